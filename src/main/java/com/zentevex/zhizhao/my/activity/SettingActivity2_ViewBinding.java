/*
 * Connects the settings screen's layout to its activity. It binds an ImageView and three TextViews
 * for registered phone, cache and version. It routes taps on eight views to the activity's
 * click(View): six setting rows, the exit login text and the back button. Every lookup is
 * required, so the layout must be inflated before construction. unbind releases all bindings once
 * and finishes with the base cleanup.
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

public class SettingActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind nulls this, and a second unbind detects the null and throws.
   */
  private SettingActivity2 target;

  /**
   * One field per clickable view, held only so unbind can remove its listener.
   */
  private View view7f090263;

  private View view7f090264;

  private View view7f090265;

  private View view7f09025f;

  private View view7f090260;

  private View view7f090262;

  private View view7f0904b1;

  private View view7f090121;

  /**
   * Resolves ids from the decor view, covering both the title bar and the content.
   */
  @UiThread
  public SettingActivity2_ViewBinding(SettingActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity2_ViewBinding(final SettingActivity2 target, View source) {
    // The base binding does its own lookups before these.
    super(target, source);

    this.target = target;

    View view;
    // Typed lookup; a missing id or a non-ImageView throws IllegalStateException naming the field.
    target.mIv_setting_message_push = Utils.findRequiredViewAsType(source, R.id.iv_setting_message_push, "field 'mIv_setting_message_push'", ImageView.class);
    target.mTv_setting_regist_phone = Utils.findRequiredViewAsType(source, R.id.tv_setting_regist_phone, "field 'mTv_setting_regist_phone'", TextView.class);
    target.mTv_setting_cache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'mTv_setting_cache'", TextView.class);
    target.mTv_setting_version = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTv_setting_version'", TextView.class);
    // All eight clickable views below feed the same click method and pass the tapped view, so each
    // action depends on the activity branching by view.
    view = Utils.findRequiredView(source, R.id.ll_setting_personal_info, "method 'click'");
    view7f090263 = view;
    // Debounced: taps arriving before the main thread re-enables listeners are ignored, so one tap
    // gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the final constructor argument, keeping the activity referenced until
        // unbind removes it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_regist_phone, "method 'click'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_update_pwd, "method 'click'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_cache_clear, "method 'click'");
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_check_new_version, "method 'click'");
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_message_push, "method 'click'");
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The exit login text goes through the same debounced path as the setting rows.
    view = Utils.findRequiredView(source, R.id.tv_setting_exit_login, "method 'click'");
    view7f0904b1 = view;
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
    // Copy, check and null, so a repeated unbind throws instead of dereferencing cleared views.
    SettingActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding views of a discarded layout.
    target.mIv_setting_message_push = null;
    target.mTv_setting_regist_phone = null;
    target.mTv_setting_cache = null;
    target.mTv_setting_version = null;

    // No view field is null here, because any failed lookup aborts the constructor. Each removal
    // frees a listener that captured the activity.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // Base cleanup follows once this subclass has released its eight listeners and four fields.
    super.unbind();
  }
}
