/*
 * Butter Knife binding that fills the fragment's swipe view and second-column RecyclerView from
 * `source` by id, throwing if either is missing or has the wrong type. `unbind` nulls both fields
 * and the target, and throws IllegalStateException if it is called a second time.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.SwipView;

public class VrDetailWithSecondColumnFragment_ViewBinding implements Unbinder {
  private VrDetailWithSecondColumnFragment target;

  @UiThread
  public VrDetailWithSecondColumnFragment_ViewBinding(VrDetailWithSecondColumnFragment target,
      View source) {
    this.target = target;

    target.mSv_vr_detail = Utils.findRequiredViewAsType(source, R.id.sv_vr_detail, "field 'mSv_vr_detail'", SwipView.class);
    target.rv_vr_detail_second_column = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_second_column, "field 'rv_vr_detail_second_column'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailWithSecondColumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSv_vr_detail = null;
    target.rv_vr_detail_second_column = null;
  }
}
