/*
 * Looks up the item's delete icon and picture ImageView by id, checks their type, and assigns them
 * to the ViewHolder fields. unbind nulls both fields and rejects a second call.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ProjectChoiceAddressPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectChoiceAddressPicAdapter.ViewHolder target;

  @UiThread
  public ProjectChoiceAddressPicAdapter$ViewHolder_ViewBinding(
      ProjectChoiceAddressPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks that the found view is an ImageView; the string only
    // names the field in its messages.
    target.iv_project_choice_address_pic_del = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_address_pic_del, "field 'iv_project_choice_address_pic_del'", ImageView.class);
    target.iv_project_choice_address_pic = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_address_pic, "field 'iv_project_choice_address_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChoiceAddressPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running the
    // cleanup again.
    this.target = null;

    target.iv_project_choice_address_pic_del = null;
    target.iv_project_choice_address_pic = null;
  }
}
