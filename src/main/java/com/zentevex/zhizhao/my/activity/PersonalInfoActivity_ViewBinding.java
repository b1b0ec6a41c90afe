/*
 * Connects the personal info screen to its activity. It binds a RecyclerView and a TextView. It
 * routes taps on the back button and the right title menu to the activity's click(View). unbind
 * clears both fields and both listeners once, then defers to the base binding.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class PersonalInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a later unbind sees null and throws.
   */
  private PersonalInfoActivity target;

  /**
   * Stored only so unbind can detach this view's listener.
   */
  private View view7f090121;

  private View view7f0904c5;

  /**
   * Resolves ids from the decor view, which requires the layout to be set first.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The RecyclerView is looked up by type; a different view class at this id throws
    // IllegalStateException.
    target.mRv_personal_info = Utils.findRequiredViewAsType(source, R.id.rv_personal_info, "field 'mRv_personal_info'", RecyclerView.class);
    target.mTv_personal_info_refuse_desc = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_refuse_desc, "field 'mTv_personal_info_refuse_desc'", TextView.class);
    // Both title bar controls share click, so the activity distinguishes them by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debounced: a second tap before the main thread re-enables listeners is dropped.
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
    PersonalInfoActivity target = this.target;
    // Fails fast on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_personal_info = null;
    target.mTv_personal_info_refuse_desc = null;

    // Removing listeners frees their captured reference to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
