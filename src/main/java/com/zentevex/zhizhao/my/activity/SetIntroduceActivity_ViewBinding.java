/*
 * Connects the introduction editing screen to its activity. It binds one EditText and sends taps
 * on the back button and the right title menu to click(View). unbind clears the field and both
 * listeners once and then runs the base cleanup.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class SetIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private SetIntroduceActivity target;

  /**
   * Retained for unbind to detach this listener.
   */
  private View view7f090121;

  private View view7f0904c5;

  /**
   * Uses the decor view as root, so the layout must already be set.
   */
  @UiThread
  public SetIntroduceActivity_ViewBinding(SetIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetIntroduceActivity_ViewBinding(final SetIntroduceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the field name if this id is missing or does not hold an EditText.
    target.mEt_edit_vr_desc = Utils.findRequiredViewAsType(source, R.id.et_edit_vr_desc, "field 'mEt_edit_vr_desc'", EditText.class);
    // Both title bar controls call the same click method, so the activity tells them apart by the
    // view passed.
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
    // Fails on a repeated call before clearing anything.
    SetIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_edit_vr_desc = null;

    // Detaching drops each listener's captured activity reference.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
