/*
 * Binds the views of WorkShopFragment from a root view that the caller supplies and sends taps on
 * eleven row layouts to the fragment's single click(View) method through ButterKnife's debouncing
 * listener. The constructor first assigns fourteen view fields on the fragment (two LinearLayouts,
 * eleven TextViews and one RecyclerView), then finds each click view, keeps it in a field here and
 * attaches a listener that forwards the tapped view. unbind() reverses this: it nulls the
 * fragment's fields, then removes each listener and drops each kept view. unbind() may run only
 * once, because the target reference is the marker that bindings are still live. Unlike the
 * activity binding, this class implements Unbinder directly and has no superclass part to bind or
 * release.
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

public class WorkShopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind(), which is how a second unbind() is detected.
   */
  private WorkShopFragment target;

  /**
   * Each of these eleven view fields keeps one click row only so unbind() can clear its listener
   * later; the fragment itself gets no field for them.
   */
  private View view7f090235;

  private View view7f09022b;

  private View view7f090231;

  private View view7f090230;

  private View view7f09022a;

  private View view7f090236;

  private View view7f09022c;

  private View view7f09022d;

  private View view7f090234;

  private View view7f09022e;

  private View view7f090232;

  @UiThread
  public WorkShopFragment_ViewBinding(final WorkShopFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException,
    // so if the constructor returns, all fourteen fields on the fragment are non-null.
    target.mLl_project_choice_adress_work_shop_matching_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adress_work_shop_matching_detail, "field 'mLl_project_choice_adress_work_shop_matching_detail'", LinearLayout.class);
    target.mLl_project_choice_adress_work_shop_summary_detail = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adress_work_shop_summary_detail, "field 'mLl_project_choice_adress_work_shop_summary_detail'", LinearLayout.class);
    target.mTv_project_choice_adress_work_shop_all_acreage = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_all_acreage, "field 'mTv_project_choice_adress_work_shop_all_acreage'", TextView.class);
    target.mTv_project_choice_adress_work_shop_area_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_area_detail, "field 'mTv_project_choice_adress_work_shop_area_detail'", TextView.class);
    target.mTv_project_choice_adress_work_shop_build = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_build, "field 'mTv_project_choice_adress_work_shop_build'", TextView.class);
    target.mTv_project_choice_adress_work_shop_layer = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_layer, "field 'mTv_project_choice_adress_work_shop_layer'", TextView.class);
    target.mTv_project_choice_adress_work_shop_matching_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_matching_detail, "field 'mTv_project_choice_adress_work_shop_matching_detail'", TextView.class);
    target.mTv_project_choice_adress_work_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_price, "field 'mTv_project_choice_adress_work_shop_price'", TextView.class);
    target.mTv_project_choice_adress_work_shop_rent_sale = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_rent_sale, "field 'mTv_project_choice_adress_work_shop_rent_sale'", TextView.class);
    target.mTv_project_choice_adress_work_shop_summary_detail = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_summary_detail, "field 'mTv_project_choice_adress_work_shop_summary_detail'", TextView.class);
    target.mTv_project_choice_adress_work_shop_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_term_of_validity, "field 'mTv_project_choice_adress_work_shop_term_of_validity'", TextView.class);
    target.mTv_project_choice_adress_work_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_title, "field 'mTv_project_choice_adress_work_shop_title'", TextView.class);
    target.mTv_project_choice_adress_work_shop_work_acreage = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adress_work_shop_work_acreage, "field 'mTv_project_choice_adress_work_shop_work_acreage'", TextView.class);
    // The RecyclerView is only looked up and assigned here; its adapter and layout manager are not
    // set by this binding.
    target.mRv_project_choice_address_work_shop_pic = Utils.findRequiredViewAsType(source, R.id.rv_project_choice_address_work_shop_pic, "field 'mRv_project_choice_address_work_shop_pic'", RecyclerView.class);
    // The click rows have their own ids, separate from the detail layouts and texts bound above,
    // so a tap is delivered with the row view and not with the text inside it.
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_title, "method 'click'");
    view7f090235 = view;
    // All eleven listeners call the same click(View), so the fragment has to branch on the id of
    // the view it receives; the debouncing listeners share one enabled flag, so a quick second tap
    // on any of them is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_area, "method 'click'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_rent_sale, "method 'click'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_price, "method 'click'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_all_acreage, "method 'click'");
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_work_acreage, "method 'click'");
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_build, "method 'click'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_layer, "method 'click'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_term_of_validity, "method 'click'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_matching, "method 'click'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adress_work_shop_summary, "method 'click'");
    view7f090232 = view;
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
    WorkShopFragment target = this.target;
    // A second call throws, so whoever owns this Unbinder must call unbind() exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that reads them after
    // unbind() throws NullPointerException.
    target.mLl_project_choice_adress_work_shop_matching_detail = null;
    target.mLl_project_choice_adress_work_shop_summary_detail = null;
    target.mTv_project_choice_adress_work_shop_all_acreage = null;
    target.mTv_project_choice_adress_work_shop_area_detail = null;
    target.mTv_project_choice_adress_work_shop_build = null;
    target.mTv_project_choice_adress_work_shop_layer = null;
    target.mTv_project_choice_adress_work_shop_matching_detail = null;
    target.mTv_project_choice_adress_work_shop_price = null;
    target.mTv_project_choice_adress_work_shop_rent_sale = null;
    target.mTv_project_choice_adress_work_shop_summary_detail = null;
    target.mTv_project_choice_adress_work_shop_term_of_validity = null;
    target.mTv_project_choice_adress_work_shop_title = null;
    target.mTv_project_choice_adress_work_shop_work_acreage = null;
    target.mRv_project_choice_address_work_shop_pic = null;

    // Clearing each listener drops the anonymous class that captures the fragment, so the kept
    // views no longer reference it.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090232.setOnClickListener(null);
    // There is no superclass call here, because this class implements Unbinder directly.
    view7f090232 = null;
  }
}
