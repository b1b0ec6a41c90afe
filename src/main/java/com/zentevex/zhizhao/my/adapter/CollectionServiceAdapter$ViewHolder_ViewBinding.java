/*
 * Connects the seven view fields of CollectionServiceAdapter.ViewHolder to the views of one
 * inflated service row, and later releases them. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's name and runs this constructor, which looks up every view by
 * id. unbind then drops those references, and it may run only once per binding.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CollectionServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private CollectionServiceAdapter.ViewHolder target;

  @UiThread
  public CollectionServiceAdapter$ViewHolder_ViewBinding(CollectionServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type; otherwise ButterKnife
    // throws, and its error names the quoted field.
    target.tv_service_list_title = Utils.findRequiredViewAsType(source, R.id.tv_service_list_title, "field 'tv_service_list_title'", TextView.class);
    target.tv_service_list_desc = Utils.findRequiredViewAsType(source, R.id.tv_service_list_desc, "field 'tv_service_list_desc'", TextView.class);
    target.tv_service_list_contacts = Utils.findRequiredViewAsType(source, R.id.tv_service_list_contacts, "field 'tv_service_list_contacts'", TextView.class);
    target.tv_service_list_time = Utils.findRequiredViewAsType(source, R.id.tv_service_list_time, "field 'tv_service_list_time'", TextView.class);
    target.ll_service_list_item = Utils.findRequiredViewAsType(source, R.id.ll_service_list_item, "field 'll_service_list_item'", LinearLayout.class);
    target.rl_my_collection_service_check_state = Utils.findRequiredViewAsType(source, R.id.rl_my_collection_service_check_state, "field 'rl_my_collection_service_check_state'", RelativeLayout.class);
    target.iv_my_collection_service_check_state = Utils.findRequiredViewAsType(source, R.id.iv_my_collection_service_check_state, "field 'iv_my_collection_service_check_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionServiceAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind fail here instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_list_title = null;
    target.tv_service_list_desc = null;
    target.tv_service_list_contacts = null;
    target.tv_service_list_time = null;
    target.ll_service_list_item = null;
    target.rl_my_collection_service_check_state = null;
    target.iv_my_collection_service_check_state = null;
  }
}
