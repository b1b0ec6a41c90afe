/*
 * Binds QuotaRangeActivity's minimum and maximum quota EditTexts into its fields. It routes the
 * title-bar back and right-menu clicks, debounced, to the activity's click method with the tapped
 * view. The two inputs are only looked up here, and nothing in this class reads or checks what is
 * typed into them. unbind clears both fields and both listeners once, then defers to the base
 * unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class QuotaRangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuotaRangeActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public QuotaRangeActivity_ViewBinding(QuotaRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotaRangeActivity_ViewBinding(final QuotaRangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Either lookup throws during construction if its id is missing or is not an EditText. The
    // minimum field is assigned before the maximum one is checked.
    target.mEt_quota_range_min_quota = Utils.findRequiredViewAsType(source, R.id.et_quota_range_min_quota, "field 'mEt_quota_range_min_quota'", EditText.class);
    target.mEt_quota_range_max_quota = Utils.findRequiredViewAsType(source, R.id.et_quota_range_max_quota, "field 'mEt_quota_range_max_quota'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotaRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_quota_range_min_quota = null;
    target.mEt_quota_range_max_quota = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
