/*
 * Binds the footer's progress bar and text to ThirdCompanyListAdapter.FootViewHolder fields, and
 * clears them once on unbind.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ThirdCompanyListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ThirdCompanyListAdapter.FootViewHolder target;

  @UiThread
  public ThirdCompanyListAdapter$FootViewHolder_ViewBinding(ThirdCompanyListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. A footer layout that lacks either id, or has a different view type
    // there, throws here instead of leaving a null field.
    target.pb_load_more_loading = Utils.findRequiredViewAsType(source, R.id.pb_load_more_loading, "field 'pb_load_more_loading'", ProgressBar.class);
    target.tv_load_more_text = Utils.findRequiredViewAsType(source, R.id.tv_load_more_text, "field 'tv_load_more_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdCompanyListAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_load_more_loading = null;
    target.tv_load_more_text = null;
  }
}
