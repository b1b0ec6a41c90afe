/*
 * Connects InviteMeetActivity to its form layout. Twelve views go into the activity's fields:
 * MyEditText inputs for company details and title, and TextViews for brief, type and the invite
 * object, way, address and content. Eight clickable views (the back button, the commit button and
 * six row layouts) all forward clicks to the activity's single click method. The views that carry
 * listeners are also kept in this binding's own fields so unbind can detach them. unbind clears
 * the fields, then the listeners, then calls the base unbind, and may run only once.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyEditText;

public class InviteMeetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InviteMeetActivity target;

  /**
   * Holds the title bar back button so unbind can detach its listener; the other View fields below
   * do the same for the row layouts and the commit button.
   */
  private View view7f090121;

  private View view7f0901b6;

  private View view7f0901b7;

  private View view7f0901b3;

  private View view7f0901b4;

  private View view7f090017;

  private View view7f090238;

  private View view7f090239;

  @UiThread
  public InviteMeetActivity_ViewBinding(InviteMeetActivity target) {
    // Binds against the window's decor view, so every id below must already be present in the
    // content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMeetActivity_ViewBinding(final InviteMeetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup below throws, with the quoted text in its message, if the id is missing or the
    // view is of another type. A layout change that drops one of these views therefore fails at
    // bind time rather than at first use.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_invite_meet_invite_object = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_object, "field 'mTv_invite_meet_invite_object'", TextView.class);
    target.mTv_invite_meet_invite_way = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_way, "field 'mTv_invite_meet_invite_way'", TextView.class);
    target.mTv_invite_meet_invite_address = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_address, "field 'mTv_invite_meet_invite_address'", TextView.class);
    target.mTv_invite_meet_invite_content = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_content, "field 'mTv_invite_meet_invite_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
    // thread has run the re-enable step it posts, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The clickable view is the ll_ row layout, not the tv_ field bound above, so the view passed
    // to click carries the row's id.
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_object, "method 'click'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_way, "method 'click'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_address, "method 'click'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_content, "method 'click'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_meet_commit, "method 'click'");
    view7f090017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMeetActivity target = this.target;
    // Reading target into a local and nulling the field before any other work makes a second
    // unbind throw here instead of dereferencing the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any of the bound views.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_invite_meet_invite_object = null;
    target.mTv_invite_meet_invite_way = null;
    target.mTv_invite_meet_invite_address = null;
    target.mTv_invite_meet_invite_content = null;

    // Each view's listener is removed before its field is nulled; the listener captures target, so
    // leaving it in place would keep the activity reachable from the view.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f090017.setOnClickListener(null);
    view7f090017 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
