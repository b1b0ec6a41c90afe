/*
 * Binds MerchantsServiceActivity's twenty-two fields (sixteen TextViews and six LinearLayouts) to
 * views in its layout. It routes taps on nineteen views to the activity's click method through
 * debouncing listeners. Two of those views, the other-data and add-remark layouts, are both stored
 * on the activity and clickable, so one lookup feeds both the field and the listener. The base
 * binding runs first on construction and last on unbind, and the activity's content view must
 * exist before the one-argument constructor is used. unbind nulls every field, then removes every
 * listener, and throws if called again.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class MerchantsServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared at the start of unbind; a null marks the binding as already released.
   */
  private MerchantsServiceActivity target;

  /**
   * Nineteen listener holders, one for each clickable view, kept only so unbind can detach them.
   */
  private View view7f0901cf;

  private View view7f0901c7;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f0901d8;

  private View view7f0901d4;

  private View view7f0901cc;

  private View view7f0901db;

  private View view7f0901d9;

  private View view7f0901c8;

  private View view7f0901cb;

  private View view7f0901ce;

  private View view7f0901da;

  private View view7f0901ca;

  private View view7f0901d5;

  private View view7f0901d1;

  private View view7f0901d6;

  private View view7f0901d2;

  private View view7f0901dd;

  /**
   * Convenience form for an activity binding itself after setContentView.
   */
  @UiThread
  public MerchantsServiceActivity_ViewBinding(MerchantsServiceActivity target) {
    // The decor view covers the whole window, so the lookups search the content view wherever it
    // sits inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsServiceActivity_ViewBinding(final MerchantsServiceActivity target, View source) {
    // BaseActivity_ViewBinding binds the base class's fields against the same source before this
    // class touches its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not the requested type, so a layout edit that drops an id fails at construction
    // rather than at first use.
    target.mTv_merchans_service_project_name = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_name, "field 'mTv_merchans_service_project_name'", TextView.class);
    target.mTv_merchans_service_project_area = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_area, "field 'mTv_merchans_service_project_area'", TextView.class);
    target.mTv_merchans_service_industry = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_industry, "field 'mTv_merchans_service_industry'", TextView.class);
    target.mTv_merchans_service_project_type = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_type, "field 'mTv_merchans_service_project_type'", TextView.class);
    target.mTv_merchans_service_project_stage = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_stage, "field 'mTv_merchans_service_project_stage'", TextView.class);
    target.mTv_merchans_service_cooperate_way = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_cooperate_way, "field 'mTv_merchans_service_cooperate_way'", TextView.class);
    target.mTv_merchans_service_financing_mode = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_financing_mode, "field 'mTv_merchans_service_financing_mode'", TextView.class);
    target.mTv_merchans_service_investment_price = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_investment_price, "field 'mTv_merchans_service_investment_price'", TextView.class);
    target.mTv_merchans_service_project_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_term_of_validity, "field 'mTv_merchans_service_project_term_of_validity'", TextView.class);
    target.mTv_merchans_service_estimate_income = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_estimate_income, "field 'mTv_merchans_service_estimate_income'", TextView.class);
    target.mTv_merchans_service_project_data = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_data, "field 'mTv_merchans_service_project_data'", TextView.class);
    target.mTv_merchans_service_project_address = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_address, "field 'mTv_merchans_service_project_address'", TextView.class);
    target.mTv_merchans_service_project_introduce_detail = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_introduce_detail, "field 'mTv_merchans_service_project_introduce_detail'", TextView.class);
    target.mTv_merchans_service_project_advantage_detail = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_project_advantage_detail, "field 'mTv_merchans_service_project_advantage_detail'", TextView.class);
    target.mTv_merchans_service_remark_detail = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_remark_detail, "field 'mTv_merchans_service_remark_detail'", TextView.class);
    target.mTv_merchans_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.tv_merchans_service_other_data_detail, "field 'mTv_merchans_service_other_data_detail'", TextView.class);
    // Looked up once with a description naming both the field and the click method, so an error
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_other_data, "field 'mLl_merchans_service_other_data' and method 'click'");
    // castView checks that the view already found is a LinearLayout; that same view object is then
    // stored on the activity, given the listener and kept for unbind.
    target.mLl_merchans_service_other_data = Utils.castView(view, R.id.ll_merchans_service_other_data, "field 'mLl_merchans_service_other_data'", LinearLayout.class);
    view7f0901cf = view;
    // Debouncing is shared across these listeners: after a tap is accepted, further taps on any
    // debounced view are ignored until the posted re-enable runs, so a fast tap on two rows calls
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view to the one click method, so click has to tell
        // nineteen sources apart, e.g. by p0.getId().
        target.click(p0);
      }
    });
    // These detail containers are fields only; this binding attaches no listener to them, so taps
    // on them never reach click.
    target.mLl_merchans_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.ll_merchans_service_other_data_detail, "field 'mLl_merchans_service_other_data_detail'", LinearLayout.class);
    target.mLl_merchans_service_project_introduce_detail = Utils.findRequiredViewAsType(source, R.id.ll_merchans_service_project_introduce_detail, "field 'mLl_merchans_service_project_introduce_detail'", LinearLayout.class);
    target.mLl_merchans_service_project_advantage_detail = Utils.findRequiredViewAsType(source, R.id.ll_merchans_service_project_advantage_detail, "field 'mLl_merchans_service_project_advantage_detail'", LinearLayout.class);
    target.mLl_merchans_service_remark = Utils.findRequiredViewAsType(source, R.id.ll_merchans_service_remark, "field 'mLl_merchans_service_remark'", LinearLayout.class);
    // Same pattern as the other-data layout: one lookup both fills mLl_merchans_service_add_remark
    // and receives a listener.
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_add_remark, "field 'mLl_merchans_service_add_remark' and method 'click'");
    target.mLl_merchans_service_add_remark = Utils.castView(view, R.id.ll_merchans_service_add_remark, "field 'mLl_merchans_service_add_remark'", LinearLayout.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title bar's back id is required here like any other id; a layout without it makes
    // construction throw.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a plain View with no type check, so any view type under this id satisfies the
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here each row only receives a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_name, "method 'click'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_area, "method 'click'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_industry, "method 'click'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_type, "method 'click'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_stage, "method 'click'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_cooperate_way, "method 'click'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_financing_mode, "method 'click'");
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_investment_price, "method 'click'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_term_of_validity, "method 'click'");
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_estimate_income, "method 'click'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_data, "method 'click'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_address, "method 'click'");
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_introduce, "method 'click'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_project_advantage, "method 'click'");
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remark edit row has its own id, separate from the add-remark layout, so tapping either
    // one reaches click.
    view = Utils.findRequiredView(source, R.id.ll_merchans_service_remark_edit, "method 'click'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Overrides the base unbind; the base call at the end must stay, or the base fields keep their
   * views.
   */
  @Override
  public void unbind() {
    MerchantsServiceActivity target = this.target;
    // Without this check, a second call would fail with a NullPointerException on the null target;
    // this gives a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two fields that share a view with a listener are cleared here, and their listeners are
    // removed separately below.
    target.mTv_merchans_service_project_name = null;
    target.mTv_merchans_service_project_area = null;
    target.mTv_merchans_service_industry = null;
    target.mTv_merchans_service_project_type = null;
    target.mTv_merchans_service_project_stage = null;
    target.mTv_merchans_service_cooperate_way = null;
    target.mTv_merchans_service_financing_mode = null;
    target.mTv_merchans_service_investment_price = null;
    target.mTv_merchans_service_project_term_of_validity = null;
    target.mTv_merchans_service_estimate_income = null;
    target.mTv_merchans_service_project_data = null;
    target.mTv_merchans_service_project_address = null;
    target.mTv_merchans_service_project_introduce_detail = null;
    target.mTv_merchans_service_project_advantage_detail = null;
    target.mTv_merchans_service_remark_detail = null;
    target.mTv_merchans_service_other_data_detail = null;
    target.mLl_merchans_service_other_data = null;
    target.mLl_merchans_service_other_data_detail = null;
    target.mLl_merchans_service_project_introduce_detail = null;
    target.mLl_merchans_service_project_advantage_detail = null;
    target.mLl_merchans_service_remark = null;
    target.mLl_merchans_service_add_remark = null;

    // Listeners are detached through the kept view fields, which still hold the views even though
    // the activity's fields were nulled above.
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;

    // Base cleanup runs last, the reverse of construction.
    super.unbind();
  }
}
