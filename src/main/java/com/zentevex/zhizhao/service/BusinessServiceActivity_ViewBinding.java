/*
 * Binds the business-service screen's views to its activity: four display widgets are looked up
 * and stored in the activity's fields, and five tappable views get debounced listeners that all
 * forward to the activity's single click(View) method. The constructor wires everything once;
 * unbind later undoes it in reverse spirit, clearing the activity's fields first and then
 * detaching each listener through the private copies kept here. Calls must come in that order,
 * construct then unbind once, on the UI thread.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class BusinessServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private BusinessServiceActivity target;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f090145;

  private View view7f090141;

  private View view7f090143;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's layout is
   * in place, or the required lookups throw.
   */
  @UiThread
  public BusinessServiceActivity_ViewBinding(BusinessServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessServiceActivity_ViewBinding(final BusinessServiceActivity target, View source) {
    // The base binding runs its own lookups before any of this class's.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error.
    target.mTv_business_service_title = Utils.findRequiredViewAsType(source, R.id.tv_business_service_title, "field 'mTv_business_service_title'", TextView.class);
    target.mTv_business_service_classify = Utils.findRequiredViewAsType(source, R.id.tv_business_service_classify, "field 'mTv_business_service_classify'", TextView.class);
    target.mLl_business_service_explain_detail = Utils.findRequiredViewAsType(source, R.id.ll_business_service_explain_detail, "field 'mLl_business_service_explain_detail'", LinearLayout.class);
    target.mTv_business_service_explain_detail = Utils.findRequiredViewAsType(source, R.id.tv_business_service_explain_detail, "field 'mTv_business_service_explain_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // The listener captures the final target, so the activity stays reachable through this view
    // until unbind removes it; a click arriving before the previous debounced click's frame passes
    // is dropped, and that guard is shared across all such listeners.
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
    view = Utils.findRequiredView(source, R.id.ll_business_service_title, "method 'click'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_service_classify, "method 'click'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_service_explain, "method 'click'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessServiceActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_business_service_title = null;
    target.mTv_business_service_classify = null;
    target.mLl_business_service_explain_detail = null;
    target.mTv_business_service_explain_detail = null;

    // The activity fields hold no reference to these clickable views, so the private copies are
    // the only way to detach their listeners.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;

    super.unbind();
  }
}
