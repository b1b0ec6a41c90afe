/*
 * Binds the consultancy-expert page: a radio group, a ViewPager, two bottom-line views, and three
 * clickable views that all call the page's click(View) with the tapped view. The superclass
 * constructor runs first and binds the shared title bar, so the listener set here on
 * iv_title_bar_back replaces the default back handler. Every lookup here is required, so a missing
 * view stops binding with an exception. unbind clears this page's fields and listeners before
 * handing over to the superclass.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class ConsultancyExpertActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultancyExpertActivity target;

  /**
   * These three view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f090121;

  private View view7f0902d1;

  private View view7f0902cc;

  @UiThread
  public ConsultancyExpertActivity_ViewBinding(ConsultancyExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultancyExpertActivity_ViewBinding(final ConsultancyExpertActivity target, View source) {
    // Has to run first, since it installs the default back listener that the assignment to
    // iv_title_bar_back below overrides.
    super(target, source);

    this.target = target;

    View view;
    target.mArg_consultancy_expert = Utils.findRequiredViewAsType(source, R.id.arg_consultancy_expert, "field 'mArg_consultancy_expert'", AutoRadioGroup.class);
    target.mVp_consultancy_expert = Utils.findRequiredViewAsType(source, R.id.vp_consultancy_expert, "field 'mVp_consultancy_expert'", ViewPager.class);
    target.mV_seek_expert_bottom_line = Utils.findRequiredView(source, R.id.v_seek_expert_bottom_line, "field 'mV_seek_expert_bottom_line'");
    target.mV_provide_consultation_bottom_line = Utils.findRequiredView(source, R.id.v_provide_consultation_bottom_line, "field 'mV_provide_consultation_bottom_line'");
    // Required here, unlike the superclass lookup of the same id; on this page back goes through
    // click.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both radio buttons share this handler, so click receives whichever button was tapped.
    view = Utils.findRequiredView(source, R.id.rb_seek_expert, "method 'click'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_provide_consultation, "method 'click'");
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultancyExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArg_consultancy_expert = null;
    target.mVp_consultancy_expert = null;
    target.mV_seek_expert_bottom_line = null;
    target.mV_provide_consultation_bottom_line = null;

    // No null checks are needed, because the required lookups guarantee these were set during
    // binding.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;

    // Runs last; the superclass then detaches its own reference to the back button, whose listener
    // was already removed above.
    super.unbind();
  }
}
