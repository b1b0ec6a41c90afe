/*
 * Connects VrDetailNewsDetailFragment to its layout. The constructor finds the WebView by resource
 * id in the given root view and assigns it to the fragment's field. unbind drops the fragment
 * reference and sets that field back to null.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.R;

public class VrDetailNewsDetailFragment_ViewBinding implements Unbinder {
  private VrDetailNewsDetailFragment target;

  @UiThread
  public VrDetailNewsDetailFragment_ViewBinding(VrDetailNewsDetailFragment target, View source) {
    this.target = target;

    target.mWv_vr_detail_news_detail = Utils.findRequiredViewAsType(source, R.id.wv_vr_detail_news_detail, "field 'mWv_vr_detail_news_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailNewsDetailFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv_vr_detail_news_detail = null;
  }
}
