/*
 * Binds the five views of one AddUpDownCustomerAdapter row holder and sets them back to null in
 * unbind. Any missing id, or a view of the wrong type, throws during construction. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AddUpDownCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddUpDownCustomerAdapter.ViewHolder target;

  @UiThread
  public AddUpDownCustomerAdapter$ViewHolder_ViewBinding(
      AddUpDownCustomerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_add_up_down_item_friend = Utils.findRequiredViewAsType(source, R.id.ll_add_up_down_item_friend, "field 'll_add_up_down_item_friend'", LinearLayout.class);
    target.iv_add_up_down_item_friend_headpic = Utils.findRequiredViewAsType(source, R.id.iv_add_up_down_item_friend_headpic, "field 'iv_add_up_down_item_friend_headpic'", ImageView.class);
    target.tv_add_up_down_item_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_add_up_down_item_friend_name, "field 'tv_add_up_down_item_friend_name'", TextView.class);
    target.iv_add_up_down_item_state = Utils.findRequiredViewAsType(source, R.id.iv_add_up_down_item_state, "field 'iv_add_up_down_item_state'", ImageView.class);
    // Bound as a plain View, because the adapter only changes its layout params.
    target.v_add_up_down_customer_list_divider = Utils.findRequiredView(source, R.id.v_add_up_down_customer_list_divider, "field 'v_add_up_down_customer_list_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUpDownCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_up_down_item_friend = null;
    target.iv_add_up_down_item_friend_headpic = null;
    target.tv_add_up_down_item_friend_name = null;
    target.iv_add_up_down_item_state = null;
    target.v_add_up_down_customer_list_divider = null;
  }
}
