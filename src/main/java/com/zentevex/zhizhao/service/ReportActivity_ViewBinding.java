/*
 * Connects ReportActivity's annotated fields and its click handler to views under the given root,
 * and undoes all of it in unbind. It throws at bind time if any required view id is missing from
 * the root. Both clickable views go to the single click method through debouncing listeners. The
 * base binding is set up first and released last.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportActivity target;

  /**
   * Each bound clickable view is kept, so unbind can remove the listener from that same view.
   */
  private View view2131691188;

  private View view2131690209;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_report_img = Utils.findRequiredViewAsType(source, R.id.rv_report_img, "field 'mRv_report_img'", RecyclerView.class);
    target.mTv_report_img_count = Utils.findRequiredViewAsType(source, R.id.tv_report_img_count, "field 'mTv_report_img_count'", TextView.class);
    target.mTv_report_text_count = Utils.findRequiredViewAsType(source, R.id.tv_report_text_count, "field 'mTv_report_text_count'", TextView.class);
    target.mEt_report_text = Utils.findRequiredViewAsType(source, R.id.et_report_text, "field 'mEt_report_text'", EditText.class);
    target.mTv_report_title = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'mTv_report_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_commit, "method 'click'");
    view2131690209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_report_img = null;
    target.mTv_report_img_count = null;
    target.mTv_report_text_count = null;
    target.mEt_report_text = null;
    target.mTv_report_title = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131690209.setOnClickListener(null);
    view2131690209 = null;

    super.unbind();
  }
}
