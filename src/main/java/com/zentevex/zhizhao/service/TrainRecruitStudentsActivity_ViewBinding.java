/*
 * Binds the views of TrainRecruitStudentsActivity from a root view and sends taps on six views to
 * the activity's single click(View) method through ButterKnife's debouncing listener. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * first lets BaseActivity_ViewBinding bind its own part, then fills five view fields on the
 * activity and attaches the six click listeners. Each click view is also kept in a field here, so
 * that unbind() can detach its listener. unbind() clears the activity's fields and those
 * listeners, then unbinds the superclass, and it throws if called a second time.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class TrainRecruitStudentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind(); null means the bindings have been cleared, which unbind()
   * checks to reject a second call.
   */
  private TrainRecruitStudentsActivity target;

  /**
   * Each of these six view fields keeps one click view only so unbind() can remove its listener
   * and drop the reference.
   */
  private View view7f090285;

  private View view7f090283;

  private View view7f09027f;

  private View view7f090281;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public TrainRecruitStudentsActivity_ViewBinding(TrainRecruitStudentsActivity target) {
    // The decor view is the root of the whole window, so every id lookup below searches the
    // activity's full view hierarchy; call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRecruitStudentsActivity_ViewBinding(final TrainRecruitStudentsActivity target, View source) {
    // The base binding runs first; if it throws, none of the fields below is assigned.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted string only names the field in that error message.
    target.mTv_train_recruit_stuents_title = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_title, "field 'mTv_train_recruit_stuents_title'", TextView.class);
    target.mTv_train_recruit_stuents_industry = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_industry, "field 'mTv_train_recruit_stuents_industry'", TextView.class);
    target.mTv_train_recruit_stuents_area = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_area, "field 'mTv_train_recruit_stuents_area'", TextView.class);
    target.mTv_train_recruit_stuents_desc_detail = Utils.findRequiredViewAsType(source, R.id.tv_train_recruit_stuents_desc_detail, "field 'mTv_train_recruit_stuents_desc_detail'", TextView.class);
    target.mLl_train_recruit_stuents_desc_detail = Utils.findRequiredViewAsType(source, R.id.ll_train_recruit_stuents_desc_detail, "field 'mLl_train_recruit_stuents_desc_detail'", LinearLayout.class);
    // Click-only views are not stored on the activity. All six share click(View), so the activity
    // has to tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_title, "method 'click'");
    view7f090285 = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any debounced
    // view before the main thread runs its next message is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_industry, "method 'click'");
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_area, "method 'click'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train_recruit_stuents_desc, "method 'click'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    TrainRecruitStudentsActivity target = this.target;
    // unbind() is one-shot: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a re-entrant call also fails the check above.
    this.target = null;

    target.mTv_train_recruit_stuents_title = null;
    target.mTv_train_recruit_stuents_industry = null;
    target.mTv_train_recruit_stuents_area = null;
    target.mTv_train_recruit_stuents_desc_detail = null;
    target.mLl_train_recruit_stuents_desc_detail = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // The superclass is unbound last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
