/*
 * Binds ServiceListActivity's tab layout and pager fields and sends debounced clicks on the title
 * bar's back icon to its click method. unbind clears the fields and the listener, then releases
 * the base binding; calling it a second time throws IllegalStateException.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.NoScrollViewPager;

public class ServiceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceListActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View view2131691188;

  @UiThread
  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mXtl_service_list = Utils.findRequiredViewAsType(source, R.id.xtl_service_list, "field 'mXtl_service_list'", XTabLayout.class);
    target.mVp_service_list = Utils.findRequiredViewAsType(source, R.id.vp_service_list, "field 'mVp_service_list'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtl_service_list = null;
    target.mVp_service_list = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
