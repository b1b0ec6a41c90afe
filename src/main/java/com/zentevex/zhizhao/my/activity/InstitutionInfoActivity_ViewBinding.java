/*
 * Connects the institution info screen's layout to its activity. It looks up six display views
 * (five TextViews and one LinearLayout) and stores them in the activity's fields. It also attaches
 * a listener to eight tappable views, including the title bar back button, and each listener
 * forwards to the activity's single click(View) method. Construction must happen after the
 * activity's layout is inflated, because every lookup here is required and throws when an id is
 * missing. unbind undoes all of this exactly once, then hands over to the base binding.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class InstitutionInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity; unbind sets it to null, and that null is how a second unbind call is detected.
   */
  private InstitutionInfoActivity target;

  /**
   * Each View field here is held only so unbind can remove the listener placed on it, one field
   * per clickable view.
   */
  private View view7f09019c;

  private View view7f09019d;

  private View view7f090198;

  private View view7f09019a;

  private View view7f09019f;

  private View view7f09019e;

  private View view7f090199;

  private View view7f090121;

  /**
   * Binds against the window's decor view, so ids in both the content layout and the title bar are
   * reachable from one root.
   */
  @UiThread
  public InstitutionInfoActivity_ViewBinding(InstitutionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstitutionInfoActivity_ViewBinding(final InstitutionInfoActivity target, View source) {
    // The base binding handles its own views from the same root before the screen-specific lookups
    // below run.
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching field before
    // being overwritten.
    View view;
    // If the id is absent or the view is not a TextView, findRequiredViewAsType throws
    // IllegalStateException and names the field from the quoted text, so a layout change fails
    // here instead of as a later NullPointerException.
    target.mTv_institution_info_name = Utils.findRequiredViewAsType(source, R.id.tv_institution_info_name, "field 'mTv_institution_info_name'", TextView.class);
    target.mTv_institution_info_website = Utils.findRequiredViewAsType(source, R.id.tv_institution_info_website, "field 'mTv_institution_info_website'", TextView.class);
    target.mTv_institution_info_the_area = Utils.findRequiredViewAsType(source, R.id.tv_institution_info_the_area, "field 'mTv_institution_info_the_area'", TextView.class);
    target.mTv_institution_info_desc = Utils.findRequiredViewAsType(source, R.id.tv_institution_info_desc, "field 'mTv_institution_info_desc'", TextView.class);
    target.mTv_institution_info_address = Utils.findRequiredViewAsType(source, R.id.tv_institution_info_address, "field 'mTv_institution_info_address'", TextView.class);
    target.mLl_institution_info_industry_product = Utils.findRequiredViewAsType(source, R.id.ll_institution_info_industry_product, "field 'mLl_institution_info_industry_product'", LinearLayout.class);
    // All eight clickable views call the same target.click and pass the tapped view, so the
    // activity has to tell them apart from that argument; the quoted text only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_institution_info_name, "method 'click'");
    view7f09019c = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's handling has
    // released it on the main thread, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the final constructor parameter, not the field, so the listener keeps the
        // activity reachable until unbind detaches it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_the_area, "method 'click'");
    view7f09019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_address, "method 'click'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_desc, "method 'click'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_website, "method 'click'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_the_industry, "method 'click'");
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_institution_info_company_product, "method 'click'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title bar back button shares the same click entry point as the content rows.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled, so a repeated unbind throws
    // IllegalStateException instead of silently clearing things twice.
    InstitutionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views of a layout that is being
    // torn down.
    target.mTv_institution_info_name = null;
    target.mTv_institution_info_website = null;
    target.mTv_institution_info_the_area = null;
    target.mTv_institution_info_desc = null;
    target.mTv_institution_info_address = null;
    target.mLl_institution_info_industry_product = null;

    // These fields cannot be null here, because the constructor throws before finishing if any
    // lookup fails. Removing each listener releases the anonymous class that holds the activity.
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // Base cleanup runs last, after this subclass has released everything it added on top.
    super.unbind();
  }
}
