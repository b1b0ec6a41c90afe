/*
 * Connects CompanyRegistActivity's annotated fields and click handler to the views in its layout.
 * The one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor assigns the eight fields and attaches debounced click listeners to four views, all
 * forwarding to target.click. unbind clears the fields and listeners, then lets the base class
 * clear its own bindings.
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

public class CompanyRegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyRegistActivity target;

  /**
   * These four fields keep the views that received listeners so unbind can detach them.
   */
  private View view2131559170;

  private View view2131558615;

  private View view2131558611;

  private View view2131558613;

  @UiThread
  public CompanyRegistActivity_ViewBinding(CompanyRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyRegistActivity_ViewBinding(final CompanyRegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing from the layout or has another view type;
    // the quoted text names the field in that error.
    target.mEt_company_user_name = Utils.findRequiredViewAsType(source, R.id.et_company_user_name, "field 'mEt_company_user_name'", EditText.class);
    target.mEt_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEt_company_name'", EditText.class);
    target.mEt_company_adress = Utils.findRequiredViewAsType(source, R.id.et_company_adress, "field 'mEt_company_adress'", EditText.class);
    target.mEt_company_email = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'mEt_company_email'", EditText.class);
    target.mEt_company_credit_code = Utils.findRequiredViewAsType(source, R.id.et_company_credit_code, "field 'mEt_company_credit_code'", EditText.class);
    target.mTv_company_license_up_state = Utils.findRequiredViewAsType(source, R.id.tv_company_license_up_state, "field 'mTv_company_license_up_state'", TextView.class);
    target.mTv_company_area = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'mTv_company_area'", TextView.class);
    target.mEt_company_website = Utils.findRequiredViewAsType(source, R.id.et_company_website, "field 'mEt_company_website'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    // Each debounced listener hands the view to target.click, which switches on its id, so all
    // four views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_regist_next, "method 'click'");
    view2131558615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_license, "method 'click'");
    view2131558611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_area, "method 'click'");
    view2131558613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRegistActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_company_user_name = null;
    target.mEt_company_name = null;
    target.mEt_company_adress = null;
    target.mEt_company_email = null;
    target.mEt_company_credit_code = null;
    target.mTv_company_license_up_state = null;
    target.mTv_company_area = null;
    target.mEt_company_website = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558615.setOnClickListener(null);
    view2131558615 = null;
    view2131558611.setOnClickListener(null);
    view2131558611 = null;
    view2131558613.setOnClickListener(null);
    view2131558613 = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
