/*
 * Binds UploadLicenseActivity's views: the license image, its delete icon and the commit button
 * are stored into activity fields and also clickable. The two hint TextViews are stored only, and
 * the back arrow is clickable only. Every listener is debounced and passes the clicked view to the
 * activity's click method. unbind nulls the five fields, detaches the four listeners and may run
 * once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UploadLicenseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadLicenseActivity target;

  private View view7f0900e4;

  private View view7f0900e5;

  private View view7f090019;

  private View view7f090121;

  @UiThread
  public UploadLicenseActivity_ViewBinding(UploadLicenseActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadLicenseActivity_ViewBinding(final UploadLicenseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup feeds both the field cast and the listener, keeping them on the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'mIv_license' and method 'click'");
    // Throws IllegalStateException if the view is not an ImageView.
    target.mIv_license = Utils.castView(view, R.id.iv_license, "field 'mIv_license'", ImageView.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license_del, "field 'mIv_license_del' and method 'click'");
    target.mIv_license_del = Utils.castView(view, R.id.iv_license_del, "field 'mIv_license_del'", ImageView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Stored only, with no listener, so unbind just nulls the field.
    target.mTv_license_upload_hint = Utils.findRequiredViewAsType(source, R.id.tv_license_upload_hint, "field 'mTv_license_upload_hint'", TextView.class);
    target.mTv_license_click_upload = Utils.findRequiredViewAsType(source, R.id.tv_license_click_upload, "field 'mTv_license_click_upload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_license_upload_commit, "field 'mBtn_license_upload_commit' and method 'click'");
    target.mBtn_license_upload_commit = Utils.castView(view, R.id.btn_license_upload_commit, "field 'mBtn_license_upload_commit'", Button.class);
    view7f090019 = view;
    // Debouncing ignores clicks until a re-enable posted to the main thread runs.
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
    UploadLicenseActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_license = null;
    target.mIv_license_del = null;
    target.mTv_license_upload_hint = null;
    target.mTv_license_click_upload = null;
    target.mBtn_license_upload_commit = null;

    // Each listener captures the activity, so removing it lets the activity be released.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090019.setOnClickListener(null);
    view7f090019 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
