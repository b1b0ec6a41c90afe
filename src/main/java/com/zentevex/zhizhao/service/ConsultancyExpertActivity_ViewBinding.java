/*
 * Wires the consultancy-expert screen to its activity: five display views (four TextViews and one
 * LinearLayout) are stored into the activity, and six tappable rows and title-bar controls get
 * debounced listeners that all call the activity's one click(View) handler. Because every listener
 * funnels into that method, the activity decides what to do from the clicked view's id. The
 * binding holds the activity until unbind, which clears the fields, removes each listener and then
 * defers to the base binding.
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

public class ConsultancyExpertActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor, nulled at the start of unbind; null means the bindings are gone.
   */
  private ConsultancyExpertActivity target;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f090150;

  private View view7f09014f;

  private View view7f09014a;

  private View view7f09014b;

  /**
   * Looks views up under the window's decor view, which only finds them once the content layout
   * has been set.
   */
  @UiThread
  public ConsultancyExpertActivity_ViewBinding(ConsultancyExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultancyExpertActivity_ViewBinding(final ConsultancyExpertActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of these five lookups throws IllegalStateException on a missing id or a wrong widget
    // type, so a layout lacking any of them fails at bind time, not on first use.
    target.mTv_consultancy_expert_type = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_type, "field 'mTv_consultancy_expert_type'", TextView.class);
    target.mTv_consultancy_expert_title = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_title, "field 'mTv_consultancy_expert_title'", TextView.class);
    target.mTv_consultancy_expert_industry_detail = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_industry_detail, "field 'mTv_consultancy_expert_industry_detail'", TextView.class);
    target.mLl_consultancy_expert_consultancy_explain_detail = Utils.findRequiredViewAsType(source, R.id.ll_consultancy_expert_consultancy_explain_detail, "field 'mLl_consultancy_expert_consultancy_explain_detail'", LinearLayout.class);
    target.mTv_consultancy_expert_consultancy_explain_detail = Utils.findRequiredViewAsType(source, R.id.tv_consultancy_expert_consultancy_explain_detail, "field 'mTv_consultancy_expert_consultancy_explain_detail'", TextView.class);
    // The local view is reused for each clickable view; its value is copied to a private field
    // right after, so it can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // The anonymous listener keeps the final target alive; debouncing drops a tap arriving before
    // the previous debounced tap's frame has passed, across all views using such listeners.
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
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_type, "method 'click'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_title, "method 'click'");
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_choice_industry, "method 'click'");
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultancy_expert_consultancy_explain, "method 'click'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the field be nulled immediately while the activity's own
    // fields are still cleared below.
    ConsultancyExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_consultancy_expert_type = null;
    target.mTv_consultancy_expert_title = null;
    target.mTv_consultancy_expert_industry_detail = null;
    target.mLl_consultancy_expert_consultancy_explain_detail = null;
    target.mTv_consultancy_expert_consultancy_explain_detail = null;

    // Removing listeners breaks the view-to-activity reference held by each anonymous listener.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;

    // Runs after this class's own cleanup, so the base binding releases its state last.
    super.unbind();
  }
}
