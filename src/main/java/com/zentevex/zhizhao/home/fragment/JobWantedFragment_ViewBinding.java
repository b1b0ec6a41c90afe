/*
 * Connects JobWantedFragment to its layout and clears that connection again. The constructor looks
 * up each required view under the given root and stores it in the fragment's field. It then gives
 * six views click listeners that all forward to the fragment's click method. Those six views are
 * kept so that unbind can remove the listeners. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyEditText;

public class JobWantedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the check against unbinding twice.
   */
  private JobWantedFragment target;

  /**
   * This view and the next five are kept only so unbind can detach their click listeners.
   */
  private View view2131559035;

  private View view2131559037;

  private View view2131559114;

  private View view2131559039;

  private View view2131559041;

  private View view2131559112;

  @UiThread
  public JobWantedFragment_ViewBinding(final JobWantedFragment target, View source) {
    this.target = target;

    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_job_wanted_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_job_wanted_industry_category, "field 'mTv_job_wanted_industry_category'", TextView.class);
    target.mTv_job_wanted_area = Utils.findRequiredViewAsType(source, R.id.tv_job_wanted_area, "field 'mTv_job_wanted_area'", TextView.class);
    target.mTv_job_wanted_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_wanted_demand, "field 'mTv_job_wanted_demand'", TextView.class);
    // The "method 'click'" text only names the handler in the error raised when this view is
    // missing.
    View view = Utils.findRequiredView(source, R.id.ll_job_wanted_industry_category, "method 'click'");
    view2131559035 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap produces one call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_wanted_area, "method 'click'");
    view2131559037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The company-type row; its click opens the picker that the fragment built in initData.
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view2131559114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_wanted_demand, "method 'click'");
    view2131559039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The submit button; it goes through the same debouncing, which helps prevent duplicate
    // submissions from one double tap.
    view = Utils.findRequiredView(source, R.id.btn_job_wanted_commit, "method 'click'");
    view2131559041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    view2131559112 = view;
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
    // The target is read into a local first so that the field can be cleared before the views are
    // released.
    JobWantedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call to unbind hit the check above.
    this.target = null;

    // After this, fragment code that touches these fields finds null, so it must not run once
    // unbinding has happened.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_job_wanted_industry_category = null;
    target.mTv_job_wanted_area = null;
    target.mTv_job_wanted_demand = null;

    // Removing each listener stops the views from keeping a reference to the fragment through
    // target.
    view2131559035.setOnClickListener(null);
    view2131559035 = null;
    view2131559037.setOnClickListener(null);
    view2131559037 = null;
    view2131559114.setOnClickListener(null);
    view2131559114 = null;
    view2131559039.setOnClickListener(null);
    view2131559039 = null;
    view2131559041.setOnClickListener(null);
    view2131559041 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;
  }
}
