/*
 * Binds the ViewHolder's tv_area_first_item_name field to its view by id, failing with a message
 * naming the field if the view is missing or of the wrong type. unbind() clears that field and the
 * target, and a second call throws IllegalStateException.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AreaFirstAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaFirstAdapter.ViewHolder target;

  @UiThread
  public AreaFirstAdapter$ViewHolder_ViewBinding(AreaFirstAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_area_first_item_name = Utils.findRequiredViewAsType(source, R.id.tv_area_first_item_name, "field 'tv_area_first_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFirstAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_first_item_name = null;
  }
}
