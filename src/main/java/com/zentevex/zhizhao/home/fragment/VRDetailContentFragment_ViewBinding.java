/*
 * Connects VRDetailContentFragment's WebView and empty view to views found by id in a root view,
 * and clears them again. The constructor fills the fragment's public fields from source. unbind
 * nulls them along with its own target, so a second call is rejected.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.R;

public class VRDetailContentFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private VRDetailContentFragment target;

  @UiThread
  public VRDetailContentFragment_ViewBinding(VRDetailContentFragment target, View source) {
    this.target = target;

    // The WebView must exist under this id and have this exact WebView type, or the lookup fails
    // and names the field.
    target.mWv_vr_detail_content = Utils.findRequiredViewAsType(source, R.id.wv_vr_detail_content, "field 'mWv_vr_detail_content'", WebView.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    VRDetailContentFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv_vr_detail_content = null;
    target.mEmpty_view = null;
  }
}
