/*
 * Binds TechnicalServiceActivity. A ViewPager, an AutoRadioGroup and two plain Views named as
 * bottom lines go into the activity's fields. The back button and the rb_seek_technical and
 * rb_technical_output buttons forward clicks to the activity's click method. The three clicked
 * views are held in this binding's fields only so unbind can detach their listeners, clear the
 * fields and then call the base unbind.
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

public class TechnicalServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TechnicalServiceActivity target;

  private View view7f090121;

  private View view7f0902d2;

  private View view7f0902d3;

  @UiThread
  public TechnicalServiceActivity_ViewBinding(TechnicalServiceActivity target) {
    // The decor view serves as the root, so the content layout must already be in place or a
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicalServiceActivity_ViewBinding(final TechnicalServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mVp_technical_service = Utils.findRequiredViewAsType(source, R.id.vp_technical_service, "field 'mVp_technical_service'", ViewPager.class);
    target.mArg_technical_service = Utils.findRequiredViewAsType(source, R.id.arg_technical_service, "field 'mArg_technical_service'", AutoRadioGroup.class);
    // The two line views are fetched untyped and stored as plain View.
    target.mV_seek_technical_bottom_line = Utils.findRequiredView(source, R.id.v_seek_technical_bottom_line, "field 'mV_seek_technical_bottom_line'");
    target.mV_technical_output_bottom_line = Utils.findRequiredView(source, R.id.v_technical_output_bottom_line, "field 'mV_technical_output_bottom_line'");
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These radio buttons are not stored in the activity; only this binding keeps them, so it can
    // remove their listeners later.
    view = Utils.findRequiredView(source, R.id.rb_seek_technical, "method 'click'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_technical_output, "method 'click'");
    view7f0902d3 = view;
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
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp_technical_service = null;
    target.mArg_technical_service = null;
    target.mV_seek_technical_bottom_line = null;
    target.mV_technical_output_bottom_line = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;

    super.unbind();
  }
}
