/*
 * Binds the customer-map holder's image field to the ImageView with id iv_home_customer_map and
 * releases it on unbind; the constructor is the only place the field is set, and unbind can
 * succeed only once.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeCustomerMapViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeCustomerMapViewHolder target;

  @UiThread
  public HomeAdapter$HomeCustomerMapViewHolder_ViewBinding(
      HomeAdapter.HomeCustomerMapViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView, so a layout change shows
    // up when the holder is created.
    target.iv_home_customer_map = Utils.findRequiredViewAsType(source, R.id.iv_home_customer_map, "field 'iv_home_customer_map'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeCustomerMapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_customer_map = null;
  }
}
