/*
 * Connects ServiceInputActivity to its layout: it puts three views found by id into the activity's
 * fields and routes back and right-menu taps to click. It must be built after the activity's
 * content is set. unbind undoes all of this, and may run only once.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ServiceInputActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceInputActivity target;

  private View view2131691188;

  private View view2131691192;

  @UiThread
  public ServiceInputActivity_ViewBinding(ServiceInputActivity target) {
    // The decor view is the search root, so every looked-up id must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceInputActivity_ViewBinding(final ServiceInputActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once if its id is missing or has the wrong view type.
    target.mEt_service_input = Utils.findRequiredViewAsType(source, R.id.et_service_input, "field 'mEt_service_input'", EditText.class);
    target.mTv_service_input_curr_length = Utils.findRequiredViewAsType(source, R.id.tv_service_input_curr_length, "field 'mTv_service_input_curr_length'", TextView.class);
    target.mTv_service_input_max_length = Utils.findRequiredViewAsType(source, R.id.tv_service_input_max_length, "field 'mTv_service_input_max_length'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    // The view is kept so unbind can remove its listener.
    view2131691188 = view;
    // Debouncing drops a tap that comes too soon after another, so a double tap cannot run commit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view2131691192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInputActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_service_input = null;
    target.mTv_service_input_curr_length = null;
    target.mTv_service_input_max_length = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691192.setOnClickListener(null);
    view2131691192 = null;

    // The base binding is cleared last, after this class's own references.
    super.unbind();
  }
}
