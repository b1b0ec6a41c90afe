/*
 * Binds an IdCardUploadActivity to its layout. Five views serve both as activity fields and as
 * click sources: the positive and negative images, their delete icons and the commit button. Each
 * is looked up once, cast to its type, stored on the activity and given a debouncing listener.
 * Three TextViews are stored without listeners, and the back icon only takes clicks. unbind nulls
 * the eight activity fields, then uses the private copies to detach all six listeners, and calls
 * the base unbind.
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

public class IdCardUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IdCardUploadActivity target;

  private View view7f0900df;

  private View view7f0900e0;

  private View view7f0900dd;

  private View view7f0900de;

  private View view7f090015;

  private View view7f090121;

  @UiThread
  public IdCardUploadActivity_ViewBinding(IdCardUploadActivity target) {
    // Uses the decor view as root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardUploadActivity_ViewBinding(final IdCardUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both uses, so its message names the field and the method. A missing view
    // is reported under both.
    view = Utils.findRequiredView(source, R.id.iv_id_card_positive, "field 'mIv_id_card_positive' and method 'click'");
    // castView checks that the view already found is an ImageView and throws, naming the field, if
    // it is not.
    target.mIv_id_card_positive = Utils.castView(view, R.id.iv_id_card_positive, "field 'mIv_id_card_positive'", ImageView.class);
    // The private copy is kept because unbind nulls the activity field before detaching the
    // listener and still needs a reference to the view.
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_positive_del, "field 'mIv_id_card_positive_del' and method 'click'");
    target.mIv_id_card_positive_del = Utils.castView(view, R.id.iv_id_card_positive_del, "field 'mIv_id_card_positive_del'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Between the clickable views, these TextViews are only stored and get no listener.
    target.mTv_id_card_positive_click_upload = Utils.findRequiredViewAsType(source, R.id.tv_id_card_positive_click_upload, "field 'mTv_id_card_positive_click_upload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_negative, "field 'mIv_id_card_negative' and method 'click'");
    target.mIv_id_card_negative = Utils.castView(view, R.id.iv_id_card_negative, "field 'mIv_id_card_negative'", ImageView.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_negative_del, "field 'mIv_id_card_negative_del' and method 'click'");
    target.mIv_id_card_negative_del = Utils.castView(view, R.id.iv_id_card_negative_del, "field 'mIv_id_card_negative_del'", ImageView.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_id_card_negative_click_upload = Utils.findRequiredViewAsType(source, R.id.tv_id_card_negative_click_upload, "field 'mTv_id_card_negative_click_upload'", TextView.class);
    target.mTv_id_card_upload_hint = Utils.findRequiredViewAsType(source, R.id.tv_id_card_upload_hint, "field 'mTv_id_card_upload_hint'", TextView.class);
    // The commit view must be a Button, a stricter check than the plain View used for the
    // click-only views.
    view = Utils.findRequiredView(source, R.id.btn_id_card_upload_commit, "field 'mBtn_id_card_upload_commit' and method 'click'");
    target.mBtn_id_card_upload_commit = Utils.castView(view, R.id.btn_id_card_upload_commit, "field 'mBtn_id_card_upload_commit'", Button.class);
    view7f090015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon is click-only, so it is kept only in a private field.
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
    IdCardUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Later unbind calls throw at the check above once the target is null.
    this.target = null;

    target.mIv_id_card_positive = null;
    target.mIv_id_card_positive_del = null;
    target.mTv_id_card_positive_click_upload = null;
    target.mIv_id_card_negative = null;
    target.mIv_id_card_negative_del = null;
    target.mTv_id_card_negative_click_upload = null;
    target.mTv_id_card_upload_hint = null;
    target.mBtn_id_card_upload_commit = null;

    // The activity fields are already null at this point, so the private copies are the only way
    // left to remove these listeners and their captured activity reference.
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090015.setOnClickListener(null);
    view7f090015 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
