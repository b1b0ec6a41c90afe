/*
 * Binds TechnicalServiceActivity to a technical-service form. Twelve activity fields are filled:
 * nine TextViews showing values and three LinearLayouts. Twelve views get debounced listeners: the
 * title-bar back and right-menu views, the add-remark layout, and nine ll_ rows, one per form item
 * from type through remark editing. Every listener calls the activity's click method with the
 * tapped view. unbind undoes all of this once and ends with the base unbind.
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

public class TechnicalServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TechnicalServiceActivity target;

  /**
   * view7f09026f holds the add-remark layout, the one view here that is both stored in an activity
   * field and given a listener.
   */
  private View view7f09026f;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f09027a;

  private View view7f090278;

  private View view7f090271;

  private View view7f090275;

  private View view7f090272;

  private View view7f090279;

  private View view7f090270;

  private View view7f090276;

  private View view7f090274;

  @UiThread
  public TechnicalServiceActivity_ViewBinding(TechnicalServiceActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before this runs
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicalServiceActivity_ViewBinding(final TechnicalServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These nine TextViews hold the displayed values; their ll_ rows further down are what receive
    // taps.
    target.mTv_technical_service_type = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_type, "field 'mTv_technical_service_type'", TextView.class);
    target.mTv_technical_service_technical_name = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_technical_name, "field 'mTv_technical_service_technical_name'", TextView.class);
    target.mTv_technical_service_industry = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_industry, "field 'mTv_technical_service_industry'", TextView.class);
    target.mTv_technical_service_technical_from = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_technical_from, "field 'mTv_technical_service_technical_from'", TextView.class);
    target.mTv_technical_service_patent_number = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_patent_number, "field 'mTv_technical_service_patent_number'", TextView.class);
    target.mTv_technical_service_technical_stage = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_technical_stage, "field 'mTv_technical_service_technical_stage'", TextView.class);
    target.mTv_technical_service_cooperate_way = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_cooperate_way, "field 'mTv_technical_service_cooperate_way'", TextView.class);
    target.mTv_technical_service_technical_info_detail = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_technical_info_detail, "field 'mTv_technical_service_technical_info_detail'", TextView.class);
    target.mTv_technical_service_remark_detail = Utils.findRequiredViewAsType(source, R.id.tv_technical_service_remark_detail, "field 'mTv_technical_service_remark_detail'", TextView.class);
    // mLl_technical_service_remark is bound only as a field and gets no listener; the separate
    // remark_edit row below is the tap target for remarks.
    target.mLl_technical_service_remark = Utils.findRequiredViewAsType(source, R.id.ll_technical_service_remark, "field 'mLl_technical_service_remark'", LinearLayout.class);
    // The add-remark layout is looked up once and used twice: the same View goes into the activity
    // field and gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_technical_service_add_remark, "field 'mLl_technical_service_add_remark' and method 'click'");
    // castView throws if this view is not a LinearLayout. The quoted text, naming both field and
    // method, only feeds that error message and the one from the lookup above.
    target.mLl_technical_service_add_remark = Utils.castView(view, R.id.ll_technical_service_add_remark, "field 'mLl_technical_service_add_remark'", LinearLayout.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A missing id here throws after the add-remark listener is already attached.
    target.mLl_technical_service_technical_info_detail = Utils.findRequiredViewAsType(source, R.id.ll_technical_service_technical_info_detail, "field 'mLl_technical_service_technical_info_detail'", LinearLayout.class);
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
    // The nine ll_ rows from here on match the form items one to one, and each forwards its tap to
    // the same click method with the row view.
    view = Utils.findRequiredView(source, R.id.ll_technical_service_type, "method 'click'");
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_technical_name, "method 'click'");
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_industry, "method 'click'");
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_technical_from, "method 'click'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_patent_number, "method 'click'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_technical_stage, "method 'click'");
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technical_service_cooperate_way, "method 'click'");
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This row uses ll_technical_service_technical_info, while the layout field above uses
    // ll_technical_service_technical_info_detail; the two ids bind different views.
    view = Utils.findRequiredView(source, R.id.ll_technical_service_technical_info, "method 'click'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Remark editing is reached through ll_technical_service_remark_edit, which is neither the
    // remark layout nor the add-remark layout bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_technical_service_remark_edit, "method 'click'");
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TechnicalServiceActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_technical_service_type = null;
    target.mTv_technical_service_technical_name = null;
    target.mTv_technical_service_industry = null;
    target.mTv_technical_service_technical_from = null;
    target.mTv_technical_service_patent_number = null;
    target.mTv_technical_service_technical_stage = null;
    target.mTv_technical_service_cooperate_way = null;
    target.mTv_technical_service_technical_info_detail = null;
    target.mTv_technical_service_remark_detail = null;
    target.mLl_technical_service_remark = null;
    // Clearing mLl_technical_service_add_remark does not touch its listener; that is removed just
    // below through view7f09026f, which points to the same view.
    target.mLl_technical_service_add_remark = null;
    target.mLl_technical_service_technical_info_detail = null;

    // Listeners are detached in the order they were attached, starting with the add-remark layout;
    // each removal is independent of the others.
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;

    // The base unbind runs only after all twelve activity fields and all twelve listeners here are
    // cleared.
    super.unbind();
  }
}
