/*
 * Binds a term row holder's single text view by looking it up by id in the row view and storing it
 * in the holder's field, and clears that field on unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceListScreenTermAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceListScreenTermAdapter.ViewHolder target;

  @UiThread
  public ServiceListScreenTermAdapter$ViewHolder_ViewBinding(ServiceListScreenTermAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws if the row layout has no view with this id or that view is not a TextView, so
    // the layout and the field must stay in step.
    target.tv_service_list_screen_term_detail = Utils.findRequiredViewAsType(source, R.id.tv_service_list_screen_term_detail, "field 'tv_service_list_screen_term_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListScreenTermAdapter.ViewHolder target = this.target;
    // Unbind works once: the target reference is cleared first, so a second call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_list_screen_term_detail = null;
  }
}
