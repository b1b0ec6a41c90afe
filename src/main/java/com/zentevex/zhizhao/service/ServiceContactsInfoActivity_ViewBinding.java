/*
 * Binds ServiceContactsInfoActivity to a form of contact details. Nine TextViews are looked up
 * into the activity's fields: name, phone, fixed phone, post, email, department, address, sex and
 * fax. Eleven views get debounced click listeners: the title-bar back and right-menu views plus
 * one ll_ row per detail. Every listener calls the same click method on the activity with the
 * tapped view, so the row view is what tells which detail was tapped. unbind releases the eleven
 * views in the order they were bound.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ServiceContactsInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceContactsInfoActivity target;

  /**
   * Each of the eleven view fields below stores one clickable view so unbind can detach its
   * listener. They stay non-null from a completed constructor until unbind.
   */
  private View view7f090121;

  private View view7f0904c5;

  private View view7f090253;

  private View view7f090254;

  private View view7f090252;

  private View view7f090255;

  private View view7f090250;

  private View view7f09024f;

  private View view7f09024e;

  private View view7f090256;

  private View view7f090251;

  @UiThread
  public ServiceContactsInfoActivity_ViewBinding(ServiceContactsInfoActivity target) {
    // Binding from the decor view lets lookups search every view in the window. If the content
    // view has not been set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceContactsInfoActivity_ViewBinding(final ServiceContactsInfoActivity target, View source) {
    // The base binding gets the same target and source first and is undone last in unbind, so
    // construction and teardown nest.
    super(target, source);

    this.target = target;

    View view;
    // These nine TextViews only display values and receive no listener here; the matching ll_ rows
    // below are the tap targets.
    target.mTv_service_contacts_info_name = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_name, "field 'mTv_service_contacts_info_name'", TextView.class);
    target.mTv_service_contacts_info_phone = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_phone, "field 'mTv_service_contacts_info_phone'", TextView.class);
    target.mTv_service_contacts_info_fixed_phone = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_fixed_phone, "field 'mTv_service_contacts_info_fixed_phone'", TextView.class);
    target.mTv_service_contacts_info_post = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_post, "field 'mTv_service_contacts_info_post'", TextView.class);
    target.mTv_service_contacts_info_email = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_email, "field 'mTv_service_contacts_info_email'", TextView.class);
    target.mTv_service_contacts_info_department = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_department, "field 'mTv_service_contacts_info_department'", TextView.class);
    target.mTv_service_contacts_info_address = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_address, "field 'mTv_service_contacts_info_address'", TextView.class);
    target.mTv_service_contacts_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_sex, "field 'mTv_service_contacts_info_sex'", TextView.class);
    target.mTv_service_contacts_info_fax = Utils.findRequiredViewAsType(source, R.id.tv_service_contacts_info_fax, "field 'mTv_service_contacts_info_fax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here each detail row is bound in the same order as the TextViews above. A missing row
    // id makes the constructor throw, with the listeners bound before it still attached and no
    // binding object returned.
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_name, "method 'click'");
    view7f090253 = view;
    // Each row gets its own anonymous listener capturing target, which is why the constructor
    // parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_phone, "method 'click'");
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_fixed_phone, "method 'click'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_post, "method 'click'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_email, "method 'click'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_department, "method 'click'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_address, "method 'click'");
    view7f09024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_sex, "method 'click'");
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_contacts_info_fax, "method 'click'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field keeps access to the activity for the
    // nulling below, while this object already counts as unbound.
    ServiceContactsInfoActivity target = this.target;
    // Calling unbind twice throws here rather than reaching the null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_service_contacts_info_name = null;
    target.mTv_service_contacts_info_phone = null;
    target.mTv_service_contacts_info_fixed_phone = null;
    target.mTv_service_contacts_info_post = null;
    target.mTv_service_contacts_info_email = null;
    target.mTv_service_contacts_info_department = null;
    target.mTv_service_contacts_info_address = null;
    target.mTv_service_contacts_info_sex = null;
    target.mTv_service_contacts_info_fax = null;

    // Each view's listener is set to null before the field is cleared, because the field is the
    // only handle this class keeps on that view. Dropping the listener also drops the listener's
    // captured reference to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;

    // The base unbind runs last, after every field of this class has been cleared.
    super.unbind();
  }
}
