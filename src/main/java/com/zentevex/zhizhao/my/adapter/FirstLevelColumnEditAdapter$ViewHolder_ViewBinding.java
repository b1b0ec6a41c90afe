/*
 * Binds the eight views of a column-edit row into a FirstLevelColumnEditAdapter.ViewHolder and
 * later releases them. The constructor looks up the name text, the edit, second-level, delete,
 * menu and sort panels, and the move-top and move-bottom buttons by id, and stores them in the
 * holder. Unbind clears the holder reference first and then each field, and may run only once.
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

public class FirstLevelColumnEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards means the bindings are
   * already cleared.
   */
  private FirstLevelColumnEditAdapter.ViewHolder target;

  @UiThread
  public FirstLevelColumnEditAdapter$ViewHolder_ViewBinding(
      FirstLevelColumnEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the stated class, ends in an IllegalStateException
    // naming the field. The row layout must therefore contain all eight ids.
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
    FirstLevelColumnEditAdapter.ViewHolder target = this.target;
    // Because this.target is cleared on the next line, any later call lands here and throws.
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
