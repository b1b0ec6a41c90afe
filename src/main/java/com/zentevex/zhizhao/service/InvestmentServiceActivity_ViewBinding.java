/*
 * Binds the investment-service form to its activity: nineteen views are stored into activity
 * fields and sixteen views get debounced listeners that all call the activity's click(View). Three
 * LinearLayouts, the other-data row, the remark item and the add-remark row, are both stored and
 * clickable, so they sit in both sets and are found by a single lookup each. The constructor fails
 * with an IllegalStateException on the first missing or mistyped view. unbind runs once: it nulls
 * target, clears all nineteen fields, detaches the sixteen listeners through the private copies,
 * then calls the base unbind.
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

public class InvestmentServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; once it is null, further unbind calls throw.
   */
  private InvestmentServiceActivity target;

  /**
   * Sixteen private references to the clickable views; most are not stored in the activity, so
   * these are the only handles unbind has for removing their listeners.
   */
  private View view7f0901aa;

  private View view7f0901b0;

  private View view7f0901a0;

  private View view7f0901b2;

  private View view7f0901a1;

  private View view7f0901a8;

  private View view7f0901ac;

  private View view7f0901b1;

  private View view7f0901a4;

  private View view7f0901a3;

  private View view7f0901a2;

  private View view7f0901ad;

  private View view7f0901ae;

  private View view7f0901a6;

  private View view7f090121;

  private View view7f0904c5;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public InvestmentServiceActivity_ViewBinding(InvestmentServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestmentServiceActivity_ViewBinding(final InvestmentServiceActivity target, View source) {
    // The base binding's lookups happen first, then those of this class.
    super(target, source);

    this.target = target;

    View view;
    // Each plain field lookup throws if the id is missing or the widget is not the requested type;
    // the string is only used in that error.
    target.mTv_investment_service_title = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_title, "field 'mTv_investment_service_title'", TextView.class);
    target.mTv_investment_service_area = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_area, "field 'mTv_investment_service_area'", TextView.class);
    target.mTv_investment_service_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_industry_category, "field 'mTv_investment_service_industry_category'", TextView.class);
    target.mTv_investment_service_price = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_price, "field 'mTv_investment_service_price'", TextView.class);
    target.mTv_investment_service_term = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_term, "field 'mTv_investment_service_term'", TextView.class);
    target.mTv_investment_service_cooperation_way = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_cooperation_way, "field 'mTv_investment_service_cooperation_way'", TextView.class);
    target.mTv_investment_service_capital_subject = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_capital_subject, "field 'mTv_investment_service_capital_subject'", TextView.class);
    target.mTv_investment_service_capital_from = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_capital_from, "field 'mTv_investment_service_capital_from'", TextView.class);
    target.mTv_investment_service_prophase_cost = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_prophase_cost, "field 'mTv_investment_service_prophase_cost'", TextView.class);
    target.mTv_investment_service_provide_data = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_provide_data, "field 'mTv_investment_service_provide_data'", TextView.class);
    // One lookup for a view used both as a field and as a click source, with a description naming
    // both for the error text.
    view = Utils.findRequiredView(source, R.id.ll_investment_service_other_data, "field 'mLl_investment_service_other_data' and method 'click'");
    // castView type-checks the found view; a non-LinearLayout throws here rather than at a later
    // cast.
    target.mLl_investment_service_other_data = Utils.castView(view, R.id.ll_investment_service_other_data, "field 'mLl_investment_service_other_data'", LinearLayout.class);
    view7f0901aa = view;
    // The listener captures the final target, tying the activity's lifetime to this view until
    // unbind; a tap arriving before the previous debounced tap's frame has passed is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLl_investment_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.ll_investment_service_other_data_detail, "field 'mLl_investment_service_other_data_detail'", LinearLayout.class);
    target.mTv_investment_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_other_data_detail, "field 'mTv_investment_service_other_data_detail'", TextView.class);
    target.mLl_investment_service_explain_detail = Utils.findRequiredViewAsType(source, R.id.ll_investment_service_explain_detail, "field 'mLl_investment_service_explain_detail'", LinearLayout.class);
    target.mTv_investment_service_explain_detail = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_explain_detail, "field 'mTv_investment_service_explain_detail'", TextView.class);
    target.mLl_investment_service_remark = Utils.findRequiredViewAsType(source, R.id.ll_investment_service_remark, "field 'mLl_investment_service_remark'", LinearLayout.class);
    // Second dual-use view: stored in the activity and also wired to click.
    view = Utils.findRequiredView(source, R.id.ll_investment_service_remark_item, "field 'mLl_investment_service_remark_item' and method 'click'");
    target.mLl_investment_service_remark_item = Utils.castView(view, R.id.ll_investment_service_remark_item, "field 'mLl_investment_service_remark_item'", LinearLayout.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_investment_service_remark_detail = Utils.findRequiredViewAsType(source, R.id.tv_investment_service_remark_detail, "field 'mTv_investment_service_remark_detail'", TextView.class);
    // Third dual-use view, bound the same way as the two above.
    view = Utils.findRequiredView(source, R.id.ll_investment_service_add_remark, "field 'mLl_investment_service_add_remark' and method 'click'");
    target.mLl_investment_service_add_remark = Utils.castView(view, R.id.ll_investment_service_add_remark, "field 'mLl_investment_service_add_remark'", LinearLayout.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining thirteen listeners attach to views the activity never stores; its click(View)
    // has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_investment_service_title, "method 'click'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_area, "method 'click'");
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_industry_category, "method 'click'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_price, "method 'click'");
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_term, "method 'click'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_cooperation_way, "method 'click'");
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_capital_subject, "method 'click'");
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_capital_from, "method 'click'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_prophase_cost, "method 'click'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_provide_data, "method 'click'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_service_explain, "method 'click'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title-bar back and right-menu controls are bound last here, after the form rows, but
    // route to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept as a local so target can be nulled before the activity's fields are cleared through it.
    InvestmentServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the activity's layout.
    target.mTv_investment_service_title = null;
    target.mTv_investment_service_area = null;
    target.mTv_investment_service_industry_category = null;
    target.mTv_investment_service_price = null;
    target.mTv_investment_service_term = null;
    target.mTv_investment_service_cooperation_way = null;
    target.mTv_investment_service_capital_subject = null;
    target.mTv_investment_service_capital_from = null;
    target.mTv_investment_service_prophase_cost = null;
    target.mTv_investment_service_provide_data = null;
    target.mLl_investment_service_other_data = null;
    target.mLl_investment_service_other_data_detail = null;
    target.mTv_investment_service_other_data_detail = null;
    target.mLl_investment_service_explain_detail = null;
    target.mTv_investment_service_explain_detail = null;
    target.mLl_investment_service_remark = null;
    // Clearing this field leaves its listener in place; the private copy below removes it.
    target.mLl_investment_service_remark_item = null;
    target.mTv_investment_service_remark_detail = null;
    target.mLl_investment_service_add_remark = null;

    // Each listener is removed before its reference is dropped, breaking the path from a surviving
    // view back to the activity.
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // Base cleanup runs after all of this class's references are gone.
    super.unbind();
  }
}
