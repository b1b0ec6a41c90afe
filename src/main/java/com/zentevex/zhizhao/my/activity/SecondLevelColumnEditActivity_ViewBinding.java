/*
 * Connects the second-level column edit screen to its activity. It binds an empty-state view and a
 * RecyclerViewForEmpty list, and it routes taps on the back button, the right title menu and the
 * add-column text to click(View). The lookups are required, so the layout must exist before
 * construction. unbind clears the two fields and three listeners once, then calls the base
 * cleanup.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class SecondLevelColumnEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeat call is detected.
   */
  private SecondLevelColumnEditActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View view7f090121;

  private View view7f0904c5;

  private View view7f090484;

  /**
   * Binds from the decor view, reaching title bar and content ids together.
   */
  @UiThread
  public SecondLevelColumnEditActivity_ViewBinding(SecondLevelColumnEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondLevelColumnEditActivity_ViewBinding(final SecondLevelColumnEditActivity target, View source) {
    // The base binding resolves its own views before this subclass.
    super(target, source);

    this.target = target;

    View view;
    // Untyped lookup, so any view class is accepted and the field receives it as a plain View.
    // Only a missing id throws.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    // Typed lookup; it throws unless the view at this id is a RecyclerViewForEmpty.
    target.mRv_second_level_column = Utils.findRequiredViewAsType(source, R.id.rv_second_level_column, "field 'mRv_second_level_column'", RecyclerViewForEmpty.class);
    // All three clickable views share target.click and pass the tapped view, so the activity tells
    // them apart by that argument.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // Debounced so rapid taps collapse to a single click call.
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
    view = Utils.findRequiredView(source, R.id.tv_second_level_column_add_column, "method 'click'");
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds null and throws IllegalStateException.
    SecondLevelColumnEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mRv_second_level_column = null;

    // Listener removal releases the activity each anonymous listener captured; these views cannot
    // be null after a completed constructor.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;

    super.unbind();
  }
}
