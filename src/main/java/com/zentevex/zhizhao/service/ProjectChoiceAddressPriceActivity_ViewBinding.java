/*
 * Connects ProjectChoiceAddressPriceActivity to its layout. The constructor looks up a
 * RecyclerView and an EditText and stores them in the activity's fields. It then gives the
 * title-bar back and right-menu views debounced listeners, and both listeners forward the tapped
 * view into the activity's single click method. The views carrying listeners are kept in this
 * object so unbind can detach them. Calls must come in order: construct once on the UI thread
 * after the layout is set, then unbind once, because a second unbind throws IllegalStateException.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ProjectChoiceAddressPriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectChoiceAddressPriceActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public ProjectChoiceAddressPriceActivity_ViewBinding(ProjectChoiceAddressPriceActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChoiceAddressPriceActivity_ViewBinding(final ProjectChoiceAddressPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_project_choice_address_price = Utils.findRequiredViewAsType(source, R.id.rv_project_choice_address_price, "field 'mRv_project_choice_address_price'", RecyclerView.class);
    target.mEt_project_choice_address_price = Utils.findRequiredViewAsType(source, R.id.et_project_choice_address_price, "field 'mEt_project_choice_address_price'", EditText.class);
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
    ProjectChoiceAddressPriceActivity target = this.target;
    // Clearing this.target right after this check is what makes a repeated unbind fail here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_project_choice_address_price = null;
    target.mEt_project_choice_address_price = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
