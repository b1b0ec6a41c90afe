/*
 * Binds an AboutZzwActivity on top of the base activity binding. The current-version text view is
 * stored in the activity. Six clickable views, three rows, two images and the back button, each
 * forward to the activity's single click method. unbind nulls the text field, detaches all six
 * listeners in the order they were attached and then calls the base unbind. unbind can run only
 * once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class AboutZzwActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutZzwActivity target;

  /**
   * Each of the six view fields keeps one clickable view so that unbind can remove its listener.
   * Nothing else reads them.
   */
  private View view7f090134;

  private View view7f09013d;

  private View view7f090135;

  private View view7f0900a8;

  private View view7f0900a9;

  private View view7f090121;

  @UiThread
  public AboutZzwActivity_ViewBinding(AboutZzwActivity target) {
    // Uses the window's decor view as the lookup root. The activity's layout must already be set,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutZzwActivity_ViewBinding(final AboutZzwActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every view here is required, so a missing id or a wrong type stops construction before any
    // listener exists.
    target.mTv_about_zzw_curr_version = Utils.findRequiredViewAsType(source, R.id.tv_about_zzw_curr_version, "field 'mTv_about_zzw_curr_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_zzw_about_we, "method 'click'");
    view7f090134 = view;
    // All six listeners call the same click method, so the activity must branch on the id of the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anout_zzw_contact_us, "method 'click'");
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_zzw_agree_clause, "method 'click'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about_zzw_app_ewm, "method 'click'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about_zzw_zzw_ewm, "method 'click'");
    view7f0900a9 = view;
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
    AboutZzwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any field is touched makes a second unbind throw
    // IllegalStateException instead of nulling released references again.
    this.target = null;

    target.mTv_about_zzw_curr_version = null;

    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // The base unbind runs only after this class's own field and six listeners are released, the
    // reverse of construction.
    super.unbind();
  }
}
