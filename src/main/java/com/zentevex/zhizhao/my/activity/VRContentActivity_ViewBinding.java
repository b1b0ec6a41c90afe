/*
 * Binds VRContentActivity's click handling: the back arrow and three views with ids for the column
 * menu, content publish and content list each get a debounced listener. Each listener forwards the
 * clicked view to the activity's click method. No activity fields are set; only the four views are
 * kept, so unbind has just listeners to detach and may run once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class VRContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VRContentActivity target;

  private View view7f090121;

  private View view7f090286;

  private View view7f090288;

  private View view7f090287;

  @UiThread
  public VRContentActivity_ViewBinding(VRContentActivity target) {
    // The decor view is the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRContentActivity_ViewBinding(final VRContentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if this id is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vr_content_column_menu, "method 'click'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vr_content_content_publish, "method 'click'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vr_content_content_list, "method 'click'");
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VRContentActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;

    // Superclass cleanup comes last.
    super.unbind();
  }
}
