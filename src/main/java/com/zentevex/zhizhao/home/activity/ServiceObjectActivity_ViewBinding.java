/*
 * Binds ServiceObjectActivity's views. The constructor fills its RecyclerView field and sends
 * title-bar back clicks to the activity's click method, and unbind undoes both. The base binding's
 * constructor is called first on bind, and the base unbind is called last on unbind.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ServiceObjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceObjectActivity target;

  /**
   * Holds the back button view. Only this binding keeps it, so unbind can detach the listener.
   */
  private View ivTitleBarBackView;

  @UiThread
  public ServiceObjectActivity_ViewBinding(ServiceObjectActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceObjectActivity_ViewBinding(final ServiceObjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view has id rv_service_object or if that view is not a RecyclerView. The quoted
    // text names the field in that error.
    target.mRv_service_object = Utils.findRequiredViewAsType(source, R.id.rv_service_object, "field 'mRv_service_object'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceObjectActivity target = this.target;
    // A second call is rejected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_service_object = null;

    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
