/*
 * Connects an IncrementFragment to its inflated layout. The constructor stores the
 * rl_increment_title_bar view in the fragment's field and sends clicks on iv_increment to the
 * fragment's click method. unbind reverses both steps. Construction must happen first. unbind then
 * works only once, because a second call finds target already null and throws
 * IllegalStateException.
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

public class IncrementFragment_ViewBinding implements Unbinder {
  private IncrementFragment target;

  /**
   * Holds the iv_increment view so that unbind can remove the listener from the same view it was
   * attached to.
   */
  private View view7f0900e1;

  @UiThread
  public IncrementFragment_ViewBinding(final IncrementFragment target, View source) {
    this.target = target;

    View view;
    target.mRl_increment_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_increment_title_bar, "field 'mRl_increment_title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_increment, "method 'click'");
    view7f0900e1 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps reaches click
    // once.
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
    IncrementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_increment_title_bar = null;

    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
