/*
 * Binds UserCourseDetailActivity's views. It finds the PDFView and the back button under a root
 * view, sends back-button clicks to the activity's click method, and on unbind removes the
 * listener and clears the field so the activity is no longer referenced.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UserCourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserCourseDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view2131691188;

  @UiThread
  public UserCourseDetailActivity_ViewBinding(UserCourseDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCourseDetailActivity_ViewBinding(final UserCourseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a PDFView; the quoted text names the field in that
    // error.
    target.mPdfv_user_course_detail = Utils.findRequiredViewAsType(source, R.id.pdfv_user_course_detail, "field 'mPdfv_user_course_detail'", PDFView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so finish runs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCourseDetailActivity target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfv_user_course_detail = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    super.unbind();
  }
}
