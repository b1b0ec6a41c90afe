/*
 * Binds UserCourseActivity's views. It finds the RecyclerView and the back button under a root
 * view, sends back-button clicks to the activity's click method, and clears all of this again on
 * unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UserCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserCourseActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view2131691188;

  @UiThread
  public UserCourseActivity_ViewBinding(UserCourseActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseActivity_ViewBinding(final UserCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.mRv_user_course = Utils.findRequiredViewAsType(source, R.id.rv_user_course, "field 'mRv_user_course'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCourseActivity target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_user_course = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
