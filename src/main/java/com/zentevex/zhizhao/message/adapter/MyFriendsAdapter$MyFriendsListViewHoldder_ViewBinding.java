/*
 * Wires a friend-list row holder to its views. The constructor looks up each child of the row by
 * resource id and assigns it to the matching holder field, and unbind later sets every one of
 * those fields back to null. The constructor has to run on the UI thread before the holder reads
 * any field, and unbind may be called only once per binding.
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
import com.zentevex.zhizhao.view.DragDeleteView;

public class MyFriendsAdapter$MyFriendsListViewHoldder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyFriendsAdapter.MyFriendsListViewHoldder target;

  @UiThread
  public MyFriendsAdapter$MyFriendsListViewHoldder_ViewBinding(
      MyFriendsAdapter.MyFriendsListViewHoldder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ll_my_friends_item_head = Utils.findRequiredViewAsType(source, R.id.ll_my_friends_item_head, "field 'll_my_friends_item_head'", LinearLayout.class);
    target.tv_my_friends_item_head_letter = Utils.findRequiredViewAsType(source, R.id.tv_my_friends_item_head_letter, "field 'tv_my_friends_item_head_letter'", TextView.class);
    target.ll_my_friends_item_friend = Utils.findRequiredViewAsType(source, R.id.ll_my_friends_item_friend, "field 'll_my_friends_item_friend'", LinearLayout.class);
    target.iv_my_friends_item_friend_headpic = Utils.findRequiredViewAsType(source, R.id.iv_my_friends_item_friend_headpic, "field 'iv_my_friends_item_friend_headpic'", ImageView.class);
    target.tv_my_friends_item_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_my_friends_item_friend_name, "field 'tv_my_friends_item_friend_name'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.v_my_friends_list_item_divider = Utils.findRequiredView(source, R.id.v_my_friends_list_item_divider, "field 'v_my_friends_list_item_divider'");
    target.tv_my_friends_item_del = Utils.findRequiredViewAsType(source, R.id.tv_my_friends_item_del, "field 'tv_my_friends_item_del'", TextView.class);
    target.ddv_my_friends_item = Utils.findRequiredViewAsType(source, R.id.ddv_my_friends_item, "field 'ddv_my_friends_item'", DragDeleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsAdapter.MyFriendsListViewHoldder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_friends_item_head = null;
    target.tv_my_friends_item_head_letter = null;
    target.ll_my_friends_item_friend = null;
    target.iv_my_friends_item_friend_headpic = null;
    target.tv_my_friends_item_friend_name = null;
    target.v_my_friends_list_item_divider = null;
    target.tv_my_friends_item_del = null;
    target.ddv_my_friends_item = null;
  }
}
