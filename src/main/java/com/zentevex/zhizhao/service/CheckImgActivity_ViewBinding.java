/*
 * Binds the image-checking screen: one ViewPager is stored into the activity, and the back icon
 * and a second title-bar icon get debounced listeners that both call the activity's click(View),
 * which must tell them apart by the view's id. unbind clears the pager field and both listeners
 * and may run only once.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CheckImgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckImgActivity target;

  private View view7f090121;

  private View view7f090122;

  @UiThread
  public CheckImgActivity_ViewBinding(CheckImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImgActivity_ViewBinding(final CheckImgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ViewPager.
    target.mVp_report_check_img = Utils.findRequiredViewAsType(source, R.id.vp_report_check_img, "field 'mVp_report_check_img'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckImgActivity target = this.target;
    // Clearing target before the other steps makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp_report_check_img = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;

    // Base cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
