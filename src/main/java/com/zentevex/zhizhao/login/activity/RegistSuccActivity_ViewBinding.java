/*
 * Connects the registration-success screen's views to the activity's fields and sends taps on two
 * of them to the activity's click method, and unbind reverses all of it. The constructor must run
 * on the UI thread after the layout is set, because every lookup requires its view. unbind may be
 * called only once.
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class RegistSuccActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegistSuccActivity target;

  private View view2131690202;

  private View view2131690203;

  @UiThread
  public RegistSuccActivity_ViewBinding(RegistSuccActivity target) {
    // With no root given, the window's decor view is searched, so views anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistSuccActivity_ViewBinding(final RegistSuccActivity target, View source) {
    // The base binding runs first, so its views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // One view both fills the field and gets the listener. It is kept in view2131690202 so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_regist_succ_personal_info, "field 'mTv_regist_succ_personal_info' and method 'click'");
    target.mTv_regist_succ_personal_info = Utils.castView(view, R.id.tv_regist_succ_personal_info, "field 'mTv_regist_succ_personal_info'", TextView.class);
    view2131690202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_succ_cancel, "field 'mTv_regist_succ_cancel' and method 'click'");
    target.mTv_regist_succ_cancel = Utils.castView(view, R.id.tv_regist_succ_cancel, "field 'mTv_regist_succ_cancel'", TextView.class);
    view2131690203 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so click runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_regist_succ_hint = Utils.findRequiredViewAsType(source, R.id.tv_regist_succ_hint, "field 'mTv_regist_succ_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistSuccActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_regist_succ_personal_info = null;
    target.mTv_regist_succ_cancel = null;
    target.mTv_regist_succ_hint = null;

    // Detaching the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    view2131690202.setOnClickListener(null);
    view2131690202 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;

    super.unbind();
  }
}
