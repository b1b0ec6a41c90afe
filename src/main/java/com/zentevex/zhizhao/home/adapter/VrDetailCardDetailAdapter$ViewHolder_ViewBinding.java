/*
 * Looks up the picture and the name, position and description texts of a VrDetailCardDetailAdapter
 * row, stores them in the holder's fields, and nulls those fields on unbind. ButterKnife.bind in
 * the holder's constructor creates it, and a second unbind throws because target is already null.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailCardDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VrDetailCardDetailAdapter.ViewHolder target;

  @UiThread
  public VrDetailCardDetailAdapter$ViewHolder_ViewBinding(
      VrDetailCardDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row layout or the view is not of the
    // requested class, and the message carries the quoted field name.
    target.iv_vr_detail_card_list_item = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail_card_list_item, "field 'iv_vr_detail_card_list_item'", ImageView.class);
    target.tv_vr_detail_card_list_item_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_name, "field 'tv_vr_detail_card_list_item_name'", TextView.class);
    target.tv_vr_detail_card_list_item_position = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_position, "field 'tv_vr_detail_card_list_item_position'", TextView.class);
    target.tv_vr_detail_card_list_item_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_desc, "field 'tv_vr_detail_card_list_item_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailCardDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vr_detail_card_list_item = null;
    target.tv_vr_detail_card_list_item_name = null;
    target.tv_vr_detail_card_list_item_position = null;
    target.tv_vr_detail_card_list_item_desc = null;
  }
}
