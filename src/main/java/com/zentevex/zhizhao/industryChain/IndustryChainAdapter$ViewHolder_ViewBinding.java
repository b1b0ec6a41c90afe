/*
 * Binds the six views of an industry-chain stage row into IndustryChainAdapter's holder by
 * resource id, and clears them again on unbind. The constructor looks up each view in the inflated
 * row and assigns it to the matching holder field. Each lookup throws if the view is missing.
 * Unbind releases every field and can succeed only once per binding.
 */
package com.zentevex.zhizhao.industryChain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class IndustryChainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind so that a repeated call can be
   * detected.
   */
  private IndustryChainAdapter.ViewHolder target;

  @UiThread
  public IndustryChainAdapter$ViewHolder_ViewBinding(IndustryChainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source. The quoted text names the field in that
    // error message.
    target.tv_industry_chain_up_industry_name = Utils.findRequiredViewAsType(source, R.id.tv_industry_chain_up_industry_name, "field 'tv_industry_chain_up_industry_name'", TextView.class);
    target.v_industry_chain_center_line = Utils.findRequiredView(source, R.id.v_industry_chain_center_line, "field 'v_industry_chain_center_line'");
    target.v_industry_chain_top_line = Utils.findRequiredView(source, R.id.v_industry_chain_top_line, "field 'v_industry_chain_top_line'");
    target.v_industry_chain_bottom_line = Utils.findRequiredView(source, R.id.v_industry_chain_bottom_line, "field 'v_industry_chain_bottom_line'");
    target.tv_industry_chain_up_center_down = Utils.findRequiredViewAsType(source, R.id.tv_industry_chain_up_center_down, "field 'tv_industry_chain_up_center_down'", TextView.class);
    target.rv_industry_chain_product = Utils.findRequiredViewAsType(source, R.id.rv_industry_chain_product, "field 'rv_industry_chain_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryChainAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tv_industry_chain_up_industry_name = null;
    target.v_industry_chain_center_line = null;
    target.v_industry_chain_top_line = null;
    target.v_industry_chain_bottom_line = null;
    target.tv_industry_chain_up_center_down = null;
    target.rv_industry_chain_product = null;
  }
}
