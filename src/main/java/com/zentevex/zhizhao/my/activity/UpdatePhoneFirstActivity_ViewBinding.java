/*
 * Binds UpdatePhoneFirstActivity's views: the phone TextView is stored into the activity, and the
 * back arrow and the first-step button get debounced listeners that forward to the activity's
 * click method. unbind clears the field and both listeners exactly once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePhoneFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePhoneFirstActivity target;

  private View view7f090121;

  private View view7f09002c;

  @UiThread
  public UpdatePhoneFirstActivity_ViewBinding(UpdatePhoneFirstActivity target) {
    // Looks views up under the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneFirstActivity_ViewBinding(final UpdatePhoneFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if this id is missing or the view is not a TextView.
    target.mTv_update_phone_first_phone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone_first_phone, "field 'mTv_update_phone_first_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_phone_first, "method 'click'");
    view7f09002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneFirstActivity target = this.target;
    // A repeated unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_update_phone_first_phone = null;

    // Removing the listener frees the activity it captured.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;

    // Superclass cleanup follows this class's own.
    super.unbind();
  }
}
