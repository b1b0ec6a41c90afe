/*
 * Binds RegistActivity's user-type radio group and its three options, its phone, check code and
 * password inputs, and the icons and button of the register form. It also sends six tappable views
 * to the activity's click(View). The constructor searches under a root view and type-checks each
 * view it assigns to an activity field. It wraps each tappable view in a debouncing listener that
 * forwards to click and keeps that view in a private field. unbind() can run once: it nulls the
 * activity's fields, removes each listener and forgets the views, then calls the base unbind().
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind(); any later unbind() call throws.
   */
  private RegistActivity target;

  /**
   * This field and the next five keep the six views that receive listeners, in the order they are
   * bound, so unbind() can detach them.
   */
  private View view7f090467;

  private View view7f09010d;

  private View view7f09010c;

  private View view7f09046b;

  private View view7f090023;

  private View view7f090121;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The root is the window decor view, so the title bar back icon outside the content layout is
    // found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The cast fails with IllegalStateException if the layout holds a view of another class at
    // this id.
    target.mArg_regist_user_type = Utils.findRequiredViewAsType(source, R.id.arg_regist_user_type, "field 'mArg_regist_user_type'", AutoRadioGroup.class);
    target.mRb_regist_personal = Utils.findRequiredViewAsType(source, R.id.rb_regist_personal, "field 'mRb_regist_personal'", RadioButton.class);
    target.mRb_regist_company = Utils.findRequiredViewAsType(source, R.id.rb_regist_company, "field 'mRb_regist_company'", RadioButton.class);
    target.mRb_regist_government = Utils.findRequiredViewAsType(source, R.id.rb_regist_government, "field 'mRb_regist_government'", RadioButton.class);
    target.mEt_regist_phone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone, "field 'mEt_regist_phone'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast and stored, so
    // the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_regist_get_check_code, "field 'mTv_regist_get_check_code' and method 'click'");
    target.mTv_regist_get_check_code = Utils.castView(view, R.id.tv_regist_get_check_code, "field 'mTv_regist_get_check_code'", TextView.class);
    view7f090467 = view;
    // Every listener forwards to the same click(View), which tells the views apart by id.
    // Debouncing drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEt_regist_check_code = Utils.findRequiredViewAsType(source, R.id.et_regist_check_code, "field 'mEt_regist_check_code'", EditText.class);
    target.mEt_regist_pwd = Utils.findRequiredViewAsType(source, R.id.et_regist_pwd, "field 'mEt_regist_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_pwd_eye, "field 'mIv_regist_pwd_eye' and method 'click'");
    target.mIv_regist_pwd_eye = Utils.castView(view, R.id.iv_regist_pwd_eye, "field 'mIv_regist_pwd_eye'", ImageView.class);
    view7f09010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_agreement_agree_state, "field 'mIv_regist_agreement_agree_state' and method 'click'");
    target.mIv_regist_agreement_agree_state = Utils.castView(view, R.id.iv_regist_agreement_agree_state, "field 'mIv_regist_agreement_agree_state'", ImageView.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The agreement text and the back icon only need a listener, so they are not cast or stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_regist_zzw_agreement, "method 'click'");
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist_next, "field 'mBtn_regist_next' and method 'click'");
    target.mBtn_regist_next = Utils.castView(view, R.id.btn_regist_next, "field 'mBtn_regist_next'", Button.class);
    view7f090023 = view;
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
    RegistActivity target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on every bound view.
    target.mArg_regist_user_type = null;
    target.mRb_regist_personal = null;
    target.mRb_regist_company = null;
    target.mRb_regist_government = null;
    target.mEt_regist_phone = null;
    target.mTv_regist_get_check_code = null;
    target.mEt_regist_check_code = null;
    target.mEt_regist_pwd = null;
    target.mIv_regist_pwd_eye = null;
    target.mIv_regist_agreement_agree_state = null;
    target.mBtn_regist_next = null;

    // The listeners capture the activity, so they are cleared before the view references are
    // dropped.
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f090023.setOnClickListener(null);
    view7f090023 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
