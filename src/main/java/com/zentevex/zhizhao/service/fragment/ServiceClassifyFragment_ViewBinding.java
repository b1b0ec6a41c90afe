/*
 * Copies the three views ServiceClassifyFragment needs from its inflated layout into the
 * fragment's public fields, and clears them on unbind. The source view must contain empty_view,
 * mrl_service and rv_service_fragment, or the required-view lookups fail.
 */
package com.zentevex.zhizhao.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class ServiceClassifyFragment_ViewBinding implements Unbinder {
  private ServiceClassifyFragment target;

  @UiThread
  public ServiceClassifyFragment_ViewBinding(ServiceClassifyFragment target, View source) {
    this.target = target;

    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mrl_service = Utils.findRequiredViewAsType(source, R.id.mrl_service, "field 'mrl_service'", MyRefreshLayout.class);
    target.mRv_service_fragment = Utils.findRequiredViewAsType(source, R.id.rv_service_fragment, "field 'mRv_service_fragment'", RecyclerViewForEmpty.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceClassifyFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mrl_service = null;
    target.mRv_service_fragment = null;
  }
}
