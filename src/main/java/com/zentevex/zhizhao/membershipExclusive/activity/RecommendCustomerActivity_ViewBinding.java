/*
 * Binds a RecommendCustomerActivity to its layout. Five views are stored in the activity: the
 * list, the empty view, the search field, the line under the search field and the refresh layout.
 * Four tappable views (the second right title-bar menu, my-product, up-down and title-bar back)
 * forward to the activity's click(View) through debounced listeners. unbind() must follow the
 * constructor exactly once: it nulls the fields, detaches the listeners, then calls the base
 * unbind.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class RecommendCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendCustomerActivity target;

  /**
   * view7f090122, view7f09023b, view7f09023c and view7f090121 keep the four clickable views solely
   * so unbind() can clear their listeners.
   */
  private View view7f090122;

  private View view7f09023b;

  private View view7f09023c;

  private View view7f090121;

  @UiThread
  public RecommendCustomerActivity_ViewBinding(RecommendCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendCustomerActivity_ViewBinding(final RecommendCustomerActivity target, View source) {
    // Base bindings are made before this class's own; likewise, the base unbind is called last,
    // after this class's references are cleared.
    super(target, source);

    this.target = target;

    View view;
    target.mRv_recommend_customer = Utils.findRequiredViewAsType(source, R.id.rv_recommend_customer, "field 'mRv_recommend_customer'", RecyclerViewForEmpty.class);
    // The empty view is looked up untyped, so its layout may use any View subclass.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mEt_recommend_customer_search = Utils.findRequiredViewAsType(source, R.id.et_recommend_customer_search, "field 'mEt_recommend_customer_search'", EditText.class);
    target.mV_recommend_customer_edittext_bottom = Utils.findRequiredView(source, R.id.v_recommend_customer_edittext_bottom, "field 'mV_recommend_customer_edittext_bottom'");
    target.mrl_recommend_customer = Utils.findRequiredViewAsType(source, R.id.mrl_recommend_customer, "field 'mrl_recommend_customer'", MyRefreshLayout.class);
    // The lookup throws if the id is missing under source, reporting method click as the binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_customer_my_product, "method 'click'");
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_customer_up_down, "method 'click'");
    view7f09023c = view;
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
    RecommendCustomerActivity target = this.target;
    // A second unbind() throws here; without the guard it would fail on the null view fields
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_recommend_customer = null;
    target.mEmpty_view = null;
    target.mEt_recommend_customer_search = null;
    target.mV_recommend_customer_edittext_bottom = null;
    target.mrl_recommend_customer = null;

    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
