package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view7f0900da;

  private View view7f0900d5;

  private View view7f0900d9;

  private View view7f090194;

  private View view7f0900db;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRl_home_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_home_title_bar, "field 'mRl_home_title_bar'", RelativeLayout.class);
    target.mrl_home = Utils.findRequiredViewAsType(source, R.id.mrl_home, "field 'mrl_home'", MyRefreshLayout.class);
    target.mRv_home_service_object = Utils.findRequiredViewAsType(source, R.id.rv_home_service_object, "field 'mRv_home_service_object'", RecyclerView.class);
    target.mRv_home_area = Utils.findRequiredViewAsType(source, R.id.rv_home_area, "field 'mRv_home_area'", RecyclerView.class);
    target.mRv_home_industry = Utils.findRequiredViewAsType(source, R.id.rv_home_industry, "field 'mRv_home_industry'", RecyclerView.class);
    target.mRv_home_content = Utils.findRequiredViewAsType(source, R.id.rv_home_content, "field 'mRv_home_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_service_object_more, "method 'click'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_choice_area_more, "method 'click'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_industry_category_more, "method 'click'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'click'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_show_my_vr_detail, "method 'click'");
    view7f0900db = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_home_title_bar = null;
    target.mrl_home = null;
    target.mRv_home_service_object = null;
    target.mRv_home_area = null;
    target.mRv_home_industry = null;
    target.mRv_home_content = null;

    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
