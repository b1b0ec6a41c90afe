/*
 * Binds and unbinds the single text field of an area row holder. The constructor finds the view by
 * id and stores it on the holder. unbind drops both the holder link and the field, and may run
 * only once per binding.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceListScreenAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceListScreenAreaAdapter.ViewHolder target;

  @UiThread
  public ServiceListScreenAreaAdapter$ViewHolder_ViewBinding(ServiceListScreenAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView; the quoted field name appears in that error.
    target.tv_service_list_screen_term_detail = Utils.findRequiredViewAsType(source, R.id.tv_service_list_screen_term_detail, "field 'tv_service_list_screen_term_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListScreenAreaAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_list_screen_term_detail = null;
  }
}
