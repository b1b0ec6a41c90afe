/*
 * Binds the picture holder's only ImageView by id under the given root view and sets it back to
 * null on unbind. findRequiredViewAsType throws if the id is absent or the view is not an
 * ImageView.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailPicAdapter.ViewHolder target;

  @UiThread
  public ServiceDetailPicAdapter$ViewHolder_ViewBinding(ServiceDetailPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_service_detail_pic = Utils.findRequiredViewAsType(source, R.id.iv_service_detail_pic, "field 'iv_service_detail_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailPicAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_service_detail_pic = null;
  }
}
