/*
 * Binds UpdateUserInfoActivity's views: the info EditText is stored into the activity. The back
 * arrow, the commit button and the clear icon get debounced listeners that forward to the
 * activity's click method. unbind nulls the field and removes the three listeners, once per
 * binding.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdateUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateUserInfoActivity target;

  private View view7f090121;

  private View view7f09002a;

  private View view7f090126;

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not an EditText.
    target.mEt_update_user_info = Utils.findRequiredViewAsType(source, R.id.et_update_user_info, "field 'mEt_update_user_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_company_name_commit, "method 'click'");
    view7f09002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_updatea_user_info_clear, "method 'click'");
    view7f090126 = view;
    // Debounced like the others; every listener here calls the same click method with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // A repeat call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_update_user_info = null;

    // Removing the listeners releases the captured activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;

    super.unbind();
  }
}
