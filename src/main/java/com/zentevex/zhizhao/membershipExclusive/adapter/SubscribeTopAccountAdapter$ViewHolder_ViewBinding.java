/*
 * Fills the head image and name text fields of a SubscribeTopAccountAdapter.ViewHolder from one
 * item view, and nulls them again on unbind. unbind() clears its target first, so a second call
 * throws.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SubscribeTopAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribeTopAccountAdapter.ViewHolder target;

  /**
   * The lookups throw if either id is absent from source or the view found is not of the requested
   * class.
   */
  @UiThread
  public SubscribeTopAccountAdapter$ViewHolder_ViewBinding(SubscribeTopAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_subscribe_top_account_head = Utils.findRequiredViewAsType(source, R.id.iv_subscribe_top_account_head, "field 'iv_subscribe_top_account_head'", ImageView.class);
    target.tv_subscribe_top_account_name = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_top_account_name, "field 'tv_subscribe_top_account_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeTopAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() fail at the check above.
    this.target = null;

    target.iv_subscribe_top_account_head = null;
    target.tv_subscribe_top_account_name = null;
  }
}
