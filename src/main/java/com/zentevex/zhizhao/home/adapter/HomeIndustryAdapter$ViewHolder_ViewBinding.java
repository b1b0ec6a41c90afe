/*
 * Connects a HomeIndustryAdapter.ViewHolder to the industry-name TextView in its row. unbind
 * clears that field and the held target.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeIndustryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeIndustryAdapter.ViewHolder target;

  @UiThread
  public HomeIndustryAdapter$ViewHolder_ViewBinding(HomeIndustryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if tv_area_industry_item is missing from the row or is not a TextView.
    target.tv_area_industry_item = Utils.findRequiredViewAsType(source, R.id.tv_area_industry_item, "field 'tv_area_industry_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndustryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_industry_item = null;
  }
}
