/*
 * Binds the single name field of CompanyProductTradeAdapter.ViewHolder to its TextView in a trade
 * row; ButterKnife.bind finds this class by the holder's name, and unbind clears the field.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CompanyProductTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyProductTradeAdapter.ViewHolder target;

  @UiThread
  public CompanyProductTradeAdapter$ViewHolder_ViewBinding(
      CompanyProductTradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView.
    target.tv_company_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_company_product_item_name, "field 'tv_company_product_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductTradeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_product_item_name = null;
  }
}
