package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrPositionPop_ViewBinding implements Unbinder {
  private VrPositionPop target;

  private View view7f0904ef;

  private View view7f0904ee;

  @UiThread
  public VrPositionPop_ViewBinding(final VrPositionPop target, View source) {
    this.target = target;

    View view;
    target.mLl_vr_position_pop = Utils.findRequiredViewAsType(source, R.id.ll_vr_position_pop, "field 'mLl_vr_position_pop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vr_position_pop_top, "method 'click'");
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vr_position_pop_bottom, "method 'click'");
    view7f0904ee = view;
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
    VrPositionPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_vr_position_pop = null;

    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
