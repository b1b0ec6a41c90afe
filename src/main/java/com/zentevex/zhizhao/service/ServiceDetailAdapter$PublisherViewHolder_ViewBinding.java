/*
 * Finds the publisher row's avatar, three text labels and two action labels in the inflated view,
 * assigns them to PublisherViewHolder's fields, and nulls them again on unbind. ButterKnife.bind
 * in the holder's constructor reaches this class by the holder's binary name with a _ViewBinding
 * suffix, so all six fields are set before onBindViewHolder touches them.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailAdapter$PublisherViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailAdapter.PublisherViewHolder target;

  @UiThread
  public ServiceDetailAdapter$PublisherViewHolder_ViewBinding(ServiceDetailAdapter.PublisherViewHolder target,
      View source) {
    this.target = target;

    // Every lookup fails with an exception naming the quoted field when the id is missing or the
    // view is not the requested type, so a layout lacking any of these ids cannot produce a
    // holder.
    target.iv_service_detail_publisher_head = Utils.findRequiredViewAsType(source, R.id.iv_service_detail_publisher_head, "field 'iv_service_detail_publisher_head'", ImageView.class);
    target.tv_service_detail_publisher_name = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_publisher_name, "field 'tv_service_detail_publisher_name'", TextView.class);
    target.tv_service_detail_publisher_trade = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_publisher_trade, "field 'tv_service_detail_publisher_trade'", TextView.class);
    target.tv_service_detail_publisher_address = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_publisher_address, "field 'tv_service_detail_publisher_address'", TextView.class);
    target.tv_service_detail_enter_vr = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_enter_vr, "field 'tv_service_detail_enter_vr'", TextView.class);
    target.tv_service_detail_enter_conversation = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_enter_conversation, "field 'tv_service_detail_enter_conversation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAdapter.PublisherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.iv_service_detail_publisher_head = null;
    target.tv_service_detail_publisher_name = null;
    target.tv_service_detail_publisher_trade = null;
    target.tv_service_detail_publisher_address = null;
    target.tv_service_detail_enter_vr = null;
    target.tv_service_detail_enter_conversation = null;
  }
}
