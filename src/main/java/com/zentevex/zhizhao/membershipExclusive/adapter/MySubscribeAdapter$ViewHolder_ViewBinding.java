/*
 * Fills the two view fields of a MySubscribeAdapter.ViewHolder, the divider and the
 * DragDeleteView, from one list-item view, and nulls them on unbind. unbind() clears its target
 * first, so a second call throws.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.DragDeleteView;

public class MySubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySubscribeAdapter.ViewHolder target;

  /**
   * Both lookups throw if the id is missing from source; the DragDeleteView lookup also throws if
   * the view has another class.
   */
  @UiThread
  public MySubscribeAdapter$ViewHolder_ViewBinding(MySubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.v_my_subscribe_divider = Utils.findRequiredView(source, R.id.v_my_subscribe_divider, "field 'v_my_subscribe_divider'");
    target.ddv_my_subscribe_item = Utils.findRequiredViewAsType(source, R.id.ddv_my_subscribe_item, "field 'ddv_my_subscribe_item'", DragDeleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_my_subscribe_divider = null;
    target.ddv_my_subscribe_item = null;
  }
}
