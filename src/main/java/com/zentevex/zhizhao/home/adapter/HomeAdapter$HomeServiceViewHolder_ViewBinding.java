/*
 * Binds the service holder's RecyclerView, which HomeAdapter lays out as a five-column grid of
 * service tiles, to the view with id rv_home_service, and nulls it on unbind.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeServiceViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeServiceViewHolder target;

  @UiThread
  public HomeAdapter$HomeServiceViewHolder_ViewBinding(HomeAdapter.HomeServiceViewHolder target,
      View source) {
    this.target = target;

    target.rv_home_service = Utils.findRequiredViewAsType(source, R.id.rv_home_service, "field 'rv_home_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeServiceViewHolder target = this.target;
    // Reading target into a local first lets the field be cleared before the view reference is
    // dropped, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_service = null;
  }
}
