/*
 * Binds the three view fields of the other-service row holder to views found by id under the given
 * root view, and sets them back to null on unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or the view is not of the stated type, and the quoted field name appears in its message.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailOtherServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailOtherServiceAdapter.ViewHolder target;

  @UiThread
  public ServiceDetailOtherServiceAdapter$ViewHolder_ViewBinding(
      ServiceDetailOtherServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_service_detail_other_service_item = Utils.findRequiredViewAsType(source, R.id.ll_service_detail_other_service_item, "field 'll_service_detail_other_service_item'", LinearLayout.class);
    target.tv_service_detail_other_service_title = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_other_service_title, "field 'tv_service_detail_other_service_title'", TextView.class);
    target.tv_service_detail_other_service_desc = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_other_service_desc, "field 'tv_service_detail_other_service_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailOtherServiceAdapter.ViewHolder target = this.target;
    // Each binding can be undone only once: the first unbind sets target to null, so a second call
    // ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that even a partly finished unbind counts as done.
    this.target = null;

    target.ll_service_detail_other_service_item = null;
    target.tv_service_detail_other_service_title = null;
    target.tv_service_detail_other_service_desc = null;
  }
}
