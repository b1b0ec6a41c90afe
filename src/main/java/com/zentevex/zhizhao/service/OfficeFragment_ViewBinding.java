/*
 * Binds OfficeFragment's thirteen view fields from a root view the caller supplies. It routes taps
 * on ten ll_project_choice_adress_office_* views to the fragment's click method, each through a
 * debouncing listener. It stands alone as an Unbinder with no base binding, so the fragment's own
 * code must construct it with the inflated view and later call unbind exactly once. unbind clears
 * the fragment's fields, then detaches and drops each listener's view.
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

public class OfficeFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it so that a second call is rejected.
   */
  private OfficeFragment target;

  /**
   * Ten views carry listeners; these fields are the only handles unbind has to them.
   */
  private View view7f090229;

  private View view7f09021f;

  private View view7f090225;

  private View view7f090223;

  private View view7f09021e;

  private View view7f090224;

  private View view7f090220;

  private View view7f090221;

  private View view7f090228;

  private View view7f090226;

  @UiThread
  public OfficeFragment_ViewBinding(final OfficeFragment target, View source) {
    // If any lookup below throws, the constructor fails and no binding object is returned, so
    // there is nothing to unbind later.
    this.target = target;

    View view;
    // Each field lookup throws IllegalStateException with the field name if source lacks the id or
    // the view has another type.
    target.mTv_project_choice_adress_office_area_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_area_detail, "field 'mTv_project_choice_adress_office_area_detail'", TextView.class);
    target.mTv_project_choice_adress_office_rent_sale = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_rent_sale, "field 'mTv_project_choice_adress_office_rent_sale'", TextView.class);
    target.mTv_project_choice_adress_office_price = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_price, "field 'mTv_project_choice_adress_office_price'", TextView.class);
    target.mTv_project_choice_adress_office_acreage = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_acreage, "field 'mTv_project_choice_adress_office_acreage'", TextView.class);
    target.mTv_project_choice_adress_office_property = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_property, "field 'mTv_project_choice_adress_office_property'", TextView.class);
    target.mTv_project_choice_adress_office_layer = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_layer, "field 'mTv_project_choice_adress_office_layer'", TextView.class);
    target.mTv_project_choice_adress_office_matching_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_matching_detail, "field 'mTv_project_choice_adress_office_matching_detail'", TextView.class);
    // Matching has both a TextView and a LinearLayout id; each is type-checked on its own, so both
    // must exist in the layout.
    target.mLl_project_choice_adress_office_matching_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adress_office_matching_detail, "field 'mLl_project_choice_adress_office_matching_detail'", LinearLayout.class);
    target.mTv_project_choice_adress_office_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_term_of_validity, "field 'mTv_project_choice_adress_office_term_of_validity'", TextView.class);
    target.mLl_project_choice_adress_office_summary_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adress_office_summary_detail, "field 'mLl_project_choice_adress_office_summary_detail'", LinearLayout.class);
    target.mTv_project_choice_adress_office_summary_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_summary_detail, "field 'mTv_project_choice_adress_office_summary_detail'", TextView.class);
    // The layout must use the support library's RecyclerView, since that is the class checked
    // here.
    target.mRv_project_choice_address_office_pic = Utils.findRequiredViewAsType(source, R.id.rv_project_choice_address_office_pic, "field 'mRv_project_choice_address_office_pic'", RecyclerView.class);
    // The title is bound after the RecyclerView, but order does not matter: every lookup searches
    // the same source independently.
    target.mTv_project_choice_adress_office_title = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_office_title, "field 'mTv_project_choice_adress_office_title'", TextView.class);
    // Clickable rows are not stored on the fragment; each view is kept only in this binding's
    // matching field.
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_title, "method 'click'");
    view7f090229 = view;
    // The debouncing listener ignores a tap that comes before the re-enable posted after the last
    // accepted tap, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The one click method handles all ten rows and receives the tapped view to tell them
        // apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_area, "method 'click'");
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_rent_sale, "method 'click'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_price, "method 'click'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_acreage, "method 'click'");
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_property, "method 'click'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_layer, "method 'click'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_matching, "method 'click'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_term_of_validity, "method 'click'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Summary is the tenth and last clickable row, and unbind detaches it last.
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_office_summary, "method 'click'");
    view7f090226 = view;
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
    OfficeFragment target = this.target;
    // Fails fast on a repeat call, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read null, so code that touches them after unbind must
    // check first.
    target.mTv_project_choice_adress_office_area_detail = null;
    target.mTv_project_choice_adress_office_rent_sale = null;
    target.mTv_project_choice_adress_office_price = null;
    target.mTv_project_choice_adress_office_acreage = null;
    target.mTv_project_choice_adress_office_property = null;
    target.mTv_project_choice_adress_office_layer = null;
    target.mTv_project_choice_adress_office_matching_detail = null;
    target.mLl_project_choice_adress_office_matching_detail = null;
    target.mTv_project_choice_adress_office_term_of_validity = null;
    target.mLl_project_choice_adress_office_summary_detail = null;
    target.mTv_project_choice_adress_office_summary_detail = null;
    target.mRv_project_choice_address_office_pic = null;
    target.mTv_project_choice_adress_office_title = null;

    // The anonymous listener holds the fragment, so leaving it attached would keep the fragment
    // reachable from the view; it is removed before the field is dropped.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
  }
}
