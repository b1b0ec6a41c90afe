/*
 * Binds the hot-information holder's two fields, a RecyclerView list and the RelativeLayout that
 * HomeAdapter gives a click listener, to views found by id in the item view, and nulls both on
 * unbind.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeHotInformationViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeHotInformationViewHolder target;

  @UiThread
  public HomeAdapter$HomeHotInformationViewHolder_ViewBinding(
      HomeAdapter.HomeHotInformationViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: if either id is missing from the layout, the constructor throws
    // before the holder can be used.
    target.rv_home_hot_information = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_information, "field 'rv_home_hot_information'", RecyclerView.class);
    target.rl_home_hot_information_more = Utils.findRequiredViewAsType(source, R.id.rl_home_hot_information_more, "field 'rl_home_hot_information_more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeHotInformationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.rv_home_hot_information = null;
    target.rl_home_hot_information_more = null;
  }
}
