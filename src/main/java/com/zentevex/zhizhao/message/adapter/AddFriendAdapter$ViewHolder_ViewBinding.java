/*
 * Connects the view fields of an AddFriendAdapter row holder to the views of a row, and
 * disconnects them again. The constructor looks up each view by id inside the source view, and
 * unbind nulls those fields. unbind can succeed only once per binding.
 */
package com.zentevex.zhizhao.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AddFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private AddFriendAdapter.ViewHolder target;

  @UiThread
  public AddFriendAdapter$ViewHolder_ViewBinding(AddFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, naming the quoted
    // field in the message.
    target.ll_add_friend_item_friend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend_item_friend, "field 'll_add_friend_item_friend'", LinearLayout.class);
    target.iv_add_friend_item_friend_headpic = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_item_friend_headpic, "field 'iv_add_friend_item_friend_headpic'", ImageView.class);
    target.tv_add_friend_item_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_item_friend_name, "field 'tv_add_friend_item_friend_name'", TextView.class);
    // The divider is used only as a plain View, so it is looked up without a type check.
    target.v_add_friend_list_item_divider = Utils.findRequiredView(source, R.id.v_add_friend_list_item_divider, "field 'v_add_friend_list_item_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target before it cleared the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_friend_item_friend = null;
    target.iv_add_friend_item_friend_headpic = null;
    target.tv_add_friend_item_friend_name = null;
    target.v_add_friend_list_item_divider = null;
  }
}
