/*
 * Wires the five views of a TodayNewsAdapter row into TodayNewsAdapter.ViewHolder: the clickable
 * container, the title, the source-and-time text, the hot marker and the picture. It clears them
 * again on unbind. The constructor runs when the holder calls ButterKnife.bind, and unbind may run
 * only once.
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

public class TodayNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayNewsAdapter.ViewHolder target;

  @UiThread
  public TodayNewsAdapter$ViewHolder_ViewBinding(TodayNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout and these fields must change together.
    target.ll_today_news_item = Utils.findRequiredViewAsType(source, R.id.ll_today_news_item, "field 'll_today_news_item'", LinearLayout.class);
    target.tv_today_news_title = Utils.findRequiredViewAsType(source, R.id.tv_today_news_title, "field 'tv_today_news_title'", TextView.class);
    target.tv_today_news_source_time = Utils.findRequiredViewAsType(source, R.id.tv_today_news_source_time, "field 'tv_today_news_source_time'", TextView.class);
    target.iv_today_news_hot = Utils.findRequiredViewAsType(source, R.id.iv_today_news_hot, "field 'iv_today_news_hot'", ImageView.class);
    target.iv_today_news = Utils.findRequiredViewAsType(source, R.id.iv_today_news, "field 'iv_today_news'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above and throw.
    this.target = null;

    target.ll_today_news_item = null;
    target.tv_today_news_title = null;
    target.tv_today_news_source_time = null;
    target.iv_today_news_hot = null;
    target.iv_today_news = null;
  }
}
