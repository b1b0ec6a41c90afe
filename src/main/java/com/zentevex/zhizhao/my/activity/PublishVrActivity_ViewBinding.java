/*
 * Connects the VR publishing form to its activity. It binds two EditTexts for title and
 * description, plus two ImageViews that are also clickable. Those two views are looked up once and
 * used both for a field and for a click listener. Taps on the images, the back button and the
 * right title menu all reach click(View). unbind clears everything once and then calls the base
 * cleanup.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class PublishVrActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind, which checks it to reject a second call.
   */
  private PublishVrActivity target;

  /**
   * Holds the same view assigned to mIv_publish_vr_vr, kept so unbind can detach its listener.
   */
  private View view7f090109;

  private View view7f090108;

  private View view7f090121;

  private View view7f0904c5;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public PublishVrActivity_ViewBinding(PublishVrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVrActivity_ViewBinding(final PublishVrActivity target, View source) {
    // The base binding performs its own lookups first.
    super(target, source);

    this.target = target;

    View view;
    // Throws with the field name if the id is missing or the view is not an EditText.
    target.mEt_publish_vr_vr_title = Utils.findRequiredViewAsType(source, R.id.et_publish_vr_vr_title, "field 'mEt_publish_vr_vr_title'", EditText.class);
    target.mEt_publish_vr_vr_desc = Utils.findRequiredViewAsType(source, R.id.et_publish_vr_vr_desc, "field 'mEt_publish_vr_vr_desc'", EditText.class);
    // The quoted text names both the field and the method, so a missing view reports both uses.
    // castView then checks the already found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_publish_vr_vr, "field 'mIv_publish_vr_vr' and method 'click'");
    target.mIv_publish_vr_vr = Utils.castView(view, R.id.iv_publish_vr_vr, "field 'mIv_publish_vr_vr'", ImageView.class);
    view7f090109 = view;
    // Debounced so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final target keeps the activity referenced until unbind removes this
        // listener.
        target.click(p0);
      }
    });
    // The delete image follows the same find-then-cast pattern, serving both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_publish_vr_del, "field 'mIv_publish_vr_del' and method 'click'");
    target.mIv_publish_vr_del = Utils.castView(view, R.id.iv_publish_vr_del, "field 'mIv_publish_vr_del'", ImageView.class);
    view7f090108 = view;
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
    // Copy, check and null; a repeat call throws IllegalStateException.
    PublishVrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_publish_vr_vr_title = null;
    target.mEt_publish_vr_vr_desc = null;
    // The two dual-use image fields are cleared here, while their listeners are detached through
    // the separate View fields below.
    target.mIv_publish_vr_vr = null;
    target.mIv_publish_vr_del = null;

    // Never null at this point, since the constructor aborts on any failed lookup.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
