/*
 * Binds the three views an InformationItemFragment needs from its inflated layout and clears them
 * again on unbind. Each lookup throws if its id is missing, and the two typed lookups also throw
 * if the view is not of the expected type.
 */
package com.zentevex.zhizhao.information.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class InformationItemFragment_ViewBinding implements Unbinder {
  private InformationItemFragment target;

  @UiThread
  public InformationItemFragment_ViewBinding(InformationItemFragment target, View source) {
    this.target = target;

    target.mrl_information_fragment = Utils.findRequiredViewAsType(source, R.id.mrl_information_fragment, "field 'mrl_information_fragment'", MyRefreshLayout.class);
    target.mRv_information_fragment = Utils.findRequiredViewAsType(source, R.id.rv_information_fragment, "field 'mRv_information_fragment'", RecyclerViewForEmpty.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationItemFragment target = this.target;
    // Clearing target makes a second unbind fail at once rather than silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops view references so the fragment no longer holds the view tree after unbinding.
    target.mrl_information_fragment = null;
    target.mRv_information_fragment = null;
    target.mEmpty_view = null;
  }
}
