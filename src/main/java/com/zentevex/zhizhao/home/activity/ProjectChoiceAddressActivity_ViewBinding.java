/*
 * Binds ProjectChoiceAddressActivity's views to its fields and clicks with ButterKnife. The
 * constructor first lets the base binding do its own lookups. It then finds 31 widgets by resource
 * id under the given root view and stores each straight into an activity field. Next it finds 13
 * clickable views and gives each a debouncing listener that passes the tapped view to the
 * activity's single click method. unbind undoes this in reverse: it clears the activity's fields
 * and the listeners, then hands off to the base. It may run only once per binding.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyEditText;

public class ProjectChoiceAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already released, and
   * unbind uses that to reject a second call.
   */
  private ProjectChoiceAddressActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later. The widgets assigned
   * into the activity's fields are not stored here, since the activity already holds them.
   */
  private View titleBarBackView;
  private View officeView;
  private View workshopView;
  private View companyTypeView;
  private View companyBriefView;
  private View landView;
  private View roomView;
  private View industryCategoryView;
  private View addressView;
  private View briefView;
  private View commitView;
  private View otherView;
  private View policyView;

  @UiThread
  public ProjectChoiceAddressActivity_ViewBinding(ProjectChoiceAddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChoiceAddressActivity_ViewBinding(final ProjectChoiceAddressActivity target,
      View source) {
    // The base binding does its lookups on the same source before this class adds its own.
    super(target, source);

    // Saved so unbind can reach the activity and can tell whether it has already run.
    this.target = target;

    // A scratch reference reused for each clickable view in turn. Those views need only the plain
    // View type to take a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, and
    // the quoted description names the field in that error. It also checks the match against the
    // given class, so a view of the wrong type fails here rather than later in the activity.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    // The office, workshop, land and room groups each bind a LinearLayout ending in _info and an
    // ImageView ending in _state.
    target.mLl_project_choice_adddress_office_info = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adddress_office_info, "field 'mLl_project_choice_adddress_office_info'", LinearLayout.class);
    target.mIv_progect_choice_address_office_state = Utils.findRequiredViewAsType(source, R.id.iv_progect_choice_address_office_state, "field 'mIv_progect_choice_address_office_state'", ImageView.class);
    target.mLl_project_choice_adddress_workshop_info = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adddress_workshop_info, "field 'mLl_project_choice_adddress_workshop_info'", LinearLayout.class);
    target.mIv_project_choice_adddress_workshop_state = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adddress_workshop_state, "field 'mIv_project_choice_adddress_workshop_state'", ImageView.class);
    target.mLl_project_choice_adddress_land_info = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adddress_land_info, "field 'mLl_project_choice_adddress_land_info'", LinearLayout.class);
    target.mIv_project_choice_adddress_land_state = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adddress_land_state, "field 'mIv_project_choice_adddress_land_state'", ImageView.class);
    target.mLl_project_choice_adddress_room_info = Utils.findRequiredViewAsType(source, R.id.ll_project_choice_adddress_room_info, "field 'mLl_project_choice_adddress_room_info'", LinearLayout.class);
    target.mIv_project_choice_adddress_room_state = Utils.findRequiredViewAsType(source, R.id.iv_project_choice_adddress_room_state, "field 'mIv_project_choice_adddress_room_state'", ImageView.class);
    target.mTv_project_choice_address_inustry_category = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_address_inustry_category, "field 'mTv_project_choice_address_inustry_category'", TextView.class);
    target.mTv_project_choice_address = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_address, "field 'mTv_project_choice_address'", TextView.class);
    target.mTv_project_choice_adddress_brief = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adddress_brief, "field 'mTv_project_choice_adddress_brief'", TextView.class);
    target.mEt_project_choice_address_price = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_price, "field 'mEt_project_choice_address_price'", MyEditText.class);
    target.mEt_project_choice_address_office_acreage = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_office_acreage, "field 'mEt_project_choice_address_office_acreage'", MyEditText.class);
    target.mEt_project_choice_address_office_explain = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_office_explain, "field 'mEt_project_choice_address_office_explain'", MyEditText.class);
    target.mEt_project_choice_address_workshop_acreage = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_workshop_acreage, "field 'mEt_project_choice_address_workshop_acreage'", MyEditText.class);
    target.mEt_project_choice_address_workshop_explain = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_workshop_explain, "field 'mEt_project_choice_address_workshop_explain'", MyEditText.class);
    target.mEt_project_choice_address_land_acreage = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_land_acreage, "field 'mEt_project_choice_address_land_acreage'", MyEditText.class);
    target.mEt_project_choice_address_land_explain = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_land_explain, "field 'mEt_project_choice_address_land_explain'", MyEditText.class);
    target.mEt_project_choice_address_room_acreage = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_room_acreage, "field 'mEt_project_choice_address_room_acreage'", MyEditText.class);
    target.mEt_project_choice_address_room_explain = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_room_explain, "field 'mEt_project_choice_address_room_explain'", MyEditText.class);
    target.mTv_project_choice_address_other = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_address_other, "field 'mTv_project_choice_address_other'", TextView.class);
    target.mTv_project_choice_adddress_policy = Utils.findRequiredViewAsType(source, R.id.tv_project_choice_adddress_policy, "field 'mTv_project_choice_adddress_policy'", TextView.class);
    target.mEt_project_choice_adddress_supporting = Utils.findRequiredViewAsType(source, R.id.et_project_choice_adddress_supporting, "field 'mEt_project_choice_adddress_supporting'", MyEditText.class);
    // Clickable views are fetched with findRequiredView, untyped, because only setOnClickListener
    // is needed. The description names the click method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    titleBarBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled, then calls doClick. Its flag is shared by all
    // instances, so a quick tap on a second view can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same click method with the tapped
        // view. The view passed in is the only thing that tells the 13 sources apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_office, "method 'click'");
    officeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_workshop, "method 'click'");
    workshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    companyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    companyBriefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_land, "method 'click'");
    landView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_room, "method 'click'");
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_address_inustry_category, "method 'click'");
    industryCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_address, "method 'click'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_brief, "method 'click'");
    briefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The commit button is bound like the rows. Nothing here validates the form; whatever checking
    // happens is left to click.
    view = Utils.findRequiredView(source, R.id.btn_project_choice_address_commit, "method 'click'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_address_other, "method 'click'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice_adddress_policy, "method 'click'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The nulling below still has the
    // activity while the binding is already marked released.
    ProjectChoiceAddressActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets these widgets be collected even if the activity
    // object outlives its layout.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mLl_project_choice_adddress_office_info = null;
    target.mIv_progect_choice_address_office_state = null;
    target.mLl_project_choice_adddress_workshop_info = null;
    target.mIv_project_choice_adddress_workshop_state = null;
    target.mLl_project_choice_adddress_land_info = null;
    target.mIv_project_choice_adddress_land_state = null;
    target.mLl_project_choice_adddress_room_info = null;
    target.mIv_project_choice_adddress_room_state = null;
    target.mTv_project_choice_address_inustry_category = null;
    target.mTv_project_choice_address = null;
    target.mTv_project_choice_adddress_brief = null;
    target.mEt_project_choice_address_price = null;
    target.mEt_project_choice_address_office_acreage = null;
    target.mEt_project_choice_address_office_explain = null;
    target.mEt_project_choice_address_workshop_acreage = null;
    target.mEt_project_choice_address_workshop_explain = null;
    target.mEt_project_choice_address_land_acreage = null;
    target.mEt_project_choice_address_land_explain = null;
    target.mEt_project_choice_address_room_acreage = null;
    target.mEt_project_choice_address_room_explain = null;
    target.mTv_project_choice_address_other = null;
    target.mTv_project_choice_adddress_policy = null;
    target.mEt_project_choice_adddress_supporting = null;

    // Each anonymous listener captured the activity as target, so a view still holding one would
    // keep the activity reachable. Removing the listener before nulling the field breaks that
    // link.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    officeView.setOnClickListener(null);
    officeView = null;
    workshopView.setOnClickListener(null);
    workshopView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    companyBriefView.setOnClickListener(null);
    companyBriefView = null;
    landView.setOnClickListener(null);
    landView = null;
    roomView.setOnClickListener(null);
    roomView = null;
    industryCategoryView.setOnClickListener(null);
    industryCategoryView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    briefView.setOnClickListener(null);
    briefView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    policyView.setOnClickListener(null);
    policyView = null;

    // The base release runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}
