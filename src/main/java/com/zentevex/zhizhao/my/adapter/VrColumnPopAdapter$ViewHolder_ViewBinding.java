/*
 * Looks up the holder's name TextView inside the row view when constructed and clears that
 * reference again on unbind, so the holder stops pointing at a view that is no longer used.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrColumnPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VrColumnPopAdapter.ViewHolder target;

  @UiThread
  public VrColumnPopAdapter$ViewHolder_ViewBinding(VrColumnPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView. The quoted field text is what appears in that error message.
    target.tv_vr_column_pop_item_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_column_pop_item_name, "field 'tv_vr_column_pop_item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrColumnPopAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vr_column_pop_item_name = null;
  }
}
