/*
 * Binds a ChoicePhotoDf to its view tree the way Butter Knife does. The constructor looks up three
 * required views in source and sends each click to target.click. The view fields are kept so that
 * unbind can remove the listeners. unbind may run only once, after which the binding holds no
 * references.
 */
package com.zentevex.zhizhao.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ChoicePhotoDf_ViewBinding implements Unbinder {
  private ChoicePhotoDf target;

  private View view7f090372;

  private View view7f090371;

  private View view7f090373;

  @UiThread
  public ChoicePhotoDf_ViewBinding(final ChoicePhotoDf target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description text is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_choice_photo_by_camera, "method 'click'");
    view7f090372 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, and this holds across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so target must tell them apart by p0's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_photo_by_album, "method 'click'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_photo_cancel, "method 'click'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePhotoDf target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener also releases the anonymous class that captured target.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
  }
}
