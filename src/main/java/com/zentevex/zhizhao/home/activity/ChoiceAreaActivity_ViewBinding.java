/*
 * Connects ChoiceAreaActivity's views with ButterKnife: it assigns the two RecyclerView fields
 * from the source view and attaches a debounced listener to the back button that calls
 * target.click. unbind reverses each step; super(target, source) runs first, and super.unbind runs
 * last.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ChoiceAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceAreaActivity target;

  private View view2131691188;

  @UiThread
  public ChoiceAreaActivity_ViewBinding(ChoiceAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAreaActivity_ViewBinding(final ChoiceAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
    // both fields are non-null after construction.
    target.mRv_choice_first_area = Utils.findRequiredViewAsType(source, R.id.rv_choice_first_area, "field 'mRv_choice_first_area'", RecyclerView.class);
    target.mRv_choice_area_detail = Utils.findRequiredViewAsType(source, R.id.rv_choice_area_detail, "field 'mRv_choice_area_detail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps target in a local before clearing the field, so the activity's fields can still be
    // nulled below; a second unbind throws.
    ChoiceAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_choice_first_area = null;
    target.mRv_choice_area_detail = null;

    // Removing the listener stops the button from holding the activity after unbind.
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
