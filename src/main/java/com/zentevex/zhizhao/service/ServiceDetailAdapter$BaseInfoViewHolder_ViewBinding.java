/*
 * Looks up the five views of a base-info row in the inflated item view, stores them in
 * BaseInfoViewHolder's fields, and nulls them again on unbind. ButterKnife.bind in that holder's
 * constructor finds this class by the holder's binary name plus the _ViewBinding suffix, so every
 * field is set before onBindViewHolder reads it.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailAdapter$BaseInfoViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailAdapter.BaseInfoViewHolder target;

  @UiThread
  public ServiceDetailAdapter$BaseInfoViewHolder_ViewBinding(ServiceDetailAdapter.BaseInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.ll_service_detail_item_title = Utils.findRequiredViewAsType(source, R.id.ll_service_detail_item_title, "field 'll_service_detail_item_title'", LinearLayout.class);
    target.tv_service_detail_item_title = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_item_title, "field 'tv_service_detail_item_title'", TextView.class);
    target.tv_service_detail_item_content = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_item_content, "field 'tv_service_detail_item_content'", TextView.class);
    // The divider only has its visibility changed, so it is fetched as a plain View with no type
    // check.
    target.v_service_detail_item_divider = Utils.findRequiredView(source, R.id.v_service_detail_item_divider, "field 'v_service_detail_item_divider'");
    target.rv_service_detail_pics = Utils.findRequiredViewAsType(source, R.id.rv_service_detail_pics, "field 'rv_service_detail_pics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAdapter.BaseInfoViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_service_detail_item_title = null;
    target.tv_service_detail_item_title = null;
    target.tv_service_detail_item_content = null;
    target.v_service_detail_item_divider = null;
    target.rv_service_detail_pics = null;
  }
}
