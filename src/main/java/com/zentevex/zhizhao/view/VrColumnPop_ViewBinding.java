/*
 * Connects VrColumnPop's list field to the RecyclerView found by id in an inflated view, and
 * clears that field again on unbind.
 */
package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrColumnPop_ViewBinding implements Unbinder {
  private VrColumnPop target;

  @UiThread
  public VrColumnPop_ViewBinding(VrColumnPop target, View source) {
    this.target = target;

    // Fails when no view with this id exists or it is not a RecyclerView, naming the quoted field
    // in the error.
    target.mRv_vr_column_pop = Utils.findRequiredViewAsType(source, R.id.rv_vr_column_pop, "field 'mRv_vr_column_pop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrColumnPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_vr_column_pop = null;
  }
}
