/*
 * Attaches ProjectChoiceAddressActivity.click to the title-bar back icon and right-menu text found
 * in the source view, after BaseActivity_ViewBinding does its own binding. unbind removes both
 * listeners and then lets the base class clean up.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ProjectChoiceAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectChoiceAddressActivity target;

  private View view2131691188;

  private View view2131691192;

  @UiThread
  public ProjectChoiceAddressActivity_ViewBinding(ProjectChoiceAddressActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChoiceAddressActivity_ViewBinding(final ProjectChoiceAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // ButterKnife's debouncing listener keeps a fast double tap from running click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view2131691192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached so the views no longer hold references to the activity.
    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691192.setOnClickListener(null);
    view2131691192 = null;

    // The base binding is released only after this class's own views.
    super.unbind();
  }
}
