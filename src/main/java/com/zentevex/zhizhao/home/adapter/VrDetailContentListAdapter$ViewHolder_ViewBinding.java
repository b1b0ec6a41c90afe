/*
 * Binds the five views of a VrDetailContentListAdapter.ViewHolder to the views with matching ids
 * in the row: the clickable container, the title, the time text, the hot badge and the cover
 * image. unbind() clears them again. After that the stored target is null, so any further unbind()
 * call throws.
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

public class VrDetailContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind().
   */
  private VrDetailContentListAdapter.ViewHolder target;

  @UiThread
  public VrDetailContentListAdapter$ViewHolder_ViewBinding(VrDetailContentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain all five ids with these view types. A missing id or a wrong type
    // stops binding with an exception that quotes the field name.
    target.ll_today_news_item = Utils.findRequiredViewAsType(source, R.id.ll_today_news_item, "field 'll_today_news_item'", LinearLayout.class);
    target.tv_today_news_title = Utils.findRequiredViewAsType(source, R.id.tv_today_news_title, "field 'tv_today_news_title'", TextView.class);
    target.tv_today_news_source_time = Utils.findRequiredViewAsType(source, R.id.tv_today_news_source_time, "field 'tv_today_news_source_time'", TextView.class);
    target.iv_today_news_hot = Utils.findRequiredViewAsType(source, R.id.iv_today_news_hot, "field 'iv_today_news_hot'", ImageView.class);
    target.iv_today_news = Utils.findRequiredViewAsType(source, R.id.iv_today_news, "field 'iv_today_news'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailContentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes the check above catch repeated calls.
    this.target = null;

    target.ll_today_news_item = null;
    target.tv_today_news_title = null;
    target.tv_today_news_source_time = null;
    target.iv_today_news_hot = null;
    target.iv_today_news = null;
  }
}
