/*
 * Connects DevelopmentAreaRegistActivity to its layout by filling the activity's five public view
 * fields and sending clicks on three views to its click(View) method. Each click goes through a
 * DebouncingOnClickListener, so a quick repeat tap is dropped. The three clickable views are kept
 * in fields so that unbind can detach their listeners and clear every reference.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class DevelopmentAreaRegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DevelopmentAreaRegistActivity target;

  /**
   * Each field holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131559170;

  private View view2131558673;

  private View view2131558671;

  @UiThread
  public DevelopmentAreaRegistActivity_ViewBinding(DevelopmentAreaRegistActivity target) {
    // Uses the window's decor view as the root for finding every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopmentAreaRegistActivity_ViewBinding(final DevelopmentAreaRegistActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mEt_development_area_user_name = Utils.findRequiredViewAsType(source, R.id.et_development_area_user_name, "field 'mEt_development_area_user_name'", EditText.class);
    target.mEt_development_area_name = Utils.findRequiredViewAsType(source, R.id.et_development_area_name, "field 'mEt_development_area_name'", EditText.class);
    target.mEt_development_area_address = Utils.findRequiredViewAsType(source, R.id.et_development_area_address, "field 'mEt_development_area_address'", EditText.class);
    target.mEt_development_area_email = Utils.findRequiredViewAsType(source, R.id.et_development_area_email, "field 'mEt_development_area_email'", EditText.class);
    target.mTv_development_area_area = Utils.findRequiredViewAsType(source, R.id.tv_development_area_area, "field 'mTv_development_area_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_development_area_regist_next, "method 'click'");
    view2131558673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_development_area_area, "method 'click'");
    view2131558671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevelopmentAreaRegistActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_development_area_user_name = null;
    target.mEt_development_area_name = null;
    target.mEt_development_area_address = null;
    target.mEt_development_area_email = null;
    target.mTv_development_area_area = null;

    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558673.setOnClickListener(null);
    view2131558673 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;

    // The base binding is released last, after this class's fields.
    super.unbind();
  }
}
