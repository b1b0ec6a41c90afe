/*
 * Connects the five view fields of a PersonalInfoAdapter.ViewHolder to one personal info row and
 * clears them again on unbind. The target field records whether the bindings are still live.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class PersonalInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalInfoAdapter.ViewHolder target;

  @UiThread
  public PersonalInfoAdapter$ViewHolder_ViewBinding(PersonalInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_personal_info_item = Utils.findRequiredViewAsType(source, R.id.ll_personal_info_item, "field 'll_personal_info_item'", LinearLayout.class);
    target.tv_personal_info_key = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_key, "field 'tv_personal_info_key'", TextView.class);
    target.tv_personal_info_value = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_value, "field 'tv_personal_info_value'", TextView.class);
    // The divider is looked up as a plain View with findRequiredView, so only its presence is
    // checked and not its class. The other four lookups also fail if the view has a different type
    // than the field expects.
    target.v_personal_info_item_divider = Utils.findRequiredView(source, R.id.v_personal_info_item_divider, "field 'v_personal_info_item_divider'");
    target.iv_personal_info_item_next = Utils.findRequiredViewAsType(source, R.id.iv_personal_info_item_next, "field 'iv_personal_info_item_next'", ImageView.class);
  }

  /**
   * Call this at most once: the first call clears target, so a second call throws before touching
   * any field, and the nulled fields stop the holder from referencing the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_personal_info_item = null;
    target.tv_personal_info_key = null;
    target.tv_personal_info_value = null;
    target.v_personal_info_item_divider = null;
    target.iv_personal_info_item_next = null;
  }
}
