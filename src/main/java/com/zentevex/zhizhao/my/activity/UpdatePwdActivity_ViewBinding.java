/*
 * Binds UpdatePwdActivity's views: the new-password and repeat-new-password EditTexts are stored
 * into the activity. The back arrow and commit button get debounced listeners that forward to the
 * activity's click method. unbind clears both fields and both listeners, once only.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdatePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePwdActivity target;

  private View view7f090121;

  private View view7f09002f;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches under the window's decor view; calling this before the layout is set makes the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view that is not an EditText raises IllegalStateException.
    target.mEt_update_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_new, "field 'mEt_update_pwd_new'", EditText.class);
    target.mEt_update_pwd_new_again = Utils.findRequiredViewAsType(source, R.id.et_update_pwd_new_again, "field 'mEt_update_pwd_new_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // Debounced: clicks that arrive before the re-enable posted to the main thread has run are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_pwd_commit, "method 'click'");
    view7f09002f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_update_pwd_new = null;
    target.mEt_update_pwd_new_again = null;

    // Detaching frees the activity held by each listener's captured target.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09002f.setOnClickListener(null);
    view7f09002f = null;

    super.unbind();
  }
}
