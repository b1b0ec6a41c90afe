/*
 * Connects CompanyDetailActivity to its layout. The constructor finds each TextView by id in the
 * source view, assigns it to the matching activity field and routes back-button clicks to the
 * activity's click method. unbind clears those fields and the listener, and a second call throws.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CompanyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private CompanyDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View titleBarBackView;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mTv_company_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_address, "field 'mTv_company_detail_address'", TextView.class);
    target.mTv_company_detail_desc = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_desc, "field 'mTv_company_detail_desc'", TextView.class);
    target.mTv_company_detail_seat_phone = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_seat_phone, "field 'mTv_company_detail_seat_phone'", TextView.class);
    target.mTv_company_detail_mobile_phone = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_mobile_phone, "field 'mTv_company_detail_mobile_phone'", TextView.class);
    target.mTv_company_detail_real_name = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_real_name, "field 'mTv_company_detail_real_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    titleBarBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_company_detail_address = null;
    target.mTv_company_detail_desc = null;
    target.mTv_company_detail_seat_phone = null;
    target.mTv_company_detail_mobile_phone = null;
    target.mTv_company_detail_real_name = null;

    // Detaching the listener and dropping the view lets the activity and its views be released.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
