/*
 * Connects RecruitFragment's annotated view fields and its click method to views found under a
 * root view, using ButterKnife's helper calls. Each of the six clickable views gets a
 * DebouncingOnClickListener that forwards to target.click, which switches on the view id. Those
 * views are also kept in fields so unbind can detach their listeners. unbind clears the target's
 * view fields and can run only once per binding.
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

public class RecruitFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings were already cleared.
   */
  private RecruitFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View llRecruitIndustryCategoryView;
  private View llRecruitAreaView;
  private View llPublishServiceCompanyTypeView;
  private View llRecruitDemandView;
  private View btnRecruitCommitView;
  private View llPublishServiceCompanyBriefView;

  @UiThread
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or has the wrong type; the quoted field name appears
    // in the message.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_recruit_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_recruit_industry_category, "field 'mTv_recruit_industry_category'", TextView.class);
    target.mTv_recruit_area = Utils.findRequiredViewAsType(source, R.id.tv_recruit_area, "field 'mTv_recruit_area'", TextView.class);
    target.mTv_recruit_demand = Utils.findRequiredViewAsType(source, R.id.tv_recruit_demand, "field 'mTv_recruit_demand'", TextView.class);
    // All six clickable views share the single click method; the view passed in lets it tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_recruit_industry_category, "method 'click'");
    llRecruitIndustryCategoryView = view;
    // The debouncing listener ignores extra taps that arrive before it re-enables, so a fast
    // double tap triggers click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recruit_area, "method 'click'");
    llRecruitAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    llPublishServiceCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recruit_demand, "method 'click'");
    llRecruitDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recruit_commit, "method 'click'");
    btnRecruitCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    llPublishServiceCompanyBriefView = view;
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
    // Copied to a local because the field is cleared right after the check.
    RecruitFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding the destroyed view tree.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_recruit_industry_category = null;
    target.mTv_recruit_area = null;
    target.mTv_recruit_demand = null;

    // Removing each listener drops the anonymous listener, which refers back to the fragment.
    llRecruitIndustryCategoryView.setOnClickListener(null);
    llRecruitIndustryCategoryView = null;
    llRecruitAreaView.setOnClickListener(null);
    llRecruitAreaView = null;
    llPublishServiceCompanyTypeView.setOnClickListener(null);
    llPublishServiceCompanyTypeView = null;
    llRecruitDemandView.setOnClickListener(null);
    llRecruitDemandView = null;
    btnRecruitCommitView.setOnClickListener(null);
    btnRecruitCommitView = null;
    llPublishServiceCompanyBriefView.setOnClickListener(null);
    llPublishServiceCompanyBriefView = null;
  }
}
