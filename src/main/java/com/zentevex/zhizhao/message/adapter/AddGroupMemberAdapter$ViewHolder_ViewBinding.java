/*
 * Connects the view fields of an AddGroupMemberAdapter row holder to a row's views and clears them
 * on unbind. The constructor finds the letter header, the header text, the clickable friend row,
 * the photo, the name, the divider and the state icon by id in the source view. unbind nulls all
 * seven fields and may succeed only once.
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

public class AddGroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null so that a repeated call can be
   * rejected.
   */
  private AddGroupMemberAdapter.ViewHolder target;

  @UiThread
  public AddGroupMemberAdapter$ViewHolder_ViewBinding(AddGroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing from source or the view has another class,
    // naming the quoted field so the failing binding can be identified.
    target.ll_add_group_member_item_head = Utils.findRequiredViewAsType(source, R.id.ll_add_group_member_item_head, "field 'll_add_group_member_item_head'", LinearLayout.class);
    target.tv_add_group_member_item_head_letter = Utils.findRequiredViewAsType(source, R.id.tv_add_group_member_item_head_letter, "field 'tv_add_group_member_item_head_letter'", TextView.class);
    target.ll_add_group_member_item_friend = Utils.findRequiredViewAsType(source, R.id.ll_add_group_member_item_friend, "field 'll_add_group_member_item_friend'", LinearLayout.class);
    target.iv_add_group_member_item_friend_headpic = Utils.findRequiredViewAsType(source, R.id.iv_add_group_member_item_friend_headpic, "field 'iv_add_group_member_item_friend_headpic'", ImageView.class);
    target.tv_add_group_member_item_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_add_group_member_item_friend_name, "field 'tv_add_group_member_item_friend_name'", TextView.class);
    // Only a plain View is needed for the divider, so it is found without a type check.
    target.v_add_group_member_list_item_divider = Utils.findRequiredView(source, R.id.v_add_group_member_list_item_divider, "field 'v_add_group_member_list_item_divider'");
    target.iv_add_group_member_item_state = Utils.findRequiredViewAsType(source, R.id.iv_add_group_member_item_state, "field 'iv_add_group_member_item_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupMemberAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call nulled target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_group_member_item_head = null;
    target.tv_add_group_member_item_head_letter = null;
    target.ll_add_group_member_item_friend = null;
    target.iv_add_group_member_item_friend_headpic = null;
    target.tv_add_group_member_item_friend_name = null;
    target.v_add_group_member_list_item_divider = null;
    target.iv_add_group_member_item_state = null;
  }
}
