/*
 * Binds the three views of a ThirdCompanyListAdapter company row (the tag image, the clickable
 * container and the name text) to ViewHolder fields. unbind nulls them again, and can do so only
 * once.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ThirdCompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null check in unbind depends on this.
   */
  private ThirdCompanyListAdapter.ViewHolder target;

  @UiThread
  public ThirdCompanyListAdapter$ViewHolder_ViewBinding(ThirdCompanyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the listed view type, or the constructor throws.
    target.iv_ustomer_map_company_list_vr_tag = Utils.findRequiredViewAsType(source, R.id.iv_ustomer_map_company_list_vr_tag, "field 'iv_ustomer_map_company_list_vr_tag'", ImageView.class);
    target.ll_third_company_list_item = Utils.findRequiredViewAsType(source, R.id.ll_third_company_list_item, "field 'll_third_company_list_item'", LinearLayout.class);
    target.tv_third_company_list_name = Utils.findRequiredViewAsType(source, R.id.tv_third_company_list_name, "field 'tv_third_company_list_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdCompanyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ustomer_map_company_list_vr_tag = null;
    target.ll_third_company_list_item = null;
    target.tv_third_company_list_name = null;
  }
}
