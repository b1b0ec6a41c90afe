/*
 * Binds a GovernmentAuthenticationActivity to its layout. Four views are stored in activity
 * fields: a type TextView, a credit-code EditText, a license RelativeLayout and a license
 * ImageView. Five views get debouncing listeners that call the activity's click method: the type
 * row, the add-license area, the delete-license icon, the commit button and the back icon. unbind
 * nulls the four fields, detaches the five listeners in binding order and then calls the base
 * unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class GovernmentAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GovernmentAuthenticationActivity target;

  private View view7f09018a;

  private View view7f0902d9;

  private View view7f0900d2;

  private View view7f090014;

  private View view7f090121;

  @UiThread
  public GovernmentAuthenticationActivity_ViewBinding(GovernmentAuthenticationActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentAuthenticationActivity_ViewBinding(final GovernmentAuthenticationActivity target, View source) {
    // The base binding runs first with the same target and root, and its unbind is called last.
    super(target, source);

    this.target = target;

    View view;
    // Each typed lookup throws, naming the field, if the id is missing or the view has a different
    // class. A layout mismatch therefore fails while binding.
    target.mTv_government_authentication_type = Utils.findRequiredViewAsType(source, R.id.tv_government_authentication_type, "field 'mTv_government_authentication_type'", TextView.class);
    target.mEt_government_authentication_credit_code = Utils.findRequiredViewAsType(source, R.id.et_government_authentication_credit_code, "field 'mEt_government_authentication_credit_code'", EditText.class);
    target.mRl_government_authentication_license = Utils.findRequiredViewAsType(source, R.id.rl_government_authentication_license, "field 'mRl_government_authentication_license'", RelativeLayout.class);
    target.mIv_government_authentication_license = Utils.findRequiredViewAsType(source, R.id.iv_government_authentication_license, "field 'mIv_government_authentication_license'", ImageView.class);
    // The click is bound to ll_government_authentication_type, while the TextView stored above
    // uses a separate id and gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_government_authentication_type, "method 'click'");
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_government_authentication_add_license, "method 'click'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_government_authentication_license_del, "method 'click'");
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The commit button is found only as a View to attach a click listener. It is not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_government_authentication_commit, "method 'click'");
    view7f090014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon is bound after the form views here, but the order has no effect, because each
    // lookup is independent.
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
    GovernmentAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, further unbind calls throw at the check above.
    this.target = null;

    target.mTv_government_authentication_type = null;
    target.mEt_government_authentication_credit_code = null;
    target.mRl_government_authentication_license = null;
    target.mIv_government_authentication_license = null;

    // Clearing each listener releases the activity reference captured by its anonymous class.
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f090014.setOnClickListener(null);
    view7f090014 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
