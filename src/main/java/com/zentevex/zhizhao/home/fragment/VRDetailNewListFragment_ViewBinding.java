/*
 * Connects VRDetailNewListFragment's list, refresh layout and empty view to views found by id in a
 * root view, and releases them. The constructor assigns each found view to the fragment's matching
 * public field. unbind clears those fields and its own target, so it can succeed only once.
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

public class VRDetailNewListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind clears it, and a null value makes any later unbind throw.
   */
  private VRDetailNewListFragment target;

  @UiThread
  public VRDetailNewListFragment_ViewBinding(VRDetailNewListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail with an error naming the
    // field.
    target.mRv_vr_detail_news_list = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_news_list, "field 'mRv_vr_detail_news_list'", RecyclerViewForEmpty.class);
    target.mrl_vr_detail_news_list = Utils.findRequiredViewAsType(source, R.id.mrl_vr_detail_news_list, "field 'mrl_vr_detail_news_list'", MyRefreshLayout.class);
    // The empty view is looked up untyped, as a plain View.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    VRDetailNewListFragment target = this.target;
    // Rejects a repeated unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_vr_detail_news_list = null;
    target.mrl_vr_detail_news_list = null;
    target.mEmpty_view = null;
  }
}
