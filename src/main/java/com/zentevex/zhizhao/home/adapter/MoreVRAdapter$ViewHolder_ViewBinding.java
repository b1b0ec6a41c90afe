/*
 * Wires the three annotated fields of a MoreVRAdapter.ViewHolder to the views with matching ids
 * inside its item view, and nulls them again on unbind. The holder's constructor starts this
 * through ButterKnife.bind, and the binding keeps the holder only until unbind runs once.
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

public class MoreVRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreVRAdapter.ViewHolder target;

  @UiThread
  public MoreVRAdapter$ViewHolder_ViewBinding(MoreVRAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found has
    // another type.
    target.ll_more_vr_item = Utils.findRequiredViewAsType(source, R.id.ll_more_vr_item, "field 'll_more_vr_item'", LinearLayout.class);
    target.iv_more_vr_pic = Utils.findRequiredViewAsType(source, R.id.iv_more_vr_pic, "field 'iv_more_vr_pic'", ImageView.class);
    target.tv_more_vr_name = Utils.findRequiredViewAsType(source, R.id.tv_more_vr_name, "field 'tv_more_vr_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreVRAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more_vr_item = null;
    target.iv_more_vr_pic = null;
    target.tv_more_vr_name = null;
  }
}
