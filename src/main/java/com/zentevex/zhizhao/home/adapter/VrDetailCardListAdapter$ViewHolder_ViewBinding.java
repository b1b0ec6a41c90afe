/*
 * Binds a VrDetailCardListAdapter.ViewHolder's four views (image, name, position text,
 * description) to the views with matching ids inside one inflated card row, and later clears them.
 * The constructor fills the holder's fields from the row. unbind() nulls them and drops the stored
 * target, so it can succeed only once.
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

public class VrDetailCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value here marks the bindings as already cleared.
   */
  private VrDetailCardListAdapter.ViewHolder target;

  @UiThread
  public VrDetailCardListAdapter$ViewHolder_ViewBinding(VrDetailCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the row has no view with
    // this id or the view is not of the requested type.
    target.iv_vr_detail_card_list_item = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail_card_list_item, "field 'iv_vr_detail_card_list_item'", ImageView.class);
    target.tv_vr_detail_card_list_item_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_name, "field 'tv_vr_detail_card_list_item_name'", TextView.class);
    target.tv_vr_detail_card_list_item_position = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_position, "field 'tv_vr_detail_card_list_item_position'", TextView.class);
    target.tv_vr_detail_card_list_item_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_card_list_item_desc, "field 'tv_vr_detail_card_list_item_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailCardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets the null check above reject a second
    // unbind() call.
    this.target = null;

    target.iv_vr_detail_card_list_item = null;
    target.tv_vr_detail_card_list_item_name = null;
    target.tv_vr_detail_card_list_item_position = null;
    target.tv_vr_detail_card_list_item_desc = null;
  }
}
