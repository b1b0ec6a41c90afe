/*
 * Copies the two RecyclerView references of an InformationAdapter.ViewHolder out of its inflated
 * item view by resource id, and clears them again on unbind. Lookup fails when either id is
 * missing or the view is not a RecyclerView.
 */
package com.zentevex.zhizhao.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  @UiThread
  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rv_information_classify = Utils.findRequiredViewAsType(source, R.id.rv_information_classify, "field 'rv_information_classify'", RecyclerView.class);
    target.rv_information_title = Utils.findRequiredViewAsType(source, R.id.rv_information_title, "field 'rv_information_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so unbind works once and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_information_classify = null;
    target.rv_information_title = null;
  }
}
