/*
 * Connects the single name TextView of ServiceObjectAdapter.ViewHolder to its row layout and
 * releases it again; ButterKnife.bind in the holder's constructor creates this object, and unbind
 * may be called only once.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceObjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceObjectAdapter.ViewHolder target;

  @UiThread
  public ServiceObjectAdapter$ViewHolder_ViewBinding(ServiceObjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name in the message if the item view has no view with this id,
    // or if that view is not a TextView.
    target.tv_area_second_detail_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_second_detail_area_name, "field 'tv_area_second_detail_area_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceObjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_second_detail_area_name = null;
  }
}
