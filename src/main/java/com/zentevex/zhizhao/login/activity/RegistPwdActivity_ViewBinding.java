/*
 * Connects a RegistPwdActivity to its layout. The constructor looks up two password inputs, an eye
 * icon, a radio group and a next button under a root view and stores them in the activity's
 * fields. It also routes taps on the eye icon, the next button and the title-bar back icon to the
 * activity's click(View). unbind() undoes this by nulling those fields and detaching the
 * listeners, then defers to the base binding. The constructor must run before the activity reads
 * any of these fields, and unbind() may run only once.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class RegistPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistPwdActivity target;

  private View ivRegistPwdEyeView;
  private View btnRegistPwdNextView;
  /**
   * The back icon gets no field on the activity, so ivTitleBarBackView is the only reference kept
   * here; unbind() needs it to remove the listener.
   */
  private View ivTitleBarBackView;

  @UiThread
  public RegistPwdActivity_ViewBinding(RegistPwdActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistPwdActivity_ViewBinding(final RegistPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEt_regist_pwd_first_pwd = Utils.findRequiredViewAsType(source, R.id.et_regist_pwd_first_pwd, "field 'mEt_regist_pwd_first_pwd'", EditText.class);
    target.mEt_regist_pwd_second_pwd = Utils.findRequiredViewAsType(source, R.id.et_regist_pwd_second_pwd, "field 'mEt_regist_pwd_second_pwd'", EditText.class);
    // Fetched once as a plain View so the same object can be cast into the field and also kept for
    // the listener. A missing view throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.iv_regist_pwd_eye, "field 'mIv_regist_pwd_eye' and method 'click'");
    target.mIv_regist_pwd_eye = Utils.castView(view, R.id.iv_regist_pwd_eye, "field 'mIv_regist_pwd_eye'", ImageView.class);
    ivRegistPwdEyeView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a double tap on the eye or next calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRg_regist_pwd_identity = Utils.findRequiredViewAsType(source, R.id.rg_regist_pwd_identity, "field 'mRg_regist_pwd_identity'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_regist_pwd_next, "field 'mBtn_regist_pwd_next' and method 'click'");
    target.mBtn_regist_pwd_next = Utils.castView(view, R.id.btn_regist_pwd_next, "field 'mBtn_regist_pwd_next'", Button.class);
    btnRegistPwdNextView = view;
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
  }

  @Override
  public void unbind() {
    RegistPwdActivity target = this.target;
    // Guards against a second call; without it the view fields, already null, would throw
    // NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_regist_pwd_first_pwd = null;
    target.mEt_regist_pwd_second_pwd = null;
    target.mIv_regist_pwd_eye = null;
    target.mRg_regist_pwd_identity = null;
    target.mBtn_regist_pwd_next = null;

    // Each anonymous listener captured the activity as target, so clearing listeners stops the
    // views from keeping it reachable.
    ivRegistPwdEyeView.setOnClickListener(null);
    ivRegistPwdEyeView = null;
    btnRegistPwdNextView.setOnClickListener(null);
    btnRegistPwdNextView = null;
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
