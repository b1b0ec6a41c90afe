/*
 * Binds the name and content TextViews of one service term row into
 * ServiceDetailAdapter.ViewHolder and releases them again. Both lookups fail with the quoted field
 * name if an id is missing or has the wrong type. unbind may run once per binding.
 */
package com.zentevex.zhizhao.service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as already cleared.
   */
  private ServiceDetailAdapter.ViewHolder target;

  @UiThread
  public ServiceDetailAdapter$ViewHolder_ViewBinding(ServiceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_service_every_term_column_name = Utils.findRequiredViewAsType(source, R.id.tv_service_every_term_column_name, "field 'tv_service_every_term_column_name'", TextView.class);
    target.tv_service_every_term_column_content = Utils.findRequiredViewAsType(source, R.id.tv_service_every_term_column_content, "field 'tv_service_every_term_column_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_every_term_column_name = null;
    target.tv_service_every_term_column_content = null;
  }
}
