/*
 * Binds the recommend-news holder's icon ImageView and its scrolling MarqueeView to views found by
 * id in the item layout; HomeAdapter later fills the marquee with titles and attaches click
 * handlers to both. unbind nulls both fields and refuses a second call.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeRecommendNewsViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeRecommendNewsViewHolder target;

  @UiThread
  public HomeAdapter$HomeRecommendNewsViewHolder_ViewBinding(
      HomeAdapter.HomeRecommendNewsViewHolder target, View source) {
    this.target = target;

    target.iv_home_today_news = Utils.findRequiredViewAsType(source, R.id.iv_home_today_news, "field 'iv_home_today_news'", ImageView.class);
    // MarqueeView comes from a third-party library, so this lookup casts to that class rather than
    // to a platform widget.
    target.mv_home_today_news = Utils.findRequiredViewAsType(source, R.id.mv_home_today_news, "field 'mv_home_today_news'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeRecommendNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home_today_news = null;
    target.mv_home_today_news = null;
  }
}
