/*
 * Finds the activity's four bound views by id under a root view, stores them in its fields and
 * sends clicks on the title-bar back button to the activity's click method. The one-argument
 * constructor uses the window's decor view as that root. The superclass binding runs first on
 * construction and is released last in unbind, which undoes everything this class set.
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

public class UpDownCustomerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpDownCustomerListActivity target;

  private View ivTitleBarBackView;

  @UiThread
  public UpDownCustomerListActivity_ViewBinding(UpDownCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDownCustomerListActivity_ViewBinding(final UpDownCustomerListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the layout lacks the id, and the message names the field.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mrl_up_down_customer = Utils.findRequiredViewAsType(source, R.id.mrl_up_down_customer, "field 'mrl_up_down_customer'", MyRefreshLayout.class);
    target.mRv_up_down_customer = Utils.findRequiredViewAsType(source, R.id.rv_up_down_customer, "field 'mRv_up_down_customer'", RecyclerViewForEmpty.class);
    target.mEt_up_down_customer_list_search = Utils.findRequiredViewAsType(source, R.id.et_up_down_customer_list_search, "field 'mEt_up_down_customer_list_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpDownCustomerListActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mrl_up_down_customer = null;
    target.mRv_up_down_customer = null;
    target.mEt_up_down_customer_list_search = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
