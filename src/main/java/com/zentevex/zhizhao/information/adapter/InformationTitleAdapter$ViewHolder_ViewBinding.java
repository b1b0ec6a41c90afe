/*
 * Assigns the title TextView of an InformationTitleAdapter.ViewHolder from the item view by
 * resource id, failing when the view is missing or not a TextView.
 */
package com.zentevex.zhizhao.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class InformationTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationTitleAdapter.ViewHolder target;

  @UiThread
  public InformationTitleAdapter$ViewHolder_ViewBinding(InformationTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_information_title = Utils.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tv_information_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationTitleAdapter.ViewHolder target = this.target;
    // Because unbind nulls the target before the field, only the first call clears it; later calls
    // throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_information_title = null;
  }
}
