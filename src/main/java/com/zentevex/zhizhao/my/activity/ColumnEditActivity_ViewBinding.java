/*
 * Wires three views of a ColumnEditActivity layout so that their clicks reach the activity's click
 * method: the ll_top_column_edit row, the ll_bottom_column_edit row and the title-bar back icon.
 * The constructor finds each view under a root, stores it in a private field and gives it a
 * debouncing listener. unbind removes those listeners, drops the stored views and the target, and
 * then calls the base unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ColumnEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind. unbind checks for null here to catch a
   * repeated call.
   */
  private ColumnEditActivity target;

  private View view7f09027e;

  private View view7f090140;

  private View view7f090121;

  @UiThread
  public ColumnEditActivity_ViewBinding(ColumnEditActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnEditActivity_ViewBinding(final ColumnEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ll_top_column_edit, "method 'click'");
    view7f09027e = view;
    // All three listeners pass the tapped view to one click method, which gets that view to tell
    // the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_column_edit, "method 'click'");
    view7f090140 = view;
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
  }

  @Override
  public void unbind() {
    ColumnEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
