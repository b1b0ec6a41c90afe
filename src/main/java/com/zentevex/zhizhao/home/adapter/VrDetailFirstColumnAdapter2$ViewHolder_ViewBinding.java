/*
 * Binds a VrDetailFirstColumnAdapter2.ViewHolder's name text, underline view and row container to
 * the views with matching ids, and clears all three on unbind(). After unbind() the stored target
 * is null, and a further call throws.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailFirstColumnAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private VrDetailFirstColumnAdapter2.ViewHolder target;

  @UiThread
  public VrDetailFirstColumnAdapter2$ViewHolder_ViewBinding(
      VrDetailFirstColumnAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tv_vr_detail_first_column_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_first_column_name, "field 'tv_vr_detail_first_column_name'", TextView.class);
    // The underline is looked up as a plain View, so only its presence is checked, not its type.
    target.v_vr_detail_first_column_bottom_line = Utils.findRequiredView(source, R.id.v_vr_detail_first_column_bottom_line, "field 'v_vr_detail_first_column_bottom_line'");
    target.ll_vr_detail_first_column_item = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_first_column_item, "field 'll_vr_detail_first_column_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailFirstColumnAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vr_detail_first_column_name = null;
    target.v_vr_detail_first_column_bottom_line = null;
    target.ll_vr_detail_first_column_item = null;
  }
}
