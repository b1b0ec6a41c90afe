/*
 * Links a HomeServiceAdapter.ViewHolder to the service icon, the service name and the clickable
 * row layout. Each is found by id in the source view and stored on the holder. unbind nulls all
 * three and the held target.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeServiceAdapter.ViewHolder target;

  @UiThread
  public HomeServiceAdapter$ViewHolder_ViewBinding(HomeServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if its id is missing from home_service_item or has a
    // different view type.
    target.iv_service_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_service_item_pic, "field 'iv_service_item_pic'", ImageView.class);
    target.tv_service_item_name = Utils.findRequiredViewAsType(source, R.id.tv_service_item_name, "field 'tv_service_item_name'", TextView.class);
    target.ll_home_service_item = Utils.findRequiredViewAsType(source, R.id.ll_home_service_item, "field 'll_home_service_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceAdapter.ViewHolder target = this.target;
    // Repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared, so the recycled holder keeps no view references.
    target.iv_service_item_pic = null;
    target.tv_service_item_name = null;
    target.ll_home_service_item = null;
  }
}
