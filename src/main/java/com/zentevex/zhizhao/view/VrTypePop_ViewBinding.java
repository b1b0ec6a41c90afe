/*
 * Assigns VrTypePop's list field from the inflated view on construction, and on unbind clears both
 * that field and its own target.
 */
package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrTypePop_ViewBinding implements Unbinder {
  private VrTypePop target;

  @UiThread
  public VrTypePop_ViewBinding(VrTypePop target, View source) {
    this.target = target;

    target.mRv_vr_column_pop = Utils.findRequiredViewAsType(source, R.id.rv_vr_column_pop, "field 'mRv_vr_column_pop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrTypePop target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_vr_column_pop = null;
  }
}
