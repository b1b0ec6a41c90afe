package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ShareDf_ViewBinding implements Unbinder {
  private ShareDf target;

  private View view7f090266;

  private View view7f090269;

  private View view7f090267;

  private View view7f09026b;

  private View view7f09026a;

  private View view7f090268;

  @UiThread
  public ShareDf_ViewBinding(final ShareDf target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share_to_collection, "field 'mLl_share_to_collection' and method 'click'");
    target.mLl_share_to_collection = Utils.castView(view, R.id.ll_share_to_collection, "field 'mLl_share_to_collection'", LinearLayout.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_report, "field 'mLl_share_to_report' and method 'click'");
    target.mLl_share_to_report = Utils.castView(view, R.id.ll_share_to_report, "field 'mLl_share_to_report'", LinearLayout.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_desktop, "field 'mLl_share_to_desktop' and method 'click'");
    target.mLl_share_to_desktop = Utils.castView(view, R.id.ll_share_to_desktop, "field 'mLl_share_to_desktop'", LinearLayout.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_wx_friend, "method 'click'");
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_wx_circle, "method 'click'");
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_qq, "method 'click'");
    view7f090268 = view;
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
    ShareDf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_share_to_collection = null;
    target.mLl_share_to_report = null;
    target.mLl_share_to_desktop = null;

    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
