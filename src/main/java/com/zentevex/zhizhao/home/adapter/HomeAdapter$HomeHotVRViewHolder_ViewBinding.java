/*
 * Binds the hot-VR holder's grid RecyclerView and its LinearLayout click target to views from the
 * item layout by id, and clears both references on unbind so the holder no longer keeps the views.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeHotVRViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeHotVRViewHolder target;

  @UiThread
  public HomeAdapter$HomeHotVRViewHolder_ViewBinding(HomeAdapter.HomeHotVRViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the declared type, so a mismatched view type in the layout fails here
    // rather than when the row is bound.
    target.rv_home_hot_vr = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_vr, "field 'rv_home_hot_vr'", RecyclerView.class);
    target.ll_home_more_vr = Utils.findRequiredViewAsType(source, R.id.ll_home_more_vr, "field 'll_home_more_vr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeHotVRViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_hot_vr = null;
    target.ll_home_more_vr = null;
  }
}
