/*
 * Binds the five views of a friend request row into a FriendRequestAdapter.ViewHolder and clears
 * them again in unbind. unbind may run only once after the constructor has filled the fields.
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

public class FriendRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendRequestAdapter.ViewHolder target;

  @UiThread
  public FriendRequestAdapter$ViewHolder_ViewBinding(FriendRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The divider is found as a plain View with no class check. Every other lookup also checks the
    // view's class, and a missing id throws in all five.
    target.v_friend_request_list_item_divider = Utils.findRequiredView(source, R.id.v_friend_request_list_item_divider, "field 'v_friend_request_list_item_divider'");
    target.ll_friend_request_item_friend = Utils.findRequiredViewAsType(source, R.id.ll_friend_request_item_friend, "field 'll_friend_request_item_friend'", LinearLayout.class);
    target.iv_friend_request_item_friend_headpic = Utils.findRequiredViewAsType(source, R.id.iv_friend_request_item_friend_headpic, "field 'iv_friend_request_item_friend_headpic'", ImageView.class);
    target.tv_friend_request_item_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_friend_request_item_friend_name, "field 'tv_friend_request_item_friend_name'", TextView.class);
    target.tv_friend_request_pass_state = Utils.findRequiredViewAsType(source, R.id.tv_friend_request_pass_state, "field 'tv_friend_request_pass_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    // Setting the holder's fields to null drops its references to the row views.
    target.v_friend_request_list_item_divider = null;
    target.ll_friend_request_item_friend = null;
    target.iv_friend_request_item_friend_headpic = null;
    target.tv_friend_request_item_friend_name = null;
    target.tv_friend_request_pass_state = null;
  }
}
