/*
 * Butter Knife binder for TrainRecruitStudentsActivity: the constructor finds each bound view by
 * id in the source view and writes it into the activity's public fields, then wires seven
 * clickable views to the activity's click method through debouncing listeners. unbind undoes both
 * steps, clearing the fields and detaching every listener. It is meant to be unbound once; a
 * second unbind throws.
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

public class TrainRecruitStudentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private TrainRecruitStudentsActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; the names are
   * used as they stand.
   */
  private View view2131559170;

  private View view2131558870;

  private View view2131558872;

  private View view2131558874;

  private View view2131558876;

  private View view2131559112;

  private View view2131559114;

  @UiThread
  public TrainRecruitStudentsActivity_ViewBinding(TrainRecruitStudentsActivity target) {
    // The single-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRecruitStudentsActivity_ViewBinding(final TrainRecruitStudentsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given type; the
    // quoted text names the field in that error.
    target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
    target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
    target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
    target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
    target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
    target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
    target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
    target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
    target.mTv_train_recruit_stuents_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_industry_category, "field 'mTv_train_recruit_stuents_industry_category'", TextView.class);
    target.mTv_train_recruit_stuents_area = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_area, "field 'mTv_train_recruit_stuents_area'", TextView.class);
    target.mTv_train_recruit_stuents_demand = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_demand, "field 'mTv_train_recruit_stuents_demand'", TextView.class);
    // Each clickable view is found, stored in its field and given a listener that forwards to
    // target.click, where the view id chooses the branch.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131559170 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one tap on commit does not start
    // two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_industry_category, "method 'click'");
    view2131558870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_area, "method 'click'");
    view2131558872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_demand, "method 'click'");
    view2131558874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_train_recruit_stuents_commit, "method 'click'");
    view2131558876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
    view2131559112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
    view2131559114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainRecruitStudentsActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mEt_publish_service_company_name = null;
    target.mEt_publish_service_company_website = null;
    target.mTv_publish_service_company_brief = null;
    target.mTv_publish_service_company_type = null;
    target.mEt_publish_service_company_contact = null;
    target.mEt_publish_service_company_phone = null;
    target.mEt_publish_service_company_fax = null;
    target.mEt_publish_service_title = null;
    target.mTv_train_recruit_stuents_industry_category = null;
    target.mTv_train_recruit_stuents_area = null;
    target.mTv_train_recruit_stuents_demand = null;

    // Each listener is removed before its field is nulled, so the view no longer holds a listener
    // that refers to the activity.
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131558870.setOnClickListener(null);
    view2131558870 = null;
    view2131558872.setOnClickListener(null);
    view2131558872 = null;
    view2131558874.setOnClickListener(null);
    view2131558874 = null;
    view2131558876.setOnClickListener(null);
    view2131558876 = null;
    view2131559112.setOnClickListener(null);
    view2131559112 = null;
    view2131559114.setOnClickListener(null);
    view2131559114 = null;

    // The base binding is cleared after this subclass's fields and listeners.
    super.unbind();
  }
}
