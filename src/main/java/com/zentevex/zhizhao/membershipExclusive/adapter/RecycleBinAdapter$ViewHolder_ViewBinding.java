/*
 * Fills the four view fields of a RecycleBinAdapter.ViewHolder from one list-item view: divider,
 * return button, head picture and name. unbind() nulls the same four fields. It clears its own
 * target first, so calling it twice throws IllegalStateException.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class RecycleBinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleBinAdapter.ViewHolder target;

  /**
   * The lookups throw when an id is missing from source or, for the typed ones, when the view has
   * a different class.
   */
  @UiThread
  public RecycleBinAdapter$ViewHolder_ViewBinding(RecycleBinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v_recycle_bin_list_item_divider = Utils.findRequiredView(source, R.id.v_recycle_bin_list_item_divider, "field 'v_recycle_bin_list_item_divider'");
    target.tv_recycle_bin_return = Utils.findRequiredViewAsType(source, R.id.tv_recycle_bin_return, "field 'tv_recycle_bin_return'", TextView.class);
    target.iv_recycle_bin_customer_headpic = Utils.findRequiredViewAsType(source, R.id.iv_recycle_bin_customer_headpic, "field 'iv_recycle_bin_customer_headpic'", ImageView.class);
    target.tv_recycle_bin_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_recycle_bin_customer_name, "field 'tv_recycle_bin_customer_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleBinAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind() stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_recycle_bin_list_item_divider = null;
    target.tv_recycle_bin_return = null;
    target.iv_recycle_bin_customer_headpic = null;
    target.tv_recycle_bin_customer_name = null;
  }
}
