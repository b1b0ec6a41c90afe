/*
 * Binds the rl_message_title_bar view into a MessageFragment and clears it again on unbind. No
 * click listener is attached here, so unbind only nulls that field. unbind throws if it is called
 * after the binding has already been cleared.
 */
package com.zentevex.zhizhao.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this view makes construction throw.
    target.mRl_message_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_message_title_bar, "field 'mRl_message_title_bar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_message_title_bar = null;
  }
}
