/*
 * Binds LandFragment's eleven view fields (TextViews, a LinearLayout and a RecyclerView) from a
 * root view the caller supplies. It also routes taps on nine ll_project_choice_adress_land_* views
 * to the fragment's click method through debouncing listeners. Unlike the activity bindings, it
 * has no decor-view constructor and no base binding, so the caller must pass the fragment's
 * inflated view and keep the returned Unbinder. unbind clears the fragment's fields, then detaches
 * each listener, and may run only once.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class LandFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that it already ran and
   * rejects the call.
   */
  private LandFragment target;

  /**
   * Listener holders: each anonymous listener captures the fragment, so these fields are what
   * unbind needs to reach to break that link.
   */
  private View view7f09021c;

  private View view7f090215;

  private View view7f090217;

  private View view7f090216;

  private View view7f090214;

  private View view7f09021d;

  private View view7f09021a;

  private View view7f09021b;

  private View view7f090218;

  @UiThread
  public LandFragment_ViewBinding(final LandFragment target, View source) {
    // No superclass binding runs here; every field this fragment needs is bound below.
    this.target = target;

    View view;
    // source must contain all of these ids, e.g. the view the fragment inflated; a missing id or a
    // view of another type throws IllegalStateException naming the field.
    target.mTv_project_choice_adress_land_title = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_title, "field 'mTv_project_choice_adress_land_title'", TextView.class);
    target.mTv_project_choice_adress_land_area_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_area_detail, "field 'mTv_project_choice_adress_land_area_detail'", TextView.class);
    target.mTv_project_choice_adress_land_rent_sale = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_rent_sale, "field 'mTv_project_choice_adress_land_rent_sale'", TextView.class);
    target.mTv_project_choice_adress_land_price = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_price, "field 'mTv_project_choice_adress_land_price'", TextView.class);
    target.mTv_project_choice_adress_land_acreage = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_acreage, "field 'mTv_project_choice_adress_land_acreage'", TextView.class);
    target.mTv_project_choice_adress_land_type = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_type, "field 'mTv_project_choice_adress_land_type'", TextView.class);
    target.mTv_project_choice_adress_land_surplus_year = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_surplus_year, "field 'mTv_project_choice_adress_land_surplus_year'", TextView.class);
    target.mTv_project_choice_adress_land_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_term_of_validity, "field 'mTv_project_choice_adress_land_term_of_validity'", TextView.class);
    // The summary container and its TextView are separate ids with separate type checks; swapping
    // them in the layout makes one of the two casts fail.
    target.mLl_project_choice_adress_land_summary_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adress_land_summary_detail, "field 'mLl_project_choice_adress_land_summary_detail'", LinearLayout.class);
    target.mTv_project_choice_adress_land_summary_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_land_summary_detail, "field 'mTv_project_choice_adress_land_summary_detail'", TextView.class);
    // The checked class is the support library's RecyclerView, so the layout must use
    // android.support.v7.widget.RecyclerView or this cast fails.
    target.mRv_project_choice_address_land_pic = Utils.findRequiredViewAsType(source, R.id.rv_project_choice_address_land_pic, "field 'mRv_project_choice_address_land_pic'", RecyclerView.class);
    // From here on each required view only gets a listener; none is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_title, "method 'click'");
    view7f09021c = view;
    // Debounced: a tap that lands before the previously posted re-enable has run is ignored, which
    // stops a single double tap from invoking click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped view, so one handler serves all nine rows and must branch on
        // that view.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_area, "method 'click'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_rent_sale, "method 'click'");
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_price, "method 'click'");
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_acreage, "method 'click'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_type, "method 'click'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_surplus_year, "method 'click'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_term_of_validity, "method 'click'");
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The summary row is the last listener attached; unbind detaches the listeners in this same
    // order.
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_land_summary, "method 'click'");
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandFragment target = this.target;
    // Calling unbind twice throws rather than quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fragment fields returns null, so code running after unbind
    // must not expect the views.
    target.mTv_project_choice_adress_land_title = null;
    target.mTv_project_choice_adress_land_area_detail = null;
    target.mTv_project_choice_adress_land_rent_sale = null;
    target.mTv_project_choice_adress_land_price = null;
    target.mTv_project_choice_adress_land_acreage = null;
    target.mTv_project_choice_adress_land_type = null;
    target.mTv_project_choice_adress_land_surplus_year = null;
    target.mTv_project_choice_adress_land_term_of_validity = null;
    target.mLl_project_choice_adress_land_summary_detail = null;
    target.mTv_project_choice_adress_land_summary_detail = null;
    target.mRv_project_choice_address_land_pic = null;

    // Each listener is removed before its field is cleared, since the field is this binding's only
    // handle to that view.
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
  }
}
