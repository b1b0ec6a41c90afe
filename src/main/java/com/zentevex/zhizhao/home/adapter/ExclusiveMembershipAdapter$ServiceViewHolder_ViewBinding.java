/*
 * Binds the service grid and the publish button of the first adapter row into a ServiceViewHolder,
 * and nulls them again on unbind. Only two views are involved, and each must exist under the root
 * with the requested class.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ExclusiveMembershipAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private ExclusiveMembershipAdapter.ServiceViewHolder target;

  @UiThread
  public ExclusiveMembershipAdapter$ServiceViewHolder_ViewBinding(
      ExclusiveMembershipAdapter.ServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
    target.rv_exclusive_membership_service = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_membership_service, "field 'rv_exclusive_membership_service'", RecyclerView.class);
    target.tv_exclusive_membership_service_publish = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_service_publish, "field 'tv_exclusive_membership_service_publish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipAdapter.ServiceViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_exclusive_membership_service = null;
    target.tv_exclusive_membership_service_publish = null;
  }
}
