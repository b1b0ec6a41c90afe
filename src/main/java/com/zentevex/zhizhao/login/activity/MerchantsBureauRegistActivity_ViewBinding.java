/*
 * Connects MerchantsBureauRegistActivity to its layout. It fills the activity's five public view
 * fields by id and routes clicks on the back button, the next button and the area row to
 * click(View) through DebouncingOnClickListener, which drops a quick repeat tap. The clickable
 * views are kept in fields so that unbind can remove their listeners and clear all references.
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

public class MerchantsBureauRegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MerchantsBureauRegistActivity target;

  /**
   * These fields are kept only so that unbind can take each clickable view's listener off.
   */
  private View view2131559170;

  private View view2131558754;

  private View view2131558752;

  @UiThread
  public MerchantsBureauRegistActivity_ViewBinding(MerchantsBureauRegistActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsBureauRegistActivity_ViewBinding(final MerchantsBureauRegistActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the expected type.
    target.mEt_merchans_bureau_user_name = Utils.findRequiredViewAsType(source, R.id.et_merchans_bureau_user_name, "field 'mEt_merchans_bureau_user_name'", EditText.class);
    target.mEt_merchans_bureau_name = Utils.findRequiredViewAsType(source, R.id.et_merchans_bureau_name, "field 'mEt_merchans_bureau_name'", EditText.class);
    target.mEt_merchans_bureau_address = Utils.findRequiredViewAsType(source, R.id.et_merchans_bureau_address, "field 'mEt_merchans_bureau_address'", EditText.class);
    target.mEt_merchans_bureau_email = Utils.findRequiredViewAsType(source, R.id.et_merchans_bureau_email, "field 'mEt_merchans_bureau_email'", EditText.class);
    target.mTv_merchans_bureau_area = Utils.findRequiredViewAsType(source, R.id.tv_merchans_bureau_area, "field 'mTv_merchans_bureau_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merchants_bureau_regist_next, "method 'click'");
    view2131558754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchans_bureau_area, "method 'click'");
    view2131558752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantsBureauRegistActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_merchans_bureau_user_name = null;
    target.mEt_merchans_bureau_name = null;
    target.mEt_merchans_bureau_address = null;
    target.mEt_merchans_bureau_email = null;
    target.mTv_merchans_bureau_area = null;

    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558754.setOnClickListener(null);
    view2131558754 = null;
    view2131558752.setOnClickListener(null);
    view2131558752 = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
