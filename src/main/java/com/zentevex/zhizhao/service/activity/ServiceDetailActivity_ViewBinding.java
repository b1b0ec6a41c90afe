/*
 * Connects ServiceDetailActivity to its layout. The constructor looks up the RecyclerView and the
 * back icon, stores the RecyclerView in the activity's field, and routes back-icon clicks to click
 * through a debouncing listener. unbind undoes each of these steps and may run only once.
 */
package com.zentevex.zhizhao.service.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceDetailActivity target;

  private View backView;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv_service_detail = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'mRv_service_detail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_service_detail = null;

    // The listener is detached before the view reference is dropped, so the view no longer calls
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
