/*
 * Binds and releases the single name TextView of a SecondLevelColumnAdapter.ViewHolder. The
 * constructor throws if the row lacks that id or the view is not a TextView. unbind clears target
 * first, so calling it a second time throws.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SecondLevelColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondLevelColumnAdapter.ViewHolder target;

  @UiThread
  public SecondLevelColumnAdapter$ViewHolder_ViewBinding(SecondLevelColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_second_level_column_name = Utils.findRequiredViewAsType(source, R.id.tv_second_level_column_name, "field 'tv_second_level_column_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondLevelColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_second_level_column_name = null;
  }
}
