/*
 * Binds UpdatePwdByOldPwdActivity's views: three password EditTexts are stored into activity
 * fields. The commit button and the eye ImageView are stored and also clickable, while the
 * forget-old-password text and the back arrow are clickable only. All four click listeners are
 * debounced and forward the clicked view to the activity's click method. unbind reverses every
 * binding and throws if repeated.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePwdByOldPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePwdByOldPwdActivity target;

  private View view7f09002f;

  private View view7f090125;

  private View view7f0904d6;

  private View view7f090121;

  @UiThread
  public UpdatePwdByOldPwdActivity_ViewBinding(UpdatePwdByOldPwdActivity target) {
    // Uses the decor view as root, so the activity's content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdByOldPwdActivity_ViewBinding(final UpdatePwdByOldPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong type.
    target.mEt_update_pwd_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_old_pwd, "field 'mEt_update_pwd_old_pwd'", EditText.class);
    target.mEt_update_pwd_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_new_pwd, "field 'mEt_update_pwd_new_pwd'", EditText.class);
    target.mEt_update_pwd_again_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_again_new_pwd, "field 'mEt_update_pwd_again_new_pwd'", EditText.class);
    // The found view is kept in view so the same instance gets both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_update_pwd_commit, "field 'mBtn_update_pwd_commit' and method 'click'");
    target.mBtn_update_pwd_commit = Utils.castView(view, R.id.btn_update_pwd_commit, "field 'mBtn_update_pwd_commit'", Button.class);
    view7f09002f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The eye icon is both kept as a field and clickable; the message names both, so a missing id
    // is reported for each use.
    view = Utils.findRequiredView(source, R.id.iv_upate_pwd_by_old_pwd_eye, "field 'mIv_upate_pwd_by_old_pwd_eye' and method 'click'");
    target.mIv_upate_pwd_by_old_pwd_eye = Utils.castView(view, R.id.iv_upate_pwd_by_old_pwd_eye, "field 'mIv_upate_pwd_by_old_pwd_eye'", ImageView.class);
    view7f090125 = view;
    // Debouncing ignores clicks until the main thread runs the pending re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd_forget_old_pwd, "method 'click'");
    view7f0904d6 = view;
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
    UpdatePwdByOldPwdActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_update_pwd_old_pwd = null;
    target.mEt_update_pwd_new_pwd = null;
    target.mEt_update_pwd_again_new_pwd = null;
    target.mBtn_update_pwd_commit = null;
    target.mIv_upate_pwd_by_old_pwd_eye = null;

    // Removing the listeners breaks the view-to-activity reference held through the captured
    // target.
    view7f09002f.setOnClickListener(null);
    view7f09002f = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
