/*
 * Binds the one column-name TextView of a VrDetailFirstColumnAdapter.ViewHolder to the view with
 * the matching id in the row. unbind() clears it again and may run only once; a second call
 * throws.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailFirstColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VrDetailFirstColumnAdapter.ViewHolder target;

  @UiThread
  public VrDetailFirstColumnAdapter$ViewHolder_ViewBinding(
      VrDetailFirstColumnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view found is not a TextView.
    target.tv_vr_detail_first_column_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_first_column_name, "field 'tv_vr_detail_first_column_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailFirstColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vr_detail_first_column_name = null;
  }
}
