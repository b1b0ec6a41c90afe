/*
 * Fills OtherServiceViewHolder's single list field from the inflated row and nulls it on unbind;
 * ButterKnife.bind in that holder's constructor locates this class by name.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailAdapter$OtherServiceViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailAdapter.OtherServiceViewHolder target;

  @UiThread
  public ServiceDetailAdapter$OtherServiceViewHolder_ViewBinding(
      ServiceDetailAdapter.OtherServiceViewHolder target, View source) {
    this.target = target;

    target.rv_service_detail_other_service = Utils.findRequiredViewAsType(source, R.id.rv_service_detail_other_service, "field 'rv_service_detail_other_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAdapter.OtherServiceViewHolder target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field leaves the holder with no reference to the row's list view.
    target.rv_service_detail_other_service = null;
  }
}
