/*
 * Links a HomeAreaAdapter.ViewHolder to its row view. The constructor finds the area TextView in
 * the source view and stores it on the holder. unbind later clears both that field and the stored
 * holder.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAreaAdapter.ViewHolder target;

  @UiThread
  public HomeAreaAdapter$ViewHolder_ViewBinding(HomeAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row layout has no tv_area_industry_item or that view is not a
    // TextView.
    target.tv_area_industry_item = Utils.findRequiredViewAsType(source, R.id.tv_area_industry_item, "field 'tv_area_industry_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAreaAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_industry_item = null;
  }
}
