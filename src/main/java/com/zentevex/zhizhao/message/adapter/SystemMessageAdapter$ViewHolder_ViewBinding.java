/*
 * Wires a system-message row holder to its time text, content text and check-detail area by
 * resource id. Unbind clears those fields again and may run only once.
 */
package com.zentevex.zhizhao.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw IllegalStateException.
   */
  private SystemMessageAdapter.ViewHolder target;

  @UiThread
  public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Construction throws if any id is missing from the row or has a different view class.
    target.tv_system_message_receiver_time = Utils.findRequiredViewAsType(source, R.id.tv_system_message_receiver_time, "field 'tv_system_message_receiver_time'", TextView.class);
    target.tv_system_message_content = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tv_system_message_content'", TextView.class);
    target.ll_system_message_check_detail = Utils.findRequiredViewAsType(source, R.id.ll_system_message_check_detail, "field 'll_system_message_check_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_system_message_receiver_time = null;
    target.tv_system_message_content = null;
    target.ll_system_message_check_detail = null;
  }
}
