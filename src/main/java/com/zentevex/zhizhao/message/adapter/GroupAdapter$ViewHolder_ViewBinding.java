/*
 * Binds the six views of a group row into a GroupAdapter.ViewHolder, including its DragDeleteView,
 * and clears them again in unbind. unbind may run only once after the constructor.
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

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder target;

  @UiThread
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if source lacks the id. Every lookup except the divider's also
    // throws on a different class, so group_list_item must keep these ids and types.
    target.tv_group_list_item_name = Utils.findRequiredViewAsType(source, R.id.tv_group_list_item_name, "field 'tv_group_list_item_name'", TextView.class);
    target.iv_group_list_item_next = Utils.findRequiredViewAsType(source, R.id.iv_group_list_item_next, "field 'iv_group_list_item_next'", ImageView.class);
    target.ll_group_list_item = Utils.findRequiredViewAsType(source, R.id.ll_group_list_item, "field 'll_group_list_item'", LinearLayout.class);
    target.v_group_list_item_divider = Utils.findRequiredView(source, R.id.v_group_list_item_divider, "field 'v_group_list_item_divider'");
    target.tv_group_list_item_del = Utils.findRequiredViewAsType(source, R.id.tv_group_list_item_del, "field 'tv_group_list_item_del'", TextView.class);
    target.ddv_group_list_item = Utils.findRequiredViewAsType(source, R.id.ddv_group_list_item, "field 'ddv_group_list_item'", DragDeleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.tv_group_list_item_name = null;
    target.iv_group_list_item_next = null;
    target.ll_group_list_item = null;
    target.v_group_list_item_divider = null;
    target.tv_group_list_item_del = null;
    target.ddv_group_list_item = null;
  }
}
