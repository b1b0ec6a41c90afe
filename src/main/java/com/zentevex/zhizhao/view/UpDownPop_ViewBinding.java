package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UpDownPop_ViewBinding implements Unbinder {
  private UpDownPop target;

  private View view7f09041c;

  private View view7f09041d;

  @UiThread
  public UpDownPop_ViewBinding(final UpDownPop target, View source) {
    this.target = target;

    View view;
    target.mLl_my_product_pop = Utils.findRequiredViewAsType(source, R.id.ll_my_product_pop, "field 'mLl_my_product_pop'", LinearLayout.class);
    target.mTfl_my_product = Utils.findRequiredViewAsType(source, R.id.tfl_my_product, "field 'mTfl_my_product'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_product_up_down_clear_condition, "method 'click'");
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_product_up_down_commit, "method 'click'");
    view7f09041d = view;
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
    UpDownPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_my_product_pop = null;
    target.mTfl_my_product = null;

    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
  }
}
