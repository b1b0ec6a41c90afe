/*
 * Finds a first-level column's name TextView and its nested RecyclerView inside a row view and
 * stores them in ContentPublishColumnAdapter.ViewHolder. unbind nulls both fields and the
 * binding's own reference. It is valid only once.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ContentPublishColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentPublishColumnAdapter.ViewHolder target;

  @UiThread
  public ContentPublishColumnAdapter$ViewHolder_ViewBinding(
      ContentPublishColumnAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing from source or its view is not of
    // the expected type.
    target.tv_content_publish_first_level_column_name = Utils.findRequiredViewAsType(source, R.id.tv_content_publish_first_level_column_name, "field 'tv_content_publish_first_level_column_name'", TextView.class);
    target.rv_content_publish_second_evel_column = Utils.findRequiredViewAsType(source, R.id.rv_content_publish_second_evel_column, "field 'rv_content_publish_second_evel_column'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPublishColumnAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_publish_first_level_column_name = null;
    target.rv_content_publish_second_evel_column = null;
  }
}
