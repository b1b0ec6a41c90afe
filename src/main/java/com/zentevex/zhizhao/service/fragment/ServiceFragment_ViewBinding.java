/*
 * Copies the title bar, tab strip and pager of ServiceFragment from its inflated layout into the
 * fragment's public fields, and clears them on unbind. The source view must contain all three ids,
 * or the typed lookups fail.
 */
package com.zentevex.zhizhao.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.mRl_service_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_service_title_bar, "field 'mRl_service_title_bar'", RelativeLayout.class);
    target.mXtl_service = Utils.findRequiredViewAsType(source, R.id.xtl_service, "field 'mXtl_service'", XTabLayout.class);
    target.mVp_service = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mVp_service'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_service_title_bar = null;
    target.mXtl_service = null;
    target.mVp_service = null;
  }
}
