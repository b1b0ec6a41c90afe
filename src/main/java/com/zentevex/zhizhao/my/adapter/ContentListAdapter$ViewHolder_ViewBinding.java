/*
 * Finds the five views of a content-list row inside a given root view and stores them in the
 * matching ContentListAdapter.ViewHolder fields. unbind later sets those fields back to null. The
 * constructor does all the lookups, and unbind can succeed only once per instance.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentListAdapter.ViewHolder target;

  @UiThread
  public ContentListAdapter$ViewHolder_ViewBinding(ContentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view has a
    // different type, so the row layout must contain all five ids.
    target.tv_content_list_title = Utils.findRequiredViewAsType(source, R.id.tv_content_list_title, "field 'tv_content_list_title'", TextView.class);
    target.iv_content_list_edit = Utils.findRequiredViewAsType(source, R.id.iv_content_list_edit, "field 'iv_content_list_edit'", ImageView.class);
    target.iv_content_list_del = Utils.findRequiredViewAsType(source, R.id.iv_content_list_del, "field 'iv_content_list_del'", ImageView.class);
    target.tv_content_list_the_column = Utils.findRequiredViewAsType(source, R.id.tv_content_list_the_column, "field 'tv_content_list_the_column'", TextView.class);
    target.tv_content_list_time = Utils.findRequiredViewAsType(source, R.id.tv_content_list_time, "field 'tv_content_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentListAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_list_title = null;
    target.iv_content_list_edit = null;
    target.iv_content_list_del = null;
    target.tv_content_list_the_column = null;
    target.tv_content_list_time = null;
  }
}
