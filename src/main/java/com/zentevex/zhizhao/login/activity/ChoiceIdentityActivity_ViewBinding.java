package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ChoiceIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceIdentityActivity target;

  private View view7f090121;

  private View view7f0902bf;

  private View view7f0902bc;

  private View view7f0902bd;

  private View view7f0902be;

  @UiThread
  public ChoiceIdentityActivity_ViewBinding(ChoiceIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceIdentityActivity_ViewBinding(final ChoiceIdentityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_choice_identity_personal, "method 'click'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_choice_identity_company, "method 'click'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_choice_identity_development_area, "method 'click'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_choice_identity_merchants_bureau, "method 'click'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;

    super.unbind();
  }
}
