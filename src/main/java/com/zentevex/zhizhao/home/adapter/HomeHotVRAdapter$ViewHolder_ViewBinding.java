/*
 * Connects a HomeHotVRAdapter.ViewHolder to three views in its row: the clickable LinearLayout,
 * the cover ImageView and the name TextView. Each view is looked up by id in the source view and
 * stored on the holder. unbind later nulls all three fields and the held target.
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

public class HomeHotVRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotVRAdapter.ViewHolder target;

  @UiThread
  public HomeHotVRAdapter$ViewHolder_ViewBinding(HomeHotVRAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the row layout or the view has a
    // different type.
    target.ll_home_hot_vr_item = Utils.findRequiredViewAsType(source, R.id.ll_home_hot_vr_item, "field 'll_home_hot_vr_item'", LinearLayout.class);
    target.iv_home_hot_vr_pic = Utils.findRequiredViewAsType(source, R.id.iv_home_hot_vr_pic, "field 'iv_home_hot_vr_pic'", ImageView.class);
    target.tv_home_hot_vr_name = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_vr_name, "field 'tv_home_hot_vr_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotVRAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder keeps no views after unbinding.
    target.ll_home_hot_vr_item = null;
    target.iv_home_hot_vr_pic = null;
    target.tv_home_hot_vr_name = null;
  }
}
