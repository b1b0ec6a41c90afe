/*
 * Binds UpdatePhoneThirdActivity's four view fields from a source view and routes clicks on the
 * get-code label, the commit button and the title-bar back icon to the activity's click(View). The
 * constructor runs once after the layout is in place. unbind reverses the binding by clearing the
 * fields and listeners, and it works only once: a second call throws IllegalStateException.
 * Base-class binding is chained first in the constructor and last in unbind.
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

public class UpdatePhoneThirdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePhoneThirdActivity target;

  /**
   * Kept so unbind can detach this view's click listener; the next two fields serve the same
   * purpose for their views.
   */
  private View view2131690370;

  private View view2131690371;

  private View view2131691188;

  @UiThread
  public UpdatePhoneThirdActivity_ViewBinding(UpdatePhoneThirdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneThirdActivity_ViewBinding(final UpdatePhoneThirdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The Butterknife lookups fail if a view is missing or of another type; the string names the
    // field for that failure message.
    target.mEt_update_phone_third_phone = Utils.findRequiredViewAsType(source, R.id.et_update_phone_third_phone, "field 'mEt_update_phone_third_phone'", EditText.class);
    target.mEt_update_phone_third_check_code = Utils.findRequiredViewAsType(source, R.id.et_update_phone_third_check_code, "field 'mEt_update_phone_third_check_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_phone_third_get_check_code, "field 'mTv_update_phone_third_get_check_code' and method 'click'");
    target.mTv_update_phone_third_get_check_code = Utils.castView(view, R.id.tv_update_phone_third_get_check_code, "field 'mTv_update_phone_third_get_check_code'", TextView.class);
    view2131690370 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before delegating to the activity's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_phone_third_commit, "field 'mBtn_update_phone_third_commit' and method 'click'");
    target.mBtn_update_phone_third_commit = Utils.castView(view, R.id.btn_update_phone_third_commit, "field 'mBtn_update_phone_third_commit'", Button.class);
    view2131690371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon gets only a click route and no field on the activity.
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
    UpdatePhoneThirdActivity target = this.target;
    // target is nulled right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_update_phone_third_phone = null;
    target.mEt_update_phone_third_check_code = null;
    target.mTv_update_phone_third_get_check_code = null;
    target.mBtn_update_phone_third_commit = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690371.setOnClickListener(null);
    view2131690371 = null;
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
