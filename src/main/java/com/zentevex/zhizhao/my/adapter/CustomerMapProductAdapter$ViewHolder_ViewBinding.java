/*
 * Finds a row's text views and its outer LinearLayout inside a given view and stores them in
 * CustomerMapProductAdapter.ViewHolder. unbind sets all four fields back to null. The constructor
 * performs every lookup, and unbind may be called only once per instance.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CustomerMapProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerMapProductAdapter.ViewHolder target;

  @UiThread
  public CustomerMapProductAdapter$ViewHolder_ViewBinding(CustomerMapProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from source or has a different
    // view type, so the reused row layout must contain all four ids.
    target.tv_customer_map_search_history_conent = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_conent, "field 'tv_customer_map_search_history_conent'", TextView.class);
    target.tv_customer_map_search_history_clear = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_clear, "field 'tv_customer_map_search_history_clear'", TextView.class);
    target.tv_customer_map_search_history_trade = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_trade, "field 'tv_customer_map_search_history_trade'", TextView.class);
    target.ll_customer_map_search_history_item = Utils.findRequiredViewAsType(source, R.id.ll_customer_map_search_history_item, "field 'll_customer_map_search_history_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerMapProductAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_customer_map_search_history_conent = null;
    target.tv_customer_map_search_history_clear = null;
    target.tv_customer_map_search_history_trade = null;
    target.ll_customer_map_search_history_item = null;
  }
}
