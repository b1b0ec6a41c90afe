/*
 * Connects AddUpDownCustomerActivity's four annotated fields to views under a root view and routes
 * clicks on the back icon, the right title menu and the manual upload text to its click method.
 * The one-argument constructor uses the window's decor view as that root. Each lookup goes through
 * findRequiredView, which fails with a message naming the field or method whose view is missing.
 * unbind reverses this work and can be called only once.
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

public class AddUpDownCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddUpDownCustomerActivity target;

  /**
   * Each numbered field keeps the view that received a click listener so unbind can detach it
   * later.
   */
  private View view2131296799;

  private View view2131297019;

  private View view2131297315;

  @UiThread
  public AddUpDownCustomerActivity_ViewBinding(AddUpDownCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpDownCustomerActivity_ViewBinding(final AddUpDownCustomerActivity target,
      View source) {
    // The base binding runs first, so anything it binds is set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mrl_add_up_down_customer = Utils.findRequiredViewAsType(source, R.id.mrl_add_up_down_customer, "field 'mrl_add_up_down_customer'", MyRefreshLayout.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mEt_add_up_down_search = Utils.findRequiredViewAsType(source, R.id.et_add_up_down_search, "field 'mEt_add_up_down_search'", EditText.class);
    target.mRv_add_up_down_customer = Utils.findRequiredViewAsType(source, R.id.rv_add_up_down_customer, "field 'mRv_add_up_down_customer'", RecyclerViewForEmpty.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131296799 = view;
    // DebouncingOnClickListener lets one click through and drops the rapid repeats that follow it
    // before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_upload_customer, "method 'click'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddUpDownCustomerActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrl_add_up_down_customer = null;
    target.mEmpty_view = null;
    target.mEt_add_up_down_search = null;
    target.mRv_add_up_down_customer = null;

    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;

    // The base binding is released last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
