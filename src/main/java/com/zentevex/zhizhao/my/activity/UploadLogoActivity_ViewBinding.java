/*
 * Binds UploadLogoActivity's views: the logo image and its delete icon are stored into activity
 * fields and made clickable, while the back arrow and the commit button are clickable only. All
 * four debounced listeners forward the clicked view to the activity's click method. unbind nulls
 * the two fields and detaches the listeners, once only.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UploadLogoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadLogoActivity target;

  private View view7f0900e6;

  private View view7f0900e7;

  private View view7f090121;

  private View view7f09001a;

  @UiThread
  public UploadLogoActivity_ViewBinding(UploadLogoActivity target) {
    // Looks views up under the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadLogoActivity_ViewBinding(final UploadLogoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same found view receives the field cast and the listener; a missing id throws
    // IllegalStateException naming both.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIv_logo' and method 'click'");
    // castView throws if the view is not an ImageView.
    target.mIv_logo = Utils.castView(view, R.id.iv_logo, "field 'mIv_logo'", ImageView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_del, "field 'mIv_logo_del' and method 'click'");
    target.mIv_logo_del = Utils.castView(view, R.id.iv_logo_del, "field 'mIv_logo_del'", ImageView.class);
    view7f0900e7 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_logo_upload_commit, "method 'click'");
    view7f09001a = view;
    // Debounced, dropping clicks until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadLogoActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_logo = null;
    target.mIv_logo_del = null;

    // Removing the listeners releases the activity they captured.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09001a.setOnClickListener(null);
    view7f09001a = null;

    super.unbind();
  }
}
