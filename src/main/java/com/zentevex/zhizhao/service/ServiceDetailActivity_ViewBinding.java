/*
 * Binds ServiceDetailActivity's RecyclerView into mRv_service_detail. It hooks two title-bar
 * views, back and the second right-menu image, to debounced listeners that call the activity's
 * click method. Unlike the other bindings in this package, it uses iv_title_bar_right_second_menu
 * rather than tv_title_bar_right_menu, so the layout must contain that id or construction throws.
 * unbind clears the list field and both listeners once, then calls the base unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceDetailActivity target;

  private View view7f090121;

  private View view7f090122;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_service_detail = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'mRv_service_detail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    // view7f090122 keeps this image view only so that unbind can remove its listener.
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
    ServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_service_detail = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;

    super.unbind();
  }
}
