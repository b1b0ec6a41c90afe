/*
 * Fills the six view fields of a HaveCustomerAdapter.ViewHolder from one inflated list-item view,
 * and clears them again on unbind. The constructor looks up each field by its R.id in the source
 * view, and the holder keeps those references until unbind() sets them back to null. unbind()
 * works once per instance: it clears its own target first, so a second call finds null and throws.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.DragDeleteView;

public class HaveCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance wrote; it is null after unbind(), and the next unbind() uses
   * that null to detect a repeat call.
   */
  private HaveCustomerAdapter.ViewHolder target;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or the view
   * has another class. The quoted field name goes into that error message. The item layout must
   * therefore contain every id below with a matching widget type.
   */
  @UiThread
  public HaveCustomerAdapter$ViewHolder_ViewBinding(HaveCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v_have_customer_list_item_divider = Utils.findRequiredView(source, R.id.v_have_customer_list_item_divider, "field 'v_have_customer_list_item_divider'");
    target.iv_customer_list_item_headpic = Utils.findRequiredViewAsType(source, R.id.iv_customer_list_item_headpic, "field 'iv_customer_list_item_headpic'", ImageView.class);
    target.tv_customer_list_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_item_company_name, "field 'tv_customer_list_item_company_name'", TextView.class);
    target.ll_customer_list_item = Utils.findRequiredViewAsType(source, R.id.ll_customer_list_item, "field 'll_customer_list_item'", LinearLayout.class);
    target.ddv_have_customer = Utils.findRequiredViewAsType(source, R.id.ddv_have_customer, "field 'ddv_have_customer'", DragDeleteView.class);
    target.tv_have_customer_item_del = Utils.findRequiredViewAsType(source, R.id.tv_have_customer_item_del, "field 'tv_have_customer_item_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveCustomerAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind() fails at this check
    // instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_have_customer_list_item_divider = null;
    target.iv_customer_list_item_headpic = null;
    target.tv_customer_list_item_company_name = null;
    target.ll_customer_list_item = null;
    target.ddv_have_customer = null;
    target.tv_have_customer_item_del = null;
  }
}
