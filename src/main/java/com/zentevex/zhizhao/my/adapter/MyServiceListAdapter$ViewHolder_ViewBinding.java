/*
 * Connects the view fields of a MyServiceListAdapter.ViewHolder to the views of one inflated
 * service list row, and later releases them. The constructor must run first. It looks up each of
 * the thirteen ids in the row and stores the view in the matching holder field. unbind then sets
 * those same fields to null. The target reference is the only state, and it also records whether
 * the bindings are still live.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class MyServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that is currently bound; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MyServiceListAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException if the id is missing from source or the view is
   * not of the given class, and the quoted description names the field in the message. A layout
   * change that drops or retypes one of these views therefore fails here, when the row is created,
   * rather than later during binding.
   */
  @UiThread
  public MyServiceListAdapter$ViewHolder_ViewBinding(MyServiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_my_service_list_item = Utils.findRequiredViewAsType(source, R.id.ll_my_service_list_item, "field 'll_my_service_list_item'", LinearLayout.class);
    target.tv_my_service_list_title = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_title, "field 'tv_my_service_list_title'", TextView.class);
    target.ll_my_service_list_item_refresh = Utils.findRequiredViewAsType(source, R.id.ll_my_service_list_item_refresh, "field 'll_my_service_list_item_refresh'", LinearLayout.class);
    target.tv_my_service_list_browse_num = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_browse_num, "field 'tv_my_service_list_browse_num'", TextView.class);
    target.tv_my_service_list_collection_num = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_collection_num, "field 'tv_my_service_list_collection_num'", TextView.class);
    target.tv_my_service_list_time = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_time, "field 'tv_my_service_list_time'", TextView.class);
    target.tv_my_service_list_desc = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_desc, "field 'tv_my_service_list_desc'", TextView.class);
    target.ll_my_service_list_show_state = Utils.findRequiredViewAsType(source, R.id.ll_my_service_list_show_state, "field 'll_my_service_list_show_state'", LinearLayout.class);
    target.iv_my_service_list_item_more = Utils.findRequiredViewAsType(source, R.id.iv_my_service_list_item_more, "field 'iv_my_service_list_item_more'", ImageView.class);
    target.iv_my_service_list_show_state = Utils.findRequiredViewAsType(source, R.id.iv_my_service_list_show_state, "field 'iv_my_service_list_show_state'", ImageView.class);
    target.tv_my_service_list_show_state = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_show_state, "field 'tv_my_service_list_show_state'", TextView.class);
    target.iv_my_service_list_item_refresh = Utils.findRequiredViewAsType(source, R.id.iv_my_service_list_item_refresh, "field 'iv_my_service_list_item_refresh'", ImageView.class);
    target.tv_my_service_list_item_refresh = Utils.findRequiredViewAsType(source, R.id.tv_my_service_list_item_refresh, "field 'tv_my_service_list_item_refresh'", TextView.class);
  }

  /**
   * Call this at most once. The target is read and cleared before the fields are reset, so a
   * second call finds null and throws. Setting every field to null stops the holder from
   * referencing the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyServiceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_service_list_item = null;
    target.tv_my_service_list_title = null;
    target.ll_my_service_list_item_refresh = null;
    target.tv_my_service_list_browse_num = null;
    target.tv_my_service_list_collection_num = null;
    target.tv_my_service_list_time = null;
    target.tv_my_service_list_desc = null;
    target.ll_my_service_list_show_state = null;
    target.iv_my_service_list_item_more = null;
    target.iv_my_service_list_show_state = null;
    target.tv_my_service_list_show_state = null;
    target.iv_my_service_list_item_refresh = null;
    target.tv_my_service_list_item_refresh = null;
  }
}
