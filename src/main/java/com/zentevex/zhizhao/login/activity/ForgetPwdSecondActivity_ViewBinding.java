/*
 * Binds ForgetPwdSecondActivity to its layout. It finds the two password fields, the eye icon and
 * the submit button by id and stores them in the activity. Clicks from the eye icon, the submit
 * button and the title-bar back icon are sent to click. The clicked views are kept so unbind can
 * detach their listeners and clear every field. unbind may run only once.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ForgetPwdSecondActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPwdSecondActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View view2131689900;
  private View view2131689897;
  private View view2131691188;

  @UiThread
  public ForgetPwdSecondActivity_ViewBinding(ForgetPwdSecondActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdSecondActivity_ViewBinding(final ForgetPwdSecondActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEt_forget_pwd_first_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_first_pwd, "field 'mEt_forget_pwd_first_pwd'", EditText.class);
    target.mEt_forget_pwd_second_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_second_pwd, "field 'mEt_forget_pwd_second_pwd'", EditText.class);
    // The view is found once. It becomes the field value after castView's type check and also
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.iv_forget_pwd_eye, "field 'mIv_forget_pwd_eye' and method 'click'");
    target.mIv_forget_pwd_eye = Utils.castView(view, R.id.iv_forget_pwd_eye, "field 'mIv_forget_pwd_eye'", ImageView.class);
    view2131689900 = view;
    // Debounced, so a burst of taps on the eye is filtered before it reaches click and flips the
    // visibility.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_commit, "field 'mBtn_forget_pwd_commit' and method 'click'");
    target.mBtn_forget_pwd_commit = Utils.castView(view, R.id.btn_forget_pwd_commit, "field 'mBtn_forget_pwd_commit'", Button.class);
    view2131689897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon has a listener only, because the activity keeps no field for it.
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
    ForgetPwdSecondActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_forget_pwd_first_pwd = null;
    target.mEt_forget_pwd_second_pwd = null;
    target.mIv_forget_pwd_eye = null;
    target.mBtn_forget_pwd_commit = null;

    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689897.setOnClickListener(null);
    view2131689897 = null;
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    // Base bindings are released after this class's own fields and listeners.
    super.unbind();
  }
}
