/*
 * Wires the friend list's header holder to its three views by resource id: the friend-request
 * entry, the group entry and the no-friends notice. Unbind clears them again.
 */
package com.zentevex.zhizhao.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class MyFriendsAdapter$MyFriendsTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a further unbind throws instead of clearing twice.
   */
  private MyFriendsAdapter.MyFriendsTopViewHolder target;

  @UiThread
  public MyFriendsAdapter$MyFriendsTopViewHolder_ViewBinding(
      MyFriendsAdapter.MyFriendsTopViewHolder target, View source) {
    this.target = target;

    // If any of these ids is missing from the header layout, construction throws.
    target.ll_my_friends_friend_request = Utils.findRequiredViewAsType(source, R.id.ll_my_friends_friend_request, "field 'll_my_friends_friend_request'", LinearLayout.class);
    target.ll_my_friends_my_group = Utils.findRequiredViewAsType(source, R.id.ll_my_friends_my_group, "field 'll_my_friends_my_group'", LinearLayout.class);
    target.ll_my_friends_no_friend = Utils.findRequiredViewAsType(source, R.id.ll_my_friends_no_friend, "field 'll_my_friends_no_friend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsAdapter.MyFriendsTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_friends_friend_request = null;
    target.ll_my_friends_my_group = null;
    target.ll_my_friends_no_friend = null;
  }
}
