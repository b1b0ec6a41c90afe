/*
 * Butter Knife binding for BusinessServiceActivity. The constructor finds ten views and stores
 * them in the activity's fields, then wires six clickable views to the activity's click method
 * through debouncing listeners. It keeps those six views so that unbind can detach their listeners
 * and null every field it set. The one-argument constructor uses the window's decor view as the
 * root. unbind may run once per binding; a second call throws.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyEditText;

public class BusinessServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BusinessServiceActivity target;

  /**
   * These click views are held only so unbind can remove their listeners later.
   */
  private View mIvTitleBarBack;
  private View mLlBusinessServiceClassify;
  private View mLlPublishServiceCompanyBrief;
  private View mLlBusinessServiceDemand;
  private View mBtnBusinessServiceCommit;
  private View mLlPublishServiceCompanyType;

  @UiThread
  public BusinessServiceActivity_ViewBinding(BusinessServiceActivity target) {
    // Uses the whole window as the search root for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessServiceActivity_ViewBinding(final BusinessServiceActivity target, View source) {
    // The base binding sets up the base-class views before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_business_service_classify = Utils.findRequiredViewAsType(source, R.id.tv_business_service_classify, "field 'mTv_business_service_classify'", TextView.class);
    target.mTv_business_service_demand = Utils.findRequiredViewAsType(source, R.id.tv_business_service_demand, "field 'mTv_business_service_demand'", TextView.class);
    View view;
    // All six listeners forward to the same click method, which chooses its action by view id.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    mIvTitleBarBack = view;
    // The debouncing listener drops extra taps that come in quickly, so a double tap does not, for
    // example, submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_service_classify, "method 'click'");
    mLlBusinessServiceClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    mLlPublishServiceCompanyBrief = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_service_demand, "method 'click'");
    mLlBusinessServiceDemand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_service_commit, "method 'click'");
    mBtnBusinessServiceCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    mLlPublishServiceCompanyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessServiceActivity target = this.target;
    // Guards against a second unbind after the references have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_business_service_classify = null;
    target.mTv_business_service_demand = null;

    // Removing each listener breaks the link from the view back to the activity through target.
    mIvTitleBarBack.setOnClickListener(null);
    mIvTitleBarBack = null;
    mLlBusinessServiceClassify.setOnClickListener(null);
    mLlBusinessServiceClassify = null;
    mLlPublishServiceCompanyBrief.setOnClickListener(null);
    mLlPublishServiceCompanyBrief = null;
    mLlBusinessServiceDemand.setOnClickListener(null);
    mLlBusinessServiceDemand = null;
    mBtnBusinessServiceCommit.setOnClickListener(null);
    mBtnBusinessServiceCommit = null;
    mLlPublishServiceCompanyType.setOnClickListener(null);
    mLlPublishServiceCompanyType = null;

    // Base-class bindings are cleared last, after this class's own.
    super.unbind();
  }
}
