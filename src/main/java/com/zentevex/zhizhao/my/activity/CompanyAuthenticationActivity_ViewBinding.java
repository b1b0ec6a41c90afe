/*
 * Binds a CompanyAuthenticationActivity to its layout. Three views are assigned directly into
 * activity fields: the license RelativeLayout, the license ImageView and the credit-code EditText.
 * Four views get debouncing listeners that call the activity's click method: the back icon, the
 * add-license area, the delete-license icon and the commit button. unbind reverses both steps,
 * nulling the activity's view fields and detaching every listener before handing over to the base
 * binding.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CompanyAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyAuthenticationActivity target;

  private View view7f090121;

  private View view7f0902d6;

  private View view7f0900b5;

  private View view7f09000b;

  @UiThread
  public CompanyAuthenticationActivity_ViewBinding(CompanyAuthenticationActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthenticationActivity_ViewBinding(final CompanyAuthenticationActivity target, View source) {
    // The base binding receives the same target and root before this class sets any field, and
    // unbind mirrors that by calling the base unbind last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not a
    // RelativeLayout. A layout mismatch therefore fails at bind time instead of showing up as a
    // later null or cast error.
    target.mRl_company_authentication_license = Utils.findRequiredViewAsType(source, R.id.rl_company_authentication_license, "field 'mRl_company_authentication_license'", RelativeLayout.class);
    target.mIv_company_authentication_license = Utils.findRequiredViewAsType(source, R.id.iv_company_authentication_license, "field 'mIv_company_authentication_license'", ImageView.class);
    target.mEt_company_authentication_credit_code = Utils.findRequiredViewAsType(source, R.id.et_company_authentication_credit_code, "field 'mEt_company_authentication_credit_code'", EditText.class);
    // Views that only take clicks are not stored on the activity. These private fields exist so
    // that unbind can reach them and detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_authentication_add_license, "method 'click'");
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_authentication_license_del, "method 'click'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_authentication_commit, "method 'click'");
    view7f09000b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the target is cleared, any further unbind call throws at the check above instead of
    // touching the nulled fields.
    this.target = null;

    target.mRl_company_authentication_license = null;
    target.mIv_company_authentication_license = null;
    target.mEt_company_authentication_credit_code = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // holding a reference to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f09000b.setOnClickListener(null);
    view7f09000b = null;

    super.unbind();
  }
}
