/*
 * Binds MerchantsServiceActivity's service form. Eleven views go into the activity's fields:
 * MyEditText inputs for company name, website, contact, phone, fax and title, and TextViews for
 * brief, type, industry category, area and demand. Seven clickable views (the back button, the
 * commit button and five row layouts) share one path to the activity's click method. unbind clears
 * the fields, detaches the seven listeners and then calls the base unbind; calling it twice
 * throws.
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

public class MerchantsServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind.
   */
  private MerchantsServiceActivity target;

  /**
   * Views are stored here only for the seven clicked views, since only those carry listeners that
   * unbind must remove.
   */
  private View view7f090121;

  private View view7f09001c;

  private View view7f090238;

  private View view7f090239;

  private View view7f0901cd;

  private View view7f0901de;

  private View view7f0901c9;

  @UiThread
  public MerchantsServiceActivity_ViewBinding(MerchantsServiceActivity target) {
    // Because the root is the decor view, the content layout must be set before this constructor
    // runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsServiceActivity_ViewBinding(final MerchantsServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookups assign straight into the activity's fields, which therefore must not be private.
    // A wrong id or a view of another class throws with the quoted field name.
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_merchans_service_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_industry_category, "field 'mTv_merchans_service_industry_category'", TextView.class);
    target.mTv_merchans_service_the_area = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_the_area, "field 'mTv_merchans_service_the_area'", TextView.class);
    target.mTv_merchans_service_demand = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_demand, "field 'mTv_merchans_service_demand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Every listener below has the same body, so the view passed as p0 is the only thing that
    // tells click which control was tapped. A new clickable view needs its own lookup, field and
    // unbind step here.
    view = Utils.findRequiredView(source, R.id.btn_merchans_service_commit, "method 'click'");
    view7f09001c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The listener is on the ll_ row, so p0 has the row's id, not the id of the tv_ field bound
    // above.
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_industry_category, "method 'click'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_the_area, "method 'click'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_demand, "method 'click'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantsServiceActivity target = this.target;
    // The throw guards the dereferences below, which would fail on the view fields a previous
    // unbind nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no reference to the bound views.
    target.mTv_publish_service_company_brief = null;
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_merchans_service_industry_category = null;
    target.mTv_merchans_service_the_area = null;
    target.mTv_merchans_service_demand = null;

    // setOnClickListener(null) drops the anonymous listener and, with it, its captured reference
    // to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09001c.setOnClickListener(null);
    view7f09001c = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;

    // The base binding is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}
