package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceEditDf_ViewBinding implements Unbinder {
  private ServiceEditDf target;

  private View view7f09049a;

  private View view7f09049c;

  private View view7f09049b;

  private View view7f090031;

  @UiThread
  public ServiceEditDf_ViewBinding(final ServiceEditDf target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_service_edit_cancel_publish, "field 'mTv_service_edit_cancel_publish' and method 'click'");
    target.mTv_service_edit_cancel_publish = Utils.castView(view, R.id.tv_service_edit_cancel_publish, "field 'mTv_service_edit_cancel_publish'", TextView.class);
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_edit_update, "method 'click'");
    view7f09049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_edit_del, "method 'click'");
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'click'");
    view7f090031 = view;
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
    ServiceEditDf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_service_edit_cancel_publish = null;

    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f09049c.setOnClickListener(null);
    view7f09049c = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f090031.setOnClickListener(null);
    view7f090031 = null;
  }
}
