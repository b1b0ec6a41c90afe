/*
 * Connects VrListFragment's three view fields to views found by id in the given layout root, and
 * clears them again on unbind. Each lookup is a required one, so a layout that lacks one of these
 * ids fails at bind time rather than later. unbind may run only once: it drops the target first,
 * so a second call throws IllegalStateException.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class VrListFragment_ViewBinding implements Unbinder {
  private VrListFragment target;

  @UiThread
  public VrListFragment_ViewBinding(VrListFragment target, View source) {
    this.target = target;

    // Each name string is used only in the error message if the id is missing; the AsType lookups
    // also check the view's class.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mrl_vr_list = Utils.findRequiredViewAsType(source, R.id.mrl_vr_list, "field 'mrl_vr_list'", MyRefreshLayout.class);
    target.mRv_vr_list = Utils.findRequiredViewAsType(source, R.id.rv_vr_list, "field 'mRv_vr_list'", RecyclerViewForEmpty.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mrl_vr_list = null;
    target.mRv_vr_list = null;
  }
}
