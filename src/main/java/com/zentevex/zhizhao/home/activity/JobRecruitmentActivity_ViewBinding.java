/*
 * Binds JobRecruitmentActivity's tab screen. An AutoRadioGroup, a ViewPager and two plain Views
 * used as bottom lines are stored in the activity. The back button and the two radio buttons send
 * clicks to the activity's click method. The radio buttons are found only by id and are kept in
 * this binding, not in the activity. unbind reverses both parts, once.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class JobRecruitmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JobRecruitmentActivity target;

  private View view7f090121;

  private View view7f0902cb;

  private View view7f0902cd;

  @UiThread
  public JobRecruitmentActivity_ViewBinding(JobRecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobRecruitmentActivity_ViewBinding(final JobRecruitmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mArg_job_recruitment = Utils.findRequiredViewAsType(source, R.id.arg_job_recruitment, "field 'mArg_job_recruitment'", AutoRadioGroup.class);
    target.mVp_job_recruitment = Utils.findRequiredViewAsType(source, R.id.vp_job_recruitment, "field 'mVp_job_recruitment'", ViewPager.class);
    // findRequiredView without a type returns a plain View, so no cast check is made for these two
    // line views.
    target.mV_job_wanted_bottom_line = Utils.findRequiredView(source, R.id.v_job_wanted_bottom_line, "field 'mV_job_wanted_bottom_line'");
    target.mV_recruit_bottom_line = Utils.findRequiredView(source, R.id.v_recruit_bottom_line, "field 'mV_recruit_bottom_line'");
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A click listener on each radio button sends the tapped button to click, which can tell the
    // two apart by id.
    view = Utils.findRequiredView(source, R.id.rb_job_wanted, "method 'click'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recruit, "method 'click'");
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobRecruitmentActivity target = this.target;
    // A null target means unbind already ran, and the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArg_job_recruitment = null;
    target.mVp_job_recruitment = null;
    target.mV_job_wanted_bottom_line = null;
    target.mV_recruit_bottom_line = null;

    // Detaching the listeners drops the references the anonymous listeners hold from these views
    // back to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;

    super.unbind();
  }
}
