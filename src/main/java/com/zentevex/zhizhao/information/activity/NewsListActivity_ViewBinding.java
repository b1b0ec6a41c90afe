/*
 * Binds NewsListActivity's annotated view fields and its back-button click handler to views found
 * under a root view, and clears them again in unbind.
 */
package com.zentevex.zhizhao.information.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class NewsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsListActivity target;

  /**
   * Holds the back-button view so unbind can remove its click listener.
   */
  private View view2131691188;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the view is missing from the layout.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mrl_news_list = Utils.findRequiredViewAsType(source, R.id.mrl_news_list, "field 'mrl_news_list'", MyRefreshLayout.class);
    target.mRv_news_list = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRv_news_list'", RecyclerViewForEmpty.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // The debouncing listener drops rapid repeat clicks before calling click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mrl_news_list = null;
    target.mRv_news_list = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
