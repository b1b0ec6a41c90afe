/*
 * Binds the eight views of one SecondLevelColumnEditAdapter row to the fields of its ViewHolder,
 * and clears those fields again on unbind. The constructor looks up each view by id in the
 * inflated row and casts it to the field's type. Unbind nulls the same fields and works only once,
 * because it drops the target reference on the first call.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SecondLevelColumnEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SecondLevelColumnEditAdapter.ViewHolder target;

  @UiThread
  public SecondLevelColumnEditAdapter$ViewHolder_ViewBinding(SecondLevelColumnEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or if the view has a
    // different type, and names the quoted field in the message. A layout change that drops one of
    // these ids therefore fails here instead of later as a null field.
    target.tv_first_level_column_name = Utils.findRequiredViewAsType(source, R.id.tv_first_level_column_name, "field 'tv_first_level_column_name'", TextView.class);
    target.ll_first_level_column_edit = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_edit, "field 'll_first_level_column_edit'", LinearLayout.class);
    target.ll_second_level_column_edit = Utils.findRequiredViewAsType(source, R.id.ll_second_level_column_edit, "field 'll_second_level_column_edit'", LinearLayout.class);
    target.ll_first_level_column_del = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_del, "field 'll_first_level_column_del'", LinearLayout.class);
    target.ll_first_level_column_menu = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_menu, "field 'll_first_level_column_menu'", LinearLayout.class);
    target.ll_first_level_column_sort = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_sort, "field 'll_first_level_column_sort'", LinearLayout.class);
    target.ll_first_level_column_move_top = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_move_top, "field 'll_first_level_column_move_top'", LinearLayout.class);
    target.ll_first_level_column_move_bottom = Utils.findRequiredViewAsType(source, R.id.ll_first_level_column_move_bottom, "field 'll_first_level_column_move_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondLevelColumnEditAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_first_level_column_name = null;
    target.ll_first_level_column_edit = null;
    target.ll_second_level_column_edit = null;
    target.ll_first_level_column_del = null;
    target.ll_first_level_column_menu = null;
    target.ll_first_level_column_sort = null;
    target.ll_first_level_column_move_top = null;
    target.ll_first_level_column_move_bottom = null;
  }
}
