/*
 * Finds the single TextView of an industry-category row in a given view and stores it in
 * CustomerMapProductTradeAdapter.ViewHolder. unbind sets it back to null. A second unbind throws.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CustomerMapProductTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerMapProductTradeAdapter.ViewHolder target;

  @UiThread
  public CustomerMapProductTradeAdapter$ViewHolder_ViewBinding(
      CustomerMapProductTradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws, naming the field, if the id is missing from source or the view is not a
    // TextView.
    target.tv_industry_category_content = Utils.findRequiredViewAsType(source, R.id.tv_industry_category_content, "field 'tv_industry_category_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerMapProductTradeAdapter.ViewHolder target = this.target;
    // unbind is valid only once, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_industry_category_content = null;
  }
}
