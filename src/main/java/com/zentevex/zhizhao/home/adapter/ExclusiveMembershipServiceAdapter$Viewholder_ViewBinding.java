/*
 * Connects the three view fields of the service grid's row holder to views looked up by id in an
 * inflated row, and clears them in unbind. The constructor sets every field at once. unbind nulls
 * its own holder reference before the fields, so a second call on the same binding throws instead
 * of repeating the clear.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ExclusiveMembershipServiceAdapter$Viewholder_ViewBinding implements Unbinder {
  private ExclusiveMembershipServiceAdapter.Viewholder target;

  @UiThread
  public ExclusiveMembershipServiceAdapter$Viewholder_ViewBinding(
      ExclusiveMembershipServiceAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the stated class. If the view is missing or
    // of the wrong type, ButterKnife throws an error that names the quoted field.
    target.iv_exclusive_membership_service_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_membership_service_item_pic, "field 'iv_exclusive_membership_service_item_pic'", ImageView.class);
    target.tv_exclusive_membership_service_item_name = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_service_item_name, "field 'tv_exclusive_membership_service_item_name'", TextView.class);
    target.ll_exclusive_membership_service_item = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_membership_service_item, "field 'll_exclusive_membership_service_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipServiceAdapter.Viewholder target = this.target;
    // A null target can only mean unbind already ran, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_exclusive_membership_service_item_pic = null;
    target.tv_exclusive_membership_service_item_name = null;
    target.ll_exclusive_membership_service_item = null;
  }
}
