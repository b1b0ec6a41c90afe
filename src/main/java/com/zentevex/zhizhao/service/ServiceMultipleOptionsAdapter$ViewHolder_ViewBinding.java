/*
 * Binds the four row views of a multi-option holder (the row container, the state icon, the name
 * text and the divider) by looking each one up by id in the row view. Unbind nulls all four
 * fields, and it can run only once per binding, since the target is cleared and a second call
 * throws.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceMultipleOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceMultipleOptionsAdapter.ViewHolder target;

  @UiThread
  public ServiceMultipleOptionsAdapter$ViewHolder_ViewBinding(ServiceMultipleOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from the row layout or the found view has a
    // different type.
    target.ll_provide_data_item = Utils.findRequiredViewAsType(source, R.id.ll_provide_data_item, "field 'll_provide_data_item'", LinearLayout.class);
    target.iv_provide_data_state = Utils.findRequiredViewAsType(source, R.id.iv_provide_data_state, "field 'iv_provide_data_state'", ImageView.class);
    target.tv_provide_data_name = Utils.findRequiredViewAsType(source, R.id.tv_provide_data_name, "field 'tv_provide_data_name'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.v_service_multiple_options_divider = Utils.findRequiredView(source, R.id.v_service_multiple_options_divider, "field 'v_service_multiple_options_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMultipleOptionsAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so this binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_provide_data_item = null;
    target.iv_provide_data_state = null;
    target.tv_provide_data_name = null;
    target.v_service_multiple_options_divider = null;
  }
}
