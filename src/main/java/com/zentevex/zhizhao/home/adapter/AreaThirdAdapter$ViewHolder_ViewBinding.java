/*
 * Binds the name TextView of an AreaThirdAdapter.ViewHolder from its row view and nulls it again
 * in unbind; lookup throws if the layout lacks the id or the view is not a TextView, and a second
 * unbind throws because the target is cleared first.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AreaThirdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaThirdAdapter.ViewHolder target;

  @UiThread
  public AreaThirdAdapter$ViewHolder_ViewBinding(AreaThirdAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_area_third_detail_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_third_detail_area_name, "field 'tv_area_third_detail_area_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaThirdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_third_detail_area_name = null;
  }
}
