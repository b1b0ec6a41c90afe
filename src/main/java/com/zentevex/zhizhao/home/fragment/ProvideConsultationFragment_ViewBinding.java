/*
 * Connects ProvideConsultationFragment to its inflated layout. The constructor looks up ten views
 * by id and stores them in the fragment's fields, then puts click listeners on five views that all
 * forward to the fragment's click method. Each listener is a DebouncingOnClickListener, which
 * ignores a click that follows another too closely. unbind reverses this, clearing the fragment's
 * fields and detaching every listener, and may be called only once per instance.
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

public class ProvideConsultationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it there marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private ProvideConsultationFragment target;

  /**
   * Each of these five fields keeps a view that received a listener, so unbind can remove the
   * listener without another lookup.
   */
  private View view2131558957;

  private View view2131558959;

  private View view2131558961;

  private View view2131559112;

  private View view2131559114;

  @UiThread
  public ProvideConsultationFragment_ViewBinding(final ProvideConsultationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted string names the field in that error.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_consultancy_expert_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_industry_category, "field 'mTv_consultancy_expert_industry_category'", TextView.class);
    target.mTv_consultancy_expert_demand = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_demand, "field 'mTv_consultancy_expert_demand'", TextView.class);
    // The one local variable is reused for each clickable view and copied into its field before
    // the listener is set.
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_industry_category, "method 'click'");
    view2131558957 = view;
    // All five listeners call the same click method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_demand, "method 'click'");
    view2131558959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consultancy_expert_commit, "method 'click'");
    view2131558961 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view2131559114 = view;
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
    ProvideConsultationFragment target = this.target;
    // A second call finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means it no longer refers to views of a destroyed
    // layout.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_consultancy_expert_industry_category = null;
    target.mTv_consultancy_expert_demand = null;

    // Removing each listener also drops its reference to the fragment, which the anonymous
    // listener captured through target.
    view2131558957.setOnClickListener(null);
    view2131558957 = null;
    view2131558959.setOnClickListener(null);
    view2131558959 = null;
    view2131558961.setOnClickListener(null);
    view2131558961 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;
    view2131559114.setOnClickListener(null);
    view2131559114 = null;
  }
}
