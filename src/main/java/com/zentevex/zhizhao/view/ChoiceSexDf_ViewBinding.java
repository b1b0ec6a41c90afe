/*
 * Binds a ChoiceSexDf to its view tree the way Butter Knife does. Three required views are found
 * in source, and their clicks all go to target.click through debouncing listeners. unbind then
 * clears those listeners and drops every reference, and it may be called only once.
 */
package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ChoiceSexDf_ViewBinding implements Unbinder {
  private ChoiceSexDf target;

  private View view7f090375;

  private View view7f090376;

  private View view7f090374;

  @UiThread
  public ChoiceSexDf_ViewBinding(final ChoiceSexDf target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, rather than failing later on click.
    view = Utils.findRequiredView(source, R.id.tv_choice_sex_men, "method 'click'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The men, women and cancel views share one handler, which branches on p0's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_sex_women, "method 'click'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_sex_cancel, "method 'click'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSexDf target = this.target;
    // The null target marks a binding that is already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching listeners drops the anonymous classes' hold on target, so the dialog object can be
    // freed.
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
