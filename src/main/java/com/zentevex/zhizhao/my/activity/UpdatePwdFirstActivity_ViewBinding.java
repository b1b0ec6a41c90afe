/*
 * Binds UpdatePwdFirstActivity's views and clicks for ButterKnife. The constructor looks up the
 * four fields by id, casts them, and routes clicks on get-code, next and the back arrow to
 * target.click through debouncing listeners. The three clickable views are also kept in fields so
 * unbind can detach their listeners. unbind clears the target's fields and listeners, then calls
 * the base class, and may run only once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePwdFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePwdFirstActivity target;

  private View view2131690382;

  private View view2131690383;

  private View view2131691188;

  @UiThread
  public UpdatePwdFirstActivity_ViewBinding(UpdatePwdFirstActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdFirstActivity_ViewBinding(final UpdatePwdFirstActivity target, View source) {
    // The base binding runs first, for whatever BaseActivity binds.
    super(target, source);

    this.target = target;

    View view;
    target.mTv_update_pwd_first_regist_phone = Utils.findRequiredViewAsType(source, R.id.tv_update_pwd_first_regist_phone, "field 'mTv_update_pwd_first_regist_phone'", TextView.class);
    target.mEt_update_pwd_fitst_check_code = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_fitst_check_code, "field 'mEt_update_pwd_fitst_check_code'", EditText.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType because the same
    // view also needs a click listener, so it is held as a plain View first.
    view = Utils.findRequiredView(source, R.id.tv_update_pwd_fitst_get_check_code, "field 'mTv_update_pwd_fitst_get_check_code' and method 'click'");
    target.mTv_update_pwd_fitst_get_check_code = Utils.castView(view, R.id.tv_update_pwd_fitst_get_check_code, "field 'mTv_update_pwd_fitst_get_check_code'", TextView.class);
    view2131690382 = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a double tap reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_pwd_first_next, "field 'mBtn_update_pwd_first_next' and method 'click'");
    target.mBtn_update_pwd_first_next = Utils.castView(view, R.id.btn_update_pwd_first_next, "field 'mBtn_update_pwd_first_next'", Button.class);
    view2131690383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back arrow has no field in the activity, only the click binding, so this field is the
    // only reference unbind can use.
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
    UpdatePwdFirstActivity target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_update_pwd_first_regist_phone = null;
    target.mEt_update_pwd_fitst_check_code = null;
    target.mTv_update_pwd_fitst_get_check_code = null;
    target.mBtn_update_pwd_first_next = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // listeners that call the activity.
    view2131690382.setOnClickListener(null);
    view2131690382 = null;
    view2131690383.setOnClickListener(null);
    view2131690383 = null;
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
