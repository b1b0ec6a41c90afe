/*
 * Looks up the title, percentage text and progress bar by id in an inflated download dialog view
 * and assigns them to a DownloadDialogUtil's fields. Every lookup is required, so a layout missing
 * any of these ids makes construction fail. No click handlers are wired here. unbind clears the
 * three fields and may run only once.
 */
package com.zentevex.zhizhao.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class DownloadDialogUtil_ViewBinding implements Unbinder {
  private DownloadDialogUtil target;

  @UiThread
  public DownloadDialogUtil_ViewBinding(DownloadDialogUtil target, View source) {
    this.target = target;

    target.mTv_download_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_download_dialog_title, "field 'mTv_download_dialog_title'", TextView.class);
    target.mTv_download_dialog_progress = Utils.findRequiredViewAsType(source, R.id.tv_download_dialog_progress, "field 'mTv_download_dialog_progress'", TextView.class);
    target.mPb_download_dialog = Utils.findRequiredViewAsType(source, R.id.pb_download_dialog, "field 'mPb_download_dialog'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialogUtil target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_download_dialog_title = null;
    target.mTv_download_dialog_progress = null;
    target.mPb_download_dialog = null;
  }
}
