package com.zentevex.zhizhao.information.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class NewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsDetailActivity target;

  private View view7f09042b;

  private View view7f090121;

  private View view7f090122;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mWv_news_detail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'mWv_news_detail'", WebView.class);
    target.mLl_news_detail_title = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_title, "field 'mLl_news_detail_title'", LinearLayout.class);
    target.mTv_news_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'mTv_news_detail_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_news_detail_publisher, "field 'mTv_news_detail_publisher' and method 'click'");
    target.mTv_news_detail_publisher = Utils.castView(view, R.id.tv_news_detail_publisher, "field 'mTv_news_detail_publisher'", TextView.class);
    view7f09042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_news_detail_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_publish_time, "field 'mTv_news_detail_publish_time'", TextView.class);
    target.mTv_news_detail_publish_source = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_publish_source, "field 'mTv_news_detail_publish_source'", TextView.class);
    target.mIv_news_detail_share_hint = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_share_hint, "field 'mIv_news_detail_share_hint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv_news_detail = null;
    target.mLl_news_detail_title = null;
    target.mTv_news_detail_title = null;
    target.mTv_news_detail_publisher = null;
    target.mTv_news_detail_publish_time = null;
    target.mTv_news_detail_publish_source = null;
    target.mIv_news_detail_share_hint = null;

    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;

    super.unbind();
  }
}
