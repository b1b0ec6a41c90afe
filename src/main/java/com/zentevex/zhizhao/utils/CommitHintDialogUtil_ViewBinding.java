/*
 * Connects a CommitHintDialogUtil to an inflated dialog layout. It looks up the four TextViews by
 * id, stores them in the target's public fields, and sends cancel and confirm taps to
 * target.click. Every lookup is required, so a layout missing any of these ids makes construction
 * fail. unbind reverses the work by clearing the fields and listeners, and it may run only once.
 */
package com.zentevex.zhizhao.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CommitHintDialogUtil_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private CommitHintDialogUtil target;

  /**
   * The cancel and confirm views are kept so that unbind can remove their click listeners.
   */
  private View cancelView;

  private View commitView;

  @UiThread
  public CommitHintDialogUtil_ViewBinding(CommitHintDialogUtil target, View source) {
    this.target = target;

    target.mTv_commit_hint_dialog_msg = Utils.findRequiredViewAsType(source, R.id.tv_commit_hint_dialog_msg, "field 'mTv_commit_hint_dialog_msg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_hint_dialog_cancel, "field 'mTv_commit_hint_dialog_cancel' and method 'click'");
    target.mTv_commit_hint_dialog_cancel = Utils.castView(view, R.id.tv_commit_hint_dialog_cancel, "field 'mTv_commit_hint_dialog_cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_commit_hint_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_commit_hint_dialog_title, "field 'mTv_commit_hint_dialog_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_hint_dialog_commit, "field 'mTv_commit_hint_dialog_commit' and method 'click'");
    target.mTv_commit_hint_dialog_commit = Utils.castView(view, R.id.tv_commit_hint_dialog_commit, "field 'mTv_commit_hint_dialog_commit'", TextView.class);
    commitView = view;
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
    CommitHintDialogUtil target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_commit_hint_dialog_msg = null;
    target.mTv_commit_hint_dialog_cancel = null;
    target.mTv_commit_hint_dialog_title = null;
    target.mTv_commit_hint_dialog_commit = null;

    // Removing the listeners stops taps after unbinding from reaching the target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
