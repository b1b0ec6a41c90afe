/*
 * Connects VrDetailCardDetailFragment to its layout. The constructor finds the RecyclerView by
 * resource id in the given root view and assigns it to the fragment's field. unbind drops the
 * reference to the fragment and sets that field back to null.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailCardDetailFragment_ViewBinding implements Unbinder {
  private VrDetailCardDetailFragment target;

  @UiThread
  public VrDetailCardDetailFragment_ViewBinding(VrDetailCardDetailFragment target, View source) {
    this.target = target;

    target.mRv_vr_derail_card_detail = Utils.findRequiredViewAsType(source, R.id.rv_vr_derail_card_detail, "field 'mRv_vr_derail_card_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailCardDetailFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_vr_derail_card_detail = null;
  }
}
