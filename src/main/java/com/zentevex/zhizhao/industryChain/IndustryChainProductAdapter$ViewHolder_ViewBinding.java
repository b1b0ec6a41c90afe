/*
 * Binds the product chip's single TextView into IndustryChainProductAdapter's holder by id and
 * clears it on unbind. Unbind can succeed only once.
 */
package com.zentevex.zhizhao.industryChain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class IndustryChainProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndustryChainProductAdapter.ViewHolder target;

  @UiThread
  public IndustryChainProductAdapter$ViewHolder_ViewBinding(
      IndustryChainProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated item lacks this id. The quoted text names the field in that message.
    target.tv_industry_chain_product_name = Utils.findRequiredViewAsType(source, R.id.tv_industry_chain_product_name, "field 'tv_industry_chain_product_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryChainProductAdapter.ViewHolder target = this.target;
    // Target is null after the first unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_industry_chain_product_name = null;
  }
}
