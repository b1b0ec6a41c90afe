/*
 * Binds RegistCheckCodeActivity's phone label, check code input, get-code text and next button. It
 * sends taps on the get-code text, next button, clause text and title bar back to the activity's
 * click(View). Views that receive a listener are also kept in private fields. unbind() runs once:
 * it clears the activity's fields, removes each listener, then calls the base unbind().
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

public class RegistCheckCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistCheckCodeActivity target;

  /**
   * The four listener-bearing views, in bind order; unbind() detaches each one through these
   * fields.
   */
  private View view7f090467;

  private View view7f090022;

  private View view7f090465;

  private View view7f090121;

  @UiThread
  public RegistCheckCodeActivity_ViewBinding(RegistCheckCodeActivity target) {
    // Uses the decor view so the title bar back icon is reachable as well as the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistCheckCodeActivity_ViewBinding(final RegistCheckCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fields bound without listeners; a missing id or a wrong type throws IllegalStateException
    // with the quoted description.
    target.mTv_regist_check_code_phone = Utils.findRequiredViewAsType(source, R.id.tv_regist_check_code_phone, "field 'mTv_regist_check_code_phone'", TextView.class);
    target.mEt_regist_check_code = Utils.findRequiredViewAsType(source, R.id.et_regist_check_code, "field 'mEt_regist_check_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_get_check_code, "field 'mTv_regist_get_check_code' and method 'click'");
    target.mTv_regist_get_check_code = Utils.castView(view, R.id.tv_regist_get_check_code, "field 'mTv_regist_get_check_code'", TextView.class);
    view7f090467 = view;
    // Debouncing wrapper: a second tap that arrives while the first is still being dispatched is
    // ignored, so a double tap calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist_check_code_next, "field 'mBtn_regist_check_code_next' and method 'click'");
    target.mBtn_regist_check_code_next = Utils.castView(view, R.id.btn_regist_check_code_next, "field 'mBtn_regist_check_code_next'", Button.class);
    view7f090022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The clause text and back icon are click targets only and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_regist_check_code_agree_clause, "method 'click'");
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    RegistCheckCodeActivity target = this.target;
    // Throws on a second unbind(), since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_regist_check_code_phone = null;
    target.mEt_regist_check_code = null;
    target.mTv_regist_get_check_code = null;
    target.mBtn_regist_check_code_next = null;

    // Removing the listeners also drops their captured reference to the activity.
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f090022.setOnClickListener(null);
    view7f090022 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
