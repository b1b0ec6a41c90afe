/*
 * Binds ForgetPwdFirstActivity to its layout. The constructor finds the phone and code fields, the
 * code label and the Next button by id and stores them in the activity's fields. It also sends
 * clicks from the label, the button and the title-bar back icon to the activity's click method.
 * The three clicked views are also kept here so that unbind can detach their listeners and clear
 * every reference. unbind may run only once.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ForgetPwdFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPwdFirstActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; no other method reads
   * them.
   */
  private View view2131689894;
  private View view2131689898;
  private View view2131691188;

  @UiThread
  public ForgetPwdFirstActivity_ViewBinding(ForgetPwdFirstActivity target) {
    // The window's decor view is used as the search root, so the layout must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdFirstActivity_ViewBinding(final ForgetPwdFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is used only in the error raised when the id is missing or has
    // another type.
    target.mEt_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'mEt_forget_pwd_phone'", EditText.class);
    target.mEt_forget_pwd_check_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_check_code, "field 'mEt_forget_pwd_check_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_get_check_code, "field 'mTv_forget_pwd_get_check_code' and method 'click'");
    target.mTv_forget_pwd_get_check_code = Utils.castView(view, R.id.tv_forget_pwd_get_check_code, "field 'mTv_forget_pwd_get_check_code'", TextView.class);
    view2131689894 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to click,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_next, "field 'mBtn_forget_pwd_next' and method 'click'");
    target.mBtn_forget_pwd_next = Utils.castView(view, R.id.btn_forget_pwd_next, "field 'mBtn_forget_pwd_next'", Button.class);
    view2131689898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon gets a listener but no field, because the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdFirstActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of dereferencing views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_forget_pwd_phone = null;
    target.mEt_forget_pwd_check_code = null;
    target.mTv_forget_pwd_get_check_code = null;
    target.mBtn_forget_pwd_next = null;

    view2131689894.setOnClickListener(null);
    view2131689894 = null;
    view2131689898.setOnClickListener(null);
    view2131689898 = null;
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
