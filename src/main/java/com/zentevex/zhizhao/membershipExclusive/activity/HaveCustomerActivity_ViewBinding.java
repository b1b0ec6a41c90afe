/*
 * Binds a HaveCustomerActivity to its layout. Five views go into the activity's fields: a refresh
 * layout, an empty-state view, a RecyclerViewForEmpty list, a search field and a view under that
 * field. Four tappable views are wired to the activity's click(View) through debounced listeners:
 * title-bar back, my-product, up-down and the title bar's second right menu. unbind() nulls the
 * five fields, detaches the four listeners and finally delegates to the base binding.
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

public class HaveCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HaveCustomerActivity target;

  /**
   * Each of the four View fields keeps one clickable view only so unbind() can remove its
   * listener; these clickable views get no field on the activity.
   */
  private View view7f090121;

  private View view7f090190;

  private View view7f090191;

  private View view7f090122;

  @UiThread
  public HaveCustomerActivity_ViewBinding(HaveCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveCustomerActivity_ViewBinding(final HaveCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mrl_have_customer = Utils.findRequiredViewAsType(source, R.id.mrl_have_customer, "field 'mrl_have_customer'", MyRefreshLayout.class);
    // Found as a plain View with no cast, so any view type under empty_view satisfies it.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mRv_have_customer = Utils.findRequiredViewAsType(source, R.id.rv_have_customer, "field 'mRv_have_customer'", RecyclerViewForEmpty.class);
    target.mEt_have_customer_search = Utils.findRequiredViewAsType(source, R.id.et_have_customer_search, "field 'mEt_have_customer_search'", EditText.class);
    target.mV_have_customer_edittext_bottom = Utils.findRequiredView(source, R.id.v_have_customer_edittext_bottom, "field 'mV_have_customer_edittext_bottom'");
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // A debounced listener ignores a repeat tap that comes before the main thread re-enables
    // clicks; for example, a double tap on back calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_customer_my_product, "method 'click'");
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_customer_up_down, "method 'click'");
    view7f090191 = view;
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
    HaveCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so a repeated call hits the guard above rather than
    // touching views that are already gone.
    this.target = null;

    target.mrl_have_customer = null;
    target.mEmpty_view = null;
    target.mRv_have_customer = null;
    target.mEt_have_customer_search = null;
    target.mV_have_customer_edittext_bottom = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;

    super.unbind();
  }
}
