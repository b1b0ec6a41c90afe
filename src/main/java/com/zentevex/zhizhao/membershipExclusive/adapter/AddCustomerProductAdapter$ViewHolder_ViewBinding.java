/*
 * Binds the product-name TextView of one AddCustomerProductAdapter row holder and sets it back to
 * null in unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AddCustomerProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCustomerProductAdapter.ViewHolder target;

  @UiThread
  public AddCustomerProductAdapter$ViewHolder_ViewBinding(AddCustomerProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout has no view with this id or that view is not a TextView.
    target.tv_company_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_company_product_item_name, "field 'tv_company_product_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_product_item_name = null;
  }
}
