/*
 * Binds the area picker's views. The three RecyclerView fields are looked up from a root view, and
 * the back arrow and the right menu each get a debouncing click listener that forwards to the
 * activity's click method. unbind reverses all of this once, then hands off to the base binding.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ChoiceTheAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoiceTheAreaActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131691188;

  private View view2131691192;

  @UiThread
  public ChoiceTheAreaActivity_ViewBinding(ChoiceTheAreaActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceTheAreaActivity_ViewBinding(final ChoiceTheAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type makes binding fail
    // instead of leaving a null field.
    target.mRv_choice_the_area_first = Utils.findRequiredViewAsType(source, R.id.rv_choice_the_area_first, "field 'mRv_choice_the_area_first'", RecyclerView.class);
    target.mRv_choice_the_area_second = Utils.findRequiredViewAsType(source, R.id.rv_choice_the_area_second, "field 'mRv_choice_the_area_second'", RecyclerView.class);
    target.mRv_choice_the_area_third = Utils.findRequiredViewAsType(source, R.id.rv_choice_the_area_third, "field 'mRv_choice_the_area_third'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view2131691192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceTheAreaActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_choice_the_area_first = null;
    target.mRv_choice_the_area_second = null;
    target.mRv_choice_the_area_third = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691192.setOnClickListener(null);
    view2131691192 = null;

    // The base binding is released only after this class's own fields and listeners.
    super.unbind();
  }
}
