/*
 * Connects InvestmentServiceActivity to its layout. The constructor looks up thirteen input and
 * display views by resource id and stores them in the activity's fields. It then finds eight
 * clickable views and routes each of their clicks to the activity's click(View) method. The
 * clickable views are also kept in this class's own fields so that unbind() can later detach their
 * listeners. unbind() clears the activity's view fields and the listeners, then hands over to the
 * base binding, and it can succeed only once per binding.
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

/**
 * Extends the base binding so that the base class binds its own views first, through super(target,
 * source), and releases them last in unbind().
 */
public class InvestmentServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InvestmentServiceActivity target;

  /**
   * Each view field holds a clickable view found in the constructor and is kept only so unbind()
   * can remove its listener. This one holds the title-bar back button.
   */
  private View view2131559170;

  private View view2131558702;

  private View view2131558704;

  private View view2131558707;

  private View view2131558711;

  private View view2131558709;

  private View view2131559112;

  private View view2131559114;

  /**
   * Binds against the activity's window decor view, so each looked-up id may sit anywhere in the
   * activity's whole window hierarchy.
   */
  @UiThread
  public InvestmentServiceActivity_ViewBinding(InvestmentServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view; every lookup searches only below source.
   */
  @UiThread
  public InvestmentServiceActivity_ViewBinding(InvestmentServiceActivity target, View source) {
    // The base binding runs first and binds whatever views it handles before this class does its
    // own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The description string names the field in that error, so a layout lacking any of
    // these ids cannot be bound.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_investment_service_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_industry_category, "field 'mTv_investment_service_industry_category'", TextView.class);
    target.mTv_investment_service_area = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_area, "field 'mTv_investment_service_area'", TextView.class);
    target.mEt_investment_service_price = Utils.findRequiredViewAsType(source, R.id.et_investment_service_price, "field 'mEt_investment_service_price'", MyEditText.class);
    target.mTv_investment_service_investment_way = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_investment_way, "field 'mTv_investment_service_investment_way'", TextView.class);
    target.mTv_investment_service_demand = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_demand, "field 'mTv_investment_service_demand'", TextView.class);
    // The local variable view is reused for every clickable view: each view is stored in its field
    // and given a listener before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled and forwards the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same click method, which has to tell the views apart by
        // their id. Each listener captures the target activity.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_industry_category, "method 'click'");
    view2131558702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_area, "method 'click'");
    view2131558704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_investment_way, "method 'click'");
    view2131558707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_investment_service_commit, "method 'click'");
    view2131558711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_demand, "method 'click'");
    view2131558709 = view;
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
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind throw
    // instead of clearing the fields twice.
    InvestmentServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be released even while the activity
    // object lives on.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_investment_service_industry_category = null;
    target.mTv_investment_service_area = null;
    target.mEt_investment_service_price = null;
    target.mTv_investment_service_investment_way = null;
    target.mTv_investment_service_demand = null;

    // Removing each listener drops the anonymous listener and the activity reference it captured.
    // The field is then nulled so this binding holds no view either.
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558702.setOnClickListener(null);
    view2131558702 = null;
    view2131558704.setOnClickListener(null);
    view2131558704 = null;
    view2131558707.setOnClickListener(null);
    view2131558707 = null;
    view2131558711.setOnClickListener(null);
    view2131558711 = null;
    view2131558709.setOnClickListener(null);
    view2131558709 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;
    view2131559114.setOnClickListener(null);
    view2131559114 = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
