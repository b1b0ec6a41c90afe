/*
 * Binds TheIndustryCategoryActivity's views: the constructor stores the TagFlowLayout into the
 * activity's field. It hooks the title bar's right menu and back arrow to the activity's click
 * method through debounced listeners, and keeps each clicked view so unbind can later remove its
 * listener.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TheIndustryCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TheIndustryCategoryActivity target;

  private View view7f0904c5;

  private View view7f090121;

  @UiThread
  public TheIndustryCategoryActivity_ViewBinding(TheIndustryCategoryActivity target) {
    // The decor view is the search root; if no layout is set yet, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheIndustryCategoryActivity_ViewBinding(final TheIndustryCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with IllegalStateException if the id is absent or the view is not a TagFlowLayout.
    target.mTfl_the_industry_category = Utils.findRequiredViewAsType(source, R.id.tfl_the_industry_category, "field 'mTfl_the_industry_category'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TheIndustryCategoryActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTfl_the_industry_category = null;

    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // Runs after this class has released its own references.
    super.unbind();
  }
}
