/*
 * Binds UpdatePhoneActivity's views: three EditTexts and the get-check-code TextView go into the
 * activity's fields. That TextView, the back arrow and the commit button also get debounced
 * listeners that call the activity's click method. The view for each listener is kept so unbind
 * can detach it; unbind also nulls the activity fields and may be called only once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePhoneActivity target;

  private View view7f0904d1;

  private View view7f090121;

  private View view7f09002b;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // The activity's decor view serves as root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEt_update_phone_phone = Utils.findRequiredViewAsType(source, R.id.et_update_phone_phone, "field 'mEt_update_phone_phone'", EditText.class);
    target.mEt_update_phone_check_code = Utils.findRequiredViewAsType(source, R.id.et_update_phone_check_code, "field 'mEt_update_phone_check_code'", EditText.class);
    target.mEt_update_phone_new_phone = Utils.findRequiredViewAsType(source, R.id.et_update_phone_new_phone, "field 'mEt_update_phone_new_phone'", EditText.class);
    // One lookup serves both the field and the click binding; the message string names both for
    // the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_update_phone_get_check_code, "field 'mTv_update_phone_get_check_code' and method 'click'");
    // castView throws IllegalStateException if the found view is not a TextView.
    target.mTv_update_phone_get_check_code = Utils.castView(view, R.id.tv_update_phone_get_check_code, "field 'mTv_update_phone_get_check_code'", TextView.class);
    view7f0904d1 = view;
    // Debouncing drops a repeat click that comes before clicks are re-enabled on the main thread.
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
    view = Utils.findRequiredView(source, R.id.btn_update_phone_commit, "method 'click'");
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_update_phone_phone = null;
    target.mEt_update_phone_check_code = null;
    target.mEt_update_phone_new_phone = null;
    target.mTv_update_phone_get_check_code = null;

    // Detaching the listeners drops the anonymous listeners' captured reference to the activity.
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;

    super.unbind();
  }
}
