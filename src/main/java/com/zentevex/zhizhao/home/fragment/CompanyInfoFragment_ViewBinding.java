/*
 * Connects CompanyInfoFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field, and sends clicks on the website label and the three
 * phone labels to the fragment's click method. unbind reverses this by clearing the fields and
 * listeners, and a second call throws. Each lookup is a required one, so a layout lacking any of
 * these ids, or holding a view of the wrong type, fails during construction.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

/**
 * The four clickable views are kept so that unbind can detach their listeners. The three phone
 * labels have no field in the fragment and are held only here.
 */
public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind, which is how a repeated unbind is detected.
   */
  private CompanyInfoFragment target;

  private View mWebsiteView;
  private View mPhoneOneView;
  private View mPhoneTwoView;
  private View mPhoneThreeView;

  @UiThread
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    this.target = target;

    // The quoted description names the field and is used in the error raised when the view is
    // missing or has another type.
    target.mTv_vr_list_item_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_name, "field 'mTv_vr_list_item_detail_name'", TextView.class);
    View view;
    // The website label is looked up once and used for two things: cast to TextView for the field,
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website' and method 'click'");
    target.mTv_vr_list_item_detail_website = Utils.castView(view, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website'", TextView.class);
    mWebsiteView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding the view to click.
    // click then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.mTv_vr_list_item_detail_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_desc, "field 'mTv_vr_list_item_detail_desc'", TextView.class);
    target.mTv_vr_list_item_detail_business_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_business_desc, "field 'mTv_vr_list_item_detail_business_desc'", TextView.class);
    target.mTv_vr_list_item_detail_addr = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_addr, "field 'mTv_vr_list_item_detail_addr'", TextView.class);
    target.mTv_vr_list_item_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_phone, "field 'mTv_vr_list_item_detail_phone'", TextView.class);
    target.mTv_vr_list_item_detail_realname = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_realname, "field 'mTv_vr_list_item_detail_realname'", TextView.class);
    target.mLl_vr_list_item_detail_business_desc = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_business_desc, "field 'mLl_vr_list_item_detail_business_desc'", LinearLayout.class);
    target.mLl_vr_list_item_detail_capital = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_capital, "field 'mLl_vr_list_item_detail_capital'", LinearLayout.class);
    target.mTv_vr_list_item_detail_capital = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_capital, "field 'mTv_vr_list_item_detail_capital'", TextView.class);
    target.mLl_vr_list_item_detail_createtime = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_createtime, "field 'mLl_vr_list_item_detail_createtime'", LinearLayout.class);
    target.mTv_vr_list_item_detail_createtime = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_createtime, "field 'mTv_vr_list_item_detail_createtime'", TextView.class);
    target.mLl_vr_list_item_detail_nature = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_nature, "field 'mLl_vr_list_item_detail_nature'", LinearLayout.class);
    target.mTv_vr_list_item_detail_nature = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_nature, "field 'mTv_vr_list_item_detail_nature'", TextView.class);
    target.mLl_vr_list_item_detail_name = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_name, "field 'mLl_vr_list_item_detail_name'", LinearLayout.class);
    target.mLl_vr_list_item_detail_website = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_website, "field 'mLl_vr_list_item_detail_website'", LinearLayout.class);
    target.mLl_vr_list_item_detail_desc = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_desc, "field 'mLl_vr_list_item_detail_desc'", LinearLayout.class);
    // These lookups only attach listeners, so the description mentions the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_company_info_phone_one, "method 'click'");
    mPhoneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_info_phone_two, "method 'click'");
    mPhoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_info_phone_three, "method 'click'");
    mPhoneThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared. This lets the fragment's fields
    // be nulled below, while any later unbind sees null and throws.
    CompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of this layout.
    target.mTv_vr_list_item_detail_name = null;
    target.mTv_vr_list_item_detail_website = null;
    target.mTv_vr_list_item_detail_desc = null;
    target.mTv_vr_list_item_detail_business_desc = null;
    target.mTv_vr_list_item_detail_addr = null;
    target.mTv_vr_list_item_detail_phone = null;
    target.mTv_vr_list_item_detail_realname = null;
    target.mLl_vr_list_item_detail_business_desc = null;
    target.mLl_vr_list_item_detail_capital = null;
    target.mTv_vr_list_item_detail_capital = null;
    target.mLl_vr_list_item_detail_createtime = null;
    target.mTv_vr_list_item_detail_createtime = null;
    target.mLl_vr_list_item_detail_nature = null;
    target.mTv_vr_list_item_detail_nature = null;
    target.mLl_vr_list_item_detail_name = null;
    target.mLl_vr_list_item_detail_website = null;
    target.mLl_vr_list_item_detail_desc = null;

    // Removing the listeners stops the views from holding the anonymous classes, and through them
    // the fragment.
    mWebsiteView.setOnClickListener(null);
    mWebsiteView = null;
    mPhoneOneView.setOnClickListener(null);
    mPhoneOneView = null;
    mPhoneTwoView.setOnClickListener(null);
    mPhoneTwoView = null;
    mPhoneThreeView.setOnClickListener(null);
    mPhoneThreeView = null;
  }
}
