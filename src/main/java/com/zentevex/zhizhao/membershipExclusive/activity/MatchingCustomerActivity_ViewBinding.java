/*
 * Binds a MatchingCustomerActivity to its layout. The constructor fills five activity fields: the
 * search field, the line under it, the refresh layout, the RecyclerViewForEmpty list and the empty
 * view. It hooks four tappable views (title-bar back, the second right menu, my-product and
 * up-down) to the activity's click(View) with debounced listeners. unbind() clears those fields,
 * removes the four listeners and then calls the base unbind; calling it twice throws.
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

public class MatchingCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MatchingCustomerActivity target;

  /**
   * view7f090121 and view7f090122 hold the title-bar back icon and the second right menu; the
   * other two hold the my-product and up-down rows. All four are kept only for unbind().
   */
  private View view7f090121;

  private View view7f090122;

  private View view7f0901be;

  private View view7f0901bf;

  @UiThread
  public MatchingCustomerActivity_ViewBinding(MatchingCustomerActivity target) {
    // Delegates with the window's decor view as root, so lookups span the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchingCustomerActivity_ViewBinding(final MatchingCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with this field description,
    // so a layout change fails at bind time rather than later.
    target.mEt_matching_customer_search = Utils.findRequiredViewAsType(source, R.id.et_matching_customer_search, "field 'mEt_matching_customer_search'", EditText.class);
    target.mV_matching_customer_edittext_bottom = Utils.findRequiredView(source, R.id.v_matching_customer_edittext_bottom, "field 'mV_matching_customer_edittext_bottom'");
    target.mrl_matching_customer = Utils.findRequiredViewAsType(source, R.id.mrl_matching_customer, "field 'mrl_matching_customer'", MyRefreshLayout.class);
    target.mRv_matching_customer = Utils.findRequiredViewAsType(source, R.id.rv_matching_customer, "field 'mRv_matching_customer'", RecyclerViewForEmpty.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // All four listeners forward to one click(View), so the activity distinguishes them by the
    // view it receives.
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
    view = Utils.findRequiredView(source, R.id.ll_matching_customer_my_product, "method 'click'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_matching_customer_up_down, "method 'click'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchingCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_matching_customer_search = null;
    target.mV_matching_customer_edittext_bottom = null;
    target.mrl_matching_customer = null;
    target.mRv_matching_customer = null;
    target.mEmpty_view = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captured as target.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;

    super.unbind();
  }
}
