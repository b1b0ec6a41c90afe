/*
 * Binds SettingActivity's views with ButterKnife: the constructor stores the head picture and user
 * name views into the activity's fields. It also gives the head-picture row, exit-login button and
 * back arrow debounced click listeners that all forward to the activity's click method. unbind
 * undoes both and works only once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View view7f090261;

  private View view7f090027;

  private View view7f090121;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or the view is not an
    // ImageView.
    target.mIv_setting_headpic = Utils.findRequiredViewAsType(source, R.id.iv_setting_headpic, "field 'mIv_setting_headpic'", ImageView.class);
    target.mTv_setting_user_name = Utils.findRequiredViewAsType(source, R.id.tv_setting_user_name, "field 'mTv_setting_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_headpic, "method 'click'");
    view7f090261 = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit_login, "method 'click'");
    view7f090027 = view;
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
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_setting_headpic = null;
    target.mTv_setting_user_name = null;

    // Clearing each listener releases the activity, which the anonymous listener holds through the
    // captured target.
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090027.setOnClickListener(null);
    view7f090027 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
