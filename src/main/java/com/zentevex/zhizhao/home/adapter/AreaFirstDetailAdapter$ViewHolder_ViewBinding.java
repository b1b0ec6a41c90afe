/*
 * Connects an AreaFirstDetailAdapter.ViewHolder to the views of its inflated row: the constructor
 * looks up five views by id and stores them in the holder's fields, and unbind clears them again.
 * The holder's own constructor starts this through ButterKnife.bind, and unbind may run only once
 * per binding.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AreaFirstDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaFirstDetailAdapter.ViewHolder target;

  @UiThread
  public AreaFirstDetailAdapter$ViewHolder_ViewBinding(AreaFirstDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type, so the holder never keeps a null or wrongly typed view.
    target.ll_area_first_detail_item = Utils.findRequiredViewAsType(source, R.id.ll_area_first_detail_item, "field 'll_area_first_detail_item'", LinearLayout.class);
    target.tv_area_first_detail_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_first_detail_area_name, "field 'tv_area_first_detail_area_name'", TextView.class);
    target.tv_area_first_detail_area_center = Utils.findRequiredViewAsType(source, R.id.tv_area_first_detail_area_center, "field 'tv_area_first_detail_area_center'", TextView.class);
    target.tv_area_first_detail_merchants_bureau = Utils.findRequiredViewAsType(source, R.id.tv_area_first_detail_merchants_bureau, "field 'tv_area_first_detail_merchants_bureau'", TextView.class);
    target.rv_area_first_detail = Utils.findRequiredViewAsType(source, R.id.rv_area_first_detail, "field 'rv_area_first_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFirstDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind hit the check above and throw
    // instead of running twice.
    this.target = null;

    target.ll_area_first_detail_item = null;
    target.tv_area_first_detail_area_name = null;
    target.tv_area_first_detail_area_center = null;
    target.tv_area_first_detail_merchants_bureau = null;
    target.rv_area_first_detail = null;
  }
}
