/*
 * Binds the single course image of a UserCourseAdapter row to its ViewHolder field and clears it
 * once on unbind. A missing id or a wrong view type throws in the constructor, and a second unbind
 * throws too.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class UserCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCourseAdapter.ViewHolder target;

  @UiThread
  public UserCourseAdapter$ViewHolder_ViewBinding(UserCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_user_course_item = Utils.findRequiredViewAsType(source, R.id.iv_user_course_item, "field 'iv_user_course_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_course_item = null;
  }
}
