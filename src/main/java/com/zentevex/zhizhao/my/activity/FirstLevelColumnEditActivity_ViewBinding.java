/*
 * Binds a FirstLevelColumnEditActivity to its layout. A RecyclerViewForEmpty list and an empty
 * view go into activity fields. Three views get debouncing listeners that call the activity's
 * click method: the add-column text, the back icon and the title-bar right menu. unbind nulls the
 * two fields, detaches the three listeners and finishes with the base unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class FirstLevelColumnEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FirstLevelColumnEditActivity target;

  private View view7f0903c1;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public FirstLevelColumnEditActivity_ViewBinding(FirstLevelColumnEditActivity target) {
    // Uses the decor view as the search root, so this only works after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstLevelColumnEditActivity_ViewBinding(final FirstLevelColumnEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The field mRv_first_level_columb_edit is filled from the id rv_columb_edit_type. The binding
    // follows the id, so renaming either side must keep this pair in step.
    target.mRv_first_level_columb_edit = Utils.findRequiredViewAsType(source, R.id.rv_columb_edit_type, "field 'mRv_first_level_columb_edit'", RecyclerViewForEmpty.class);
    // Assigned without a cast, so only the presence of empty_view is checked.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    // Each lookup throws if its id is absent, so all three clickable views must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_first_level_column_add_column, "method 'click'");
    view7f0903c1 = view;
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
    FirstLevelColumnEditActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_first_level_columb_edit = null;
    target.mEmpty_view = null;

    // Removing each listener drops the activity reference it captured.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
