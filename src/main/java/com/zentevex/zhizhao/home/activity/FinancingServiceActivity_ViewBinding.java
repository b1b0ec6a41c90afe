/*
 * Connects FinancingServiceActivity to its layout. The constructor looks up each bound view in the
 * source view and assigns it to the matching activity field. It then hooks the clickable rows, the
 * commit button and the back icon to the activity's single click method. unbind reverses this by
 * clearing the fields and detaching each listener, and it can succeed only once per binding.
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

public class FinancingServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private FinancingServiceActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can later detach
   * exactly those listeners.
   */
  private View view2131559170;

  private View view2131558681;

  private View view2131558683;

  private View view2131558679;

  private View view2131558676;

  private View view2131558674;

  private View view2131559114;

  private View view2131559112;

  @UiThread
  public FinancingServiceActivity_ViewBinding(FinancingServiceActivity target) {
    // With no explicit source, the activity window's decor view is searched, which covers the
    // whole content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancingServiceActivity_ViewBinding(FinancingServiceActivity target, View source) {
    // The base binding runs first with the same target and source, before this class binds its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type. A layout change without a matching field change therefore fails
    // at bind time.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_financing_service_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_industry_category, "field 'mTv_financing_service_industry_category'", TextView.class);
    target.mTv_financing_service_area = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_area, "field 'mTv_financing_service_area'", TextView.class);
    target.mEt_financing_service_price = Utils.findRequiredViewAsType(source, R.id.et_financing_service_price, "field 'mEt_financing_service_price'", MyEditText.class);
    target.mTv_financing_service_financing_way = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_financing_way, "field 'mTv_financing_service_financing_way'", TextView.class);
    target.mTv_financing_service_demand = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_demand, "field 'mTv_financing_service_demand'", TextView.class);
    // Every listed click id calls the same click method, which tells the views apart by id.
    // DebouncingOnClickListener discards a second click that arrives before the first has been
    // handled.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_demand, "method 'click'");
    view2131558681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The debounce on the commit button makes a fast double tap less likely to start two
    // submissions.
    view = Utils.findRequiredView(source, R.id.btn_financing_service_commit, "method 'click'");
    view2131558683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_financing_way, "method 'click'");
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_area, "method 'click'");
    view2131558676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_industry_category, "method 'click'");
    view2131558674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view2131559114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This is the last listener set. The order here does not matter to click, which dispatches
    // only on the view id.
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
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException instead of touching cleared fields.
    FinancingServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to views after unbinding.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_financing_service_industry_category = null;
    target.mTv_financing_service_area = null;
    target.mEt_financing_service_price = null;
    target.mTv_financing_service_financing_way = null;
    target.mTv_financing_service_demand = null;

    // Each listener is removed before its saved view is dropped, because the anonymous listeners
    // capture the target activity.
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558681.setOnClickListener(null);
    view2131558681 = null;
    view2131558683.setOnClickListener(null);
    view2131558683 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558676.setOnClickListener(null);
    view2131558676 = null;
    view2131558674.setOnClickListener(null);
    view2131558674 = null;
    view2131559114.setOnClickListener(null);
    view2131559114 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;

    // The base binding is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
