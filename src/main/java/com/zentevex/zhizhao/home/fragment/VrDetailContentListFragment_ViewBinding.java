/*
 * Connects VrDetailContentListFragment to its layout. The constructor finds the refresh layout,
 * the list and the empty view by resource id in the given root view and assigns them to the
 * fragment. unbind drops the fragment reference and sets all three fields back to null.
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

public class VrDetailContentListFragment_ViewBinding implements Unbinder {
  private VrDetailContentListFragment target;

  @UiThread
  public VrDetailContentListFragment_ViewBinding(VrDetailContentListFragment target,
      View source) {
    this.target = target;

    // Looked up with a type check, so a layout whose view under this id is not a MyRefreshLayout
    // fails here.
    target.mrl_vr_detail_content_list = Utils.findRequiredViewAsType(source, R.id.mrl_vr_detail_content_list, "field 'mrl_vr_detail_content_list'", MyRefreshLayout.class);
    target.mRv_vr_detail_content_list = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_content_list, "field 'mRv_vr_detail_content_list'", RecyclerViewForEmpty.class);
    // The empty view is taken as a plain View, with no type check.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailContentListFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrl_vr_detail_content_list = null;
    target.mRv_vr_detail_content_list = null;
    target.mEmpty_view = null;
  }
}
