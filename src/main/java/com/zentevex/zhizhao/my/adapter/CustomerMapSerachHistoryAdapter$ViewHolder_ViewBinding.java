/*
 * Binds the four views of a customer-map search-history row into a
 * CustomerMapSerachHistoryAdapter.ViewHolder and later releases them. The constructor looks up
 * each view by id in the row and stores it in the holder. Unbind drops both the holder reference
 * and those fields, and may run only once.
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

public class CustomerMapSerachHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, which marks the bindings as cleared.
   */
  private CustomerMapSerachHistoryAdapter.ViewHolder target;

  @UiThread
  public CustomerMapSerachHistoryAdapter$ViewHolder_ViewBinding(
      CustomerMapSerachHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming this field when the layout
    // lacks the id or the view is not a TextView.
    target.tv_customer_map_search_history_conent = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_conent, "field 'tv_customer_map_search_history_conent'", TextView.class);
    target.tv_customer_map_search_history_clear = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_clear, "field 'tv_customer_map_search_history_clear'", TextView.class);
    target.tv_customer_map_search_history_trade = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_search_history_trade, "field 'tv_customer_map_search_history_trade'", TextView.class);
    target.ll_customer_map_search_history_item = Utils.findRequiredViewAsType(source, R.id.ll_customer_map_search_history_item, "field 'll_customer_map_search_history_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerMapSerachHistoryAdapter.ViewHolder target = this.target;
    // Because this.target is cleared on the next line, any later call lands here and throws, so
    // each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_customer_map_search_history_conent = null;
    target.tv_customer_map_search_history_clear = null;
    target.tv_customer_map_search_history_trade = null;
    target.ll_customer_map_search_history_item = null;
  }
}
