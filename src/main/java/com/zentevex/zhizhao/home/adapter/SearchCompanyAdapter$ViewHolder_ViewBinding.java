/*
 * Connects each view of a search company row to the matching public field of
 * SearchCompanyAdapter.ViewHolder by resource id, and clears those fields again in unbind. The
 * constructor is reached through ButterKnife.bind in the holder's constructor. The target field
 * lets unbind detect a second call.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SearchCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings were
   * already cleared.
   */
  private SearchCompanyAdapter.ViewHolder target;

  @UiThread
  public SearchCompanyAdapter$ViewHolder_ViewBinding(SearchCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw with the quoted field name,
    // so the layout and the holder must match.
    target.ll_search_company_item = Utils.findRequiredViewAsType(source, R.id.ll_search_company_item, "field 'll_search_company_item'", LinearLayout.class);
    target.iv_search_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_search_company_logo, "field 'iv_search_company_logo'", ImageView.class);
    target.tv_search_company_title = Utils.findRequiredViewAsType(source, R.id.tv_search_company_title, "field 'tv_search_company_title'", TextView.class);
    // Looked up as a plain View because only its layout params are used.
    target.v_search_company_divider = Utils.findRequiredView(source, R.id.v_search_company_divider, "field 'v_search_company_divider'");
    target.tv_search_company_desc = Utils.findRequiredViewAsType(source, R.id.tv_search_company_desc, "field 'tv_search_company_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompanyAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_company_item = null;
    target.iv_search_company_logo = null;
    target.tv_search_company_title = null;
    target.v_search_company_divider = null;
    target.tv_search_company_desc = null;
  }
}
