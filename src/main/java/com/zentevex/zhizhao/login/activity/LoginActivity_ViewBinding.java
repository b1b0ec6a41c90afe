package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View tvLoginByPwdView;
  private View tvLoginByCheckCodeView;
  private View ivLoginPwdEyeView;
  private View tvLoginGetCheckCodeView;
  private View btnLoginView;
  private View ivTitleBarBackView;
  private View tvTitleBarRightMenuView;
  private View tvLoginForgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd, "field 'mTv_login_by_pwd' and method 'click'");
    target.mTv_login_by_pwd = Utils.castView(view, R.id.tv_login_by_pwd, "field 'mTv_login_by_pwd'", TextView.class);
    tvLoginByPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_check_code, "field 'mTv_login_by_check_code' and method 'click'");
    target.mTv_login_by_check_code = Utils.castView(view, R.id.tv_login_by_check_code, "field 'mTv_login_by_check_code'", TextView.class);
    tvLoginByCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLl_login_pwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'mLl_login_pwd'", LinearLayout.class);
    target.mEt_login_account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEt_login_account'", EditText.class);
    target.mEt_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEt_login_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_eye, "field 'mIv_login_pwd_eye' and method 'click'");
    target.mIv_login_pwd_eye = Utils.castView(view, R.id.iv_login_pwd_eye, "field 'mIv_login_pwd_eye'", ImageView.class);
    ivLoginPwdEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLl_login_check_code = Utils.findRequiredViewAsType(source, R.id.ll_login_check_code, "field 'mLl_login_check_code'", LinearLayout.class);
    target.mEt_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEt_login_phone'", EditText.class);
    target.mEt_login_check_code = Utils.findRequiredViewAsType(source, R.id.et_login_check_code, "field 'mEt_login_check_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_check_code, "field 'mTv_login_get_check_code' and method 'click'");
    target.mTv_login_get_check_code = Utils.castView(view, R.id.tv_login_get_check_code, "field 'mTv_login_get_check_code'", TextView.class);
    tvLoginGetCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtn_login' and method 'click'");
    target.mBtn_login = Utils.castView(view, R.id.btn_login, "field 'mBtn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    tvTitleBarRightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'click'");
    tvLoginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_login_by_pwd = null;
    target.mTv_login_by_check_code = null;
    target.mLl_login_pwd = null;
    target.mEt_login_account = null;
    target.mEt_login_pwd = null;
    target.mIv_login_pwd_eye = null;
    target.mLl_login_check_code = null;
    target.mEt_login_phone = null;
    target.mEt_login_check_code = null;
    target.mTv_login_get_check_code = null;
    target.mBtn_login = null;

    tvLoginByPwdView.setOnClickListener(null);
    tvLoginByPwdView = null;
    tvLoginByCheckCodeView.setOnClickListener(null);
    tvLoginByCheckCodeView = null;
    ivLoginPwdEyeView.setOnClickListener(null);
    ivLoginPwdEyeView = null;
    tvLoginGetCheckCodeView.setOnClickListener(null);
    tvLoginGetCheckCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;
    tvTitleBarRightMenuView.setOnClickListener(null);
    tvTitleBarRightMenuView = null;
    tvLoginForgetPwdView.setOnClickListener(null);
    tvLoginForgetPwdView = null;

    super.unbind();
  }
}
