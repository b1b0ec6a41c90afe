/*
 * Connects SubscribeFragment's three view fields and its click method to views found under a
 * layout root, and disconnects them in unbind. The constructor looks up each id with
 * findRequiredView helpers, which report the quoted field or method name when a view is missing.
 * Taps on the subscribe icon go through a DebouncingOnClickListener to target.click.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor put on this view.
   */
  private View ivSubscribeMySubscribeView;

  @UiThread
  public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
    this.target = target;

    View view;
    target.mRl_subscribe_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_subscribe_title_bar, "field 'mRl_subscribe_title_bar'", RelativeLayout.class);
    target.mRv_subscribe_top_account = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_top_account, "field 'mRv_subscribe_top_account'", RecyclerView.class);
    target.mRv_subscribe_news = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_news, "field 'mRv_subscribe_news'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe_my_subscribe, "method 'click'");
    ivSubscribeMySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeFragment target = this.target;
    // Calling unbind a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so any later use of them in the fragment meets null.
    target.mRl_subscribe_title_bar = null;
    target.mRv_subscribe_top_account = null;
    target.mRv_subscribe_news = null;

    ivSubscribeMySubscribeView.setOnClickListener(null);
    ivSubscribeMySubscribeView = null;
  }
}
