/*
 * Connects AddCustomerActivity's bound fields and its click method to views found under a root
 * view. The constructor looks up each required view by id and casts it to the field's type. For
 * the five clickable views it also keeps the view and installs a debouncing listener that forwards
 * to click; the two check-more rows are both a field and a click target. unbind reverses this: it
 * clears the fields, detaches and drops every kept view's listener, then calls the parent unbind.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class AddCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AddCustomerActivity target;

  /**
   * Each of these view fields holds one view given a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131689729;

  private View view2131689734;

  private View view2131691188;

  private View view2131689727;

  private View view2131689732;

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    // The parent binding runs before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field named in its message when the id is missing or
    // the view has another type, so losing one of these ids from the layout stops the screen as it
    // opens.
    target.mTfl_add_up_customer = Utils.findRequiredViewAsType(source, R.id.tfl_add_up_customer, "field 'mTfl_add_up_customer'", TagFlowLayout.class);
    target.mTfl_add_down_customer = Utils.findRequiredViewAsType(source, R.id.tfl_add_down_customer, "field 'mTfl_add_down_customer'", TagFlowLayout.class);
    target.mRv_add_customer_product = Utils.findRequiredViewAsType(source, R.id.rv_add_customer_product, "field 'mRv_add_customer_product'", RecyclerView.class);
    target.mTv_add_up_check_more = Utils.findRequiredViewAsType(source, R.id.tv_add_up_check_more, "field 'mTv_add_up_check_more'", TextView.class);
    target.mTv_add_down_check_more = Utils.findRequiredViewAsType(source, R.id.tv_add_down_check_more, "field 'mTv_add_down_check_more'", TextView.class);
    target.mIv_add_up_check_more_next = Utils.findRequiredViewAsType(source, R.id.iv_add_up_check_more_next, "field 'mIv_add_up_check_more_next'", ImageView.class);
    target.mIv_add_down_check_more_next = Utils.findRequiredViewAsType(source, R.id.iv_add_down_check_more_next, "field 'mIv_add_down_check_more_next'", ImageView.class);
    // Found untyped first because the same view also receives a click listener; castView then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_add_up_check_more, "field 'mLl_add_up_check_more' and method 'click'");
    target.mLl_add_up_check_more = Utils.castView(view, R.id.ll_add_up_check_more, "field 'mLl_add_up_check_more'", LinearLayout.class);
    view2131689729 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_down_check_more, "field 'mLl_add_down_check_more' and method 'click'");
    target.mLl_add_down_check_more = Utils.castView(view, R.id.ll_add_down_check_more, "field 'mLl_add_down_check_more'", LinearLayout.class);
    view2131689734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back arrow is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_up_customer, "method 'click'");
    view2131689727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_down_customer, "method 'click'");
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTfl_add_up_customer = null;
    target.mTfl_add_down_customer = null;
    target.mRv_add_customer_product = null;
    target.mTv_add_up_check_more = null;
    target.mTv_add_down_check_more = null;
    target.mIv_add_up_check_more_next = null;
    target.mIv_add_down_check_more_next = null;
    target.mLl_add_up_check_more = null;
    target.mLl_add_down_check_more = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;

    // Parent cleanup runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
