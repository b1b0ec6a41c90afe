/*
 * Binds a ReportImgAdapter row's image view, found by id in the row, and throws if that id is
 * missing. unbind clears the field again, and a second unbind throws because target is nulled
 * first. ReportImgAdapter.ViewHolder starts this through ButterKnife.bind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ReportImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportImgAdapter.ViewHolder target;

  @UiThread
  public ReportImgAdapter$ViewHolder_ViewBinding(ReportImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_report_img = Utils.findRequiredViewAsType(source, R.id.iv_report_img, "field 'iv_report_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_report_img = null;
  }
}
