/*
 * Connects a ScheduleFragment to its inflated layout. The constructor stores the
 * rl_schedule_title_bar view in the fragment and sends clicks on iv_schedule to the fragment's
 * click method. unbind clears the field and the listener. unbind can run only once per
 * construction, since a second call meets a null target and throws.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * Kept so that unbind can detach the listener from the exact iv_schedule view it was set on.
   */
  private View view7f090110;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.mRl_schedule_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_schedule_title_bar, "field 'mRl_schedule_title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_schedule, "method 'click'");
    view7f090110 = view;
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
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_schedule_title_bar = null;

    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
