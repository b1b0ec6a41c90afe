/*
 * Connects ServiceIndustryActivity to its layout by placing a TagFlowLayout in
 * mTfl_service_industry. It gives the back and right-menu title-bar views debounced listeners that
 * pass the tapped view to the activity's click method. The flow layout itself gets no listener
 * here. unbind, allowed once, nulls the flow layout field, detaches both listeners and finally
 * calls the base unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ServiceIndustryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceIndustryActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public ServiceIndustryActivity_ViewBinding(ServiceIndustryActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceIndustryActivity_ViewBinding(final ServiceIndustryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTfl_service_industry = Utils.findRequiredViewAsType(source, R.id.tfl_service_industry, "field 'mTfl_service_industry'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceIndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind call fails at the check
    // above instead of running again.
    this.target = null;

    target.mTfl_service_industry = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
