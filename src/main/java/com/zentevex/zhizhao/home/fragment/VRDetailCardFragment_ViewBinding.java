/*
 * Connects VRDetailCardFragment's refresh layout, list and empty view to views found by id in a
 * root view, and clears them again. The constructor looks up each id in source and stores the view
 * in the fragment's public fields. unbind nulls those fields and its own target, so it may run
 * only once.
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

public class VRDetailCardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private VRDetailCardFragment target;

  @UiThread
  public VRDetailCardFragment_ViewBinding(VRDetailCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, and the
    // quoted field name is used in that error.
    target.mrl_vr_detail_card_list = Utils.findRequiredViewAsType(source, R.id.mrl_vr_detail_card_list, "field 'mrl_vr_detail_card_list'", MyRefreshLayout.class);
    target.mRv_vr_detail_card_list = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_card_list, "field 'mRv_vr_detail_card_list'", RecyclerViewForEmpty.class);
    // The empty view only needs to be a View, so no type is requested.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    VRDetailCardFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrl_vr_detail_card_list = null;
    target.mRv_vr_detail_card_list = null;
    target.mEmpty_view = null;
  }
}
