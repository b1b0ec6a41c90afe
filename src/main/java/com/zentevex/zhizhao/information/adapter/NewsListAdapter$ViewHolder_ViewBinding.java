/*
 * Binds the five views of a NewsListAdapter row: the clickable container, the title text, the date
 * text, the hot marker and the thumbnail. Each view is found by resource id and checked against
 * its type, and binding fails if one is absent. unbind clears the same five fields and drops the
 * target, so it works once and a second call throws IllegalStateException.
 */
package com.zentevex.zhizhao.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  @UiThread
  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_today_news_item = Utils.findRequiredViewAsType(source, R.id.ll_today_news_item, "field 'll_today_news_item'", LinearLayout.class);
    target.tv_today_news_title = Utils.findRequiredViewAsType(source, R.id.tv_today_news_title, "field 'tv_today_news_title'", TextView.class);
    target.tv_today_news_source_time = Utils.findRequiredViewAsType(source, R.id.tv_today_news_source_time, "field 'tv_today_news_source_time'", TextView.class);
    target.iv_today_news_hot = Utils.findRequiredViewAsType(source, R.id.iv_today_news_hot, "field 'iv_today_news_hot'", ImageView.class);
    target.iv_today_news = Utils.findRequiredViewAsType(source, R.id.iv_today_news, "field 'iv_today_news'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind hit the null check above.
    this.target = null;

    target.ll_today_news_item = null;
    target.tv_today_news_title = null;
    target.tv_today_news_source_time = null;
    target.iv_today_news_hot = null;
    target.iv_today_news = null;
  }
}
