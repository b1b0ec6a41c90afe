/*
 * Binds UpdatePhoneSecondActivity's views: the next button and the get-check-code TextView are
 * stored into activity fields and given debounced click listeners. The check-code EditText is
 * stored only, and the back arrow gets only a listener. Every listener forwards the clicked view
 * to the activity's click method; unbind nulls the fields, detaches the listeners and may run
 * once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePhoneSecondActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePhoneSecondActivity target;

  private View view7f09002d;

  private View view7f0904d2;

  private View view7f090121;

  @UiThread
  public UpdatePhoneSecondActivity_ViewBinding(UpdatePhoneSecondActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneSecondActivity_ViewBinding(final UpdatePhoneSecondActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single required lookup feeds both the Button field and the listener; if the id is absent,
    // the exception message names both bindings.
    view = Utils.findRequiredView(source, R.id.btn_update_phone_second_next, "field 'mBtn_update_phone_second_next' and method 'click'");
    // Throws IllegalStateException if the view is not a Button.
    target.mBtn_update_phone_second_next = Utils.castView(view, R.id.btn_update_phone_second_next, "field 'mBtn_update_phone_second_next'", Button.class);
    view7f09002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone_second_get_check_code, "field 'mTv_update_phone_second_get_check_code' and method 'click'");
    target.mTv_update_phone_second_get_check_code = Utils.castView(view, R.id.tv_update_phone_second_get_check_code, "field 'mTv_update_phone_second_get_check_code'", TextView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound after the two click views; the order does not matter, since each lookup searches
    // source independently.
    target.mEt_update_phone_second_check_code = Utils.findRequiredViewAsType(source, R.id.et_update_phone_second_check_code, "field 'mEt_update_phone_second_check_code'", EditText.class);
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
    UpdatePhoneSecondActivity target = this.target;
    // Rejects a second unbind, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn_update_phone_second_next = null;
    target.mTv_update_phone_second_get_check_code = null;
    target.mEt_update_phone_second_check_code = null;

    // Each anonymous listener holds the activity through the captured target, so it is removed
    // here.
    view7f09002d.setOnClickListener(null);
    view7f09002d = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
