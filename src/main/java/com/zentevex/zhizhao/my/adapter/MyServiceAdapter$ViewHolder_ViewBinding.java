/*
 * Binds the six views of a content-list row into a MyServiceAdapter.ViewHolder and later releases
 * them. The constructor looks up the title, column and time texts, the edit and delete icons, and
 * the row container by id. Unbind clears the holder reference, then nulls each of those fields,
 * and fails if called a second time.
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

public class MyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.ViewHolder target;

  @UiThread
  public MyServiceAdapter$ViewHolder_ViewBinding(MyServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_content_list_title = Utils.findRequiredViewAsType(source, R.id.tv_content_list_title, "field 'tv_content_list_title'", TextView.class);
    // The two icons are looked up as ImageView. A layout that uses another view class for these
    // ids makes binding throw an IllegalStateException.
    target.iv_content_list_edit = Utils.findRequiredViewAsType(source, R.id.iv_content_list_edit, "field 'iv_content_list_edit'", ImageView.class);
    target.iv_content_list_del = Utils.findRequiredViewAsType(source, R.id.iv_content_list_del, "field 'iv_content_list_del'", ImageView.class);
    target.tv_content_list_the_column = Utils.findRequiredViewAsType(source, R.id.tv_content_list_the_column, "field 'tv_content_list_the_column'", TextView.class);
    target.tv_content_list_time = Utils.findRequiredViewAsType(source, R.id.tv_content_list_time, "field 'tv_content_list_time'", TextView.class);
    target.ll_content_list_item = Utils.findRequiredViewAsType(source, R.id.ll_content_list_item, "field 'll_content_list_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.tv_content_list_title = null;
    target.iv_content_list_edit = null;
    target.iv_content_list_del = null;
    target.tv_content_list_the_column = null;
    target.tv_content_list_time = null;
    target.ll_content_list_item = null;
  }
}
