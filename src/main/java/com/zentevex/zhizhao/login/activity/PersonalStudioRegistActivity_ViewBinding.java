/*
 * Connects the registration activity's seven view fields to their layout views and sends clicks
 * from the back, next, licence and area views to its click method. The constructor finds each view
 * by id and stores each clicked view in a field. unbind() reverses this, clearing the activity's
 * fields and the listeners, and it may run only once per binding.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class PersonalStudioRegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private PersonalStudioRegistActivity target;

  /**
   * The clicked views are kept so unbind() can remove their listeners.
   */
  private View view2131559170;

  private View view2131558804;

  private View view2131558800;

  private View view2131558802;

  @UiThread
  public PersonalStudioRegistActivity_ViewBinding(PersonalStudioRegistActivity target) {
    // With no source view given, the window's decor view is used as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalStudioRegistActivity_ViewBinding(PersonalStudioRegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or one of the wrong type makes construction fail with an exception that names
    // the field, instead of leaving the field null.
    target.mEt_personal_studio_user_name = Utils.findRequiredViewAsType(source, R.id.et_personal_studio_user_name, "field 'mEt_personal_studio_user_name'", EditText.class);
    target.mEt_personal_studio_name = Utils.findRequiredViewAsType(source, R.id.et_personal_studio_name, "field 'mEt_personal_studio_name'", EditText.class);
    target.mEt_personal_studio_adress = Utils.findRequiredViewAsType(source, R.id.et_personal_studio_adress, "field 'mEt_personal_studio_adress'", EditText.class);
    target.mEt_personal_studio_email = Utils.findRequiredViewAsType(source, R.id.et_personal_studio_email, "field 'mEt_personal_studio_email'", EditText.class);
    target.mEt_personal_studio_credit_code = Utils.findRequiredViewAsType(source, R.id.et_personal_studio_credit_code, "field 'mEt_personal_studio_credit_code'", EditText.class);
    target.mTv_personal_studio_license_up_state = Utils.findRequiredViewAsType(source, R.id.tv_personal_studio_license_up_state, "field 'mTv_personal_studio_license_up_state'", TextView.class);
    target.mTv_personal_studio_area = Utils.findRequiredViewAsType(source, R.id.tv_personal_studio_area, "field 'mTv_personal_studio_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    // The debouncing listener ignores a burst of rapid repeated clicks, which keeps a double tap
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal_studio_regist_next, "method 'click'");
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_studio_license, "method 'click'");
    view2131558800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_studio_area, "method 'click'");
    view2131558802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalStudioRegistActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_personal_studio_user_name = null;
    target.mEt_personal_studio_name = null;
    target.mEt_personal_studio_adress = null;
    target.mEt_personal_studio_email = null;
    target.mEt_personal_studio_credit_code = null;
    target.mTv_personal_studio_license_up_state = null;
    target.mTv_personal_studio_area = null;

    // Clearing the listeners drops the views' references to the activity.
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558800.setOnClickListener(null);
    view2131558800 = null;
    view2131558802.setOnClickListener(null);
    view2131558802 = null;

    // The parent's bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
