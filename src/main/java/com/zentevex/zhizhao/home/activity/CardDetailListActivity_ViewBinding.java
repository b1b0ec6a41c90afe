/*
 * Connects CardDetailListActivity's views with ButterKnife: it finds the back and second-menu
 * buttons in the source view and routes their clicks through DebouncingOnClickListener to
 * target.click. unbind removes those listeners and clears the references; super(target, source)
 * runs first, and super.unbind runs last.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CardDetailListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardDetailListActivity target;

  private View view2131691188;

  private View view2131691190;

  @UiThread
  public CardDetailListActivity_ViewBinding(CardDetailListActivity target) {
    // Searches from the window's decor view, so the whole activity layout is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailListActivity_ViewBinding(final CardDetailListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the click
    // method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    view2131691190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared on the first; nulling the listeners stops
    // the views from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691190.setOnClickListener(null);
    view2131691190 = null;

    super.unbind();
  }
}
