package com.zentevex.zhizhao.information.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.mXtl_information = Utils.findRequiredViewAsType(source, R.id.xtl_information, "field 'mXtl_information'", XTabLayout.class);
    target.mVp_information = Utils.findRequiredViewAsType(source, R.id.vp_information, "field 'mVp_information'", ViewPager.class);
    target.mRl_information_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_information_title_bar, "field 'mRl_information_title_bar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtl_information = null;
    target.mVp_information = null;
    target.mRl_information_title_bar = null;
  }
}
