/*
 * Binds and releases the six views of one service list row for ServiceAdapter.ViewHolder. The
 * constructor looks up each view by id under the row's root and casts it to the widget type the
 * holder field expects. Utils.findRequiredViewAsType fails on a missing id or wrong type and names
 * the quoted field in its message. unbind may run once: it drops the held target, then nulls every
 * field.
 */
package com.zentevex.zhizhao.service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind runs, which is how a repeated unbind is
   * detected.
   */
  private ServiceAdapter.ViewHolder target;

  @UiThread
  public ServiceAdapter$ViewHolder_ViewBinding(ServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_service_item_headpic = Utils.findRequiredViewAsType(source, R.id.iv_service_item_headpic, "field 'iv_service_item_headpic'", ImageView.class);
    target.tv_service_item_nickname = Utils.findRequiredViewAsType(source, R.id.tv_service_item_nickname, "field 'tv_service_item_nickname'", TextView.class);
    target.tv_service_item_title = Utils.findRequiredViewAsType(source, R.id.tv_service_item_title, "field 'tv_service_item_title'", TextView.class);
    target.tv_service_item_time = Utils.findRequiredViewAsType(source, R.id.tv_service_item_time, "field 'tv_service_item_time'", TextView.class);
    target.tv_service_item_type = Utils.findRequiredViewAsType(source, R.id.tv_service_item_type, "field 'tv_service_item_type'", TextView.class);
    target.ll_service_item = Utils.findRequiredViewAsType(source, R.id.ll_service_item, "field 'll_service_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw at once instead of
    // silently repeating.
    this.target = null;

    target.iv_service_item_headpic = null;
    target.tv_service_item_nickname = null;
    target.tv_service_item_title = null;
    target.tv_service_item_time = null;
    target.tv_service_item_type = null;
    target.ll_service_item = null;
  }
}
