/*
 * Connects and later releases the three row views of a ProvideDataAdapter.ViewHolder. The
 * constructor looks each view up by id in the row and stores it in the holder; unbind sets the
 * same three fields back to null and clears target, so this object serves one holder once.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ProvideDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvideDataAdapter.ViewHolder target;

  @UiThread
  public ProvideDataAdapter$ViewHolder_ViewBinding(ProvideDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id that is missing or of a different view type makes this lookup throw, naming the field
    // in the message.
    target.ll_provide_data_item = Utils.findRequiredViewAsType(source, R.id.ll_provide_data_item, "field 'll_provide_data_item'", LinearLayout.class);
    target.iv_provide_data_state = Utils.findRequiredViewAsType(source, R.id.iv_provide_data_state, "field 'iv_provide_data_state'", ImageView.class);
    target.tv_provide_data_name = Utils.findRequiredViewAsType(source, R.id.tv_provide_data_name, "field 'tv_provide_data_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvideDataAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_provide_data_item = null;
    target.iv_provide_data_state = null;
    target.tv_provide_data_name = null;
  }
}
