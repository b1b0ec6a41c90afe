/*
 * Binds ProjectChoiceAddressTypeActivity to its layout. Three ImageViews are looked up into the
 * activity's fields. Four clickable views get debounced listeners that all call the activity's one
 * click method with the tapped view: the title-bar back button and three rl_ rows for land,
 * workshop and office. Each listener-bearing view is also stored here so unbind can remove its
 * listener, clear the activity's image fields and then hand over to the base binding's unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ProjectChoiceAddressTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectChoiceAddressTypeActivity target;

  /**
   * These four view fields keep the clickable views in this object only so that unbind can set
   * their listeners back to null.
   */
  private View view7f090121;

  private View view7f0902e8;

  private View view7f0902ea;

  private View view7f0902e9;

  @UiThread
  public ProjectChoiceAddressTypeActivity_ViewBinding(ProjectChoiceAddressTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChoiceAddressTypeActivity_ViewBinding(final ProjectChoiceAddressTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an ImageView, so layout
    // mismatches surface at bind time; the quoted string only names the field in that error
    // message.
    target.mIv_project_choice_adress_type_land = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adress_type_land, "field 'mIv_project_choice_adress_type_land'", ImageView.class);
    target.mIv_project_choice_adress_type_workshop = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adress_type_workshop, "field 'mIv_project_choice_adress_type_workshop'", ImageView.class);
    target.mIv_project_choice_adress_type_office = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adress_type_office, "field 'mIv_project_choice_adress_type_office'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The land, workshop and office rows share one handler, and the row view passed to click is
    // the only thing here that tells the three apart.
    view = Utils.findRequiredView(source, R.id.rl_project_choice_adress_type_land, "method 'click'");
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_choice_adress_type_workshop, "method 'click'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_choice_adress_type_office, "method 'click'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectChoiceAddressTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_project_choice_adress_type_land = null;
    target.mIv_project_choice_adress_type_workshop = null;
    target.mIv_project_choice_adress_type_office = null;

    // Each listener is removed before its field is nulled, because nulling first would lose this
    // class's only reference to that view.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;

    super.unbind();
  }
}
