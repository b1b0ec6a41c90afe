/*
 * Connects the personal authentication form to its activity. It binds one EditText and two
 * RelativeLayout–ImageView pairs for the front and back ID card images. It sends taps on six views
 * to click(View): add and delete for each card side, commit and the back button. The clickable add
 * layouts use separate ids from the bound RelativeLayouts, so the two are resolved independently.
 * unbind reverses the setup once, then calls the base cleanup.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class PersonalAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null state is checked to reject repeated unbinding.
   */
  private PersonalAuthenticationActivity target;

  /**
   * Retained so unbind can remove this view's listener; the other View fields serve the same
   * purpose.
   */
  private View view7f0902e5;

  private View view7f0900f8;

  private View view7f0902e4;

  private View view7f0900f6;

  private View view7f09001e;

  private View view7f090121;

  /**
   * Searches from the decor view, so the activity's content view must already be set when this
   * runs.
   */
  @UiThread
  public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAuthenticationActivity_ViewBinding(final PersonalAuthenticationActivity target, View source) {
    // The parent binding does its own lookups before this subclass's.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the field, when the id is missing or
    // the view is not an EditText.
    target.mEt_personal_authentication_legal_person_name = Utils.findRequiredViewAsType(source, R.id.et_personal_authentication_legal_person_name, "field 'mEt_personal_authentication_legal_person_name'", EditText.class);
    // The positive and negative sides are each bound as a container plus an image, resolved by
    // four distinct ids.
    target.mRl_personal_authentication_id_card_positive = Utils.findRequiredViewAsType(source, R.id.rl_personal_authentication_id_card_positive, "field 'mRl_personal_authentication_id_card_positive'", RelativeLayout.class);
    target.mIv_personal_authentication_id_card_positive = Utils.findRequiredViewAsType(source, R.id.iv_personal_authentication_id_card_positive, "field 'mIv_personal_authentication_id_card_positive'", ImageView.class);
    target.mRl_personal_authentication_id_card_negative = Utils.findRequiredViewAsType(source, R.id.rl_personal_authentication_id_card_negative, "field 'mRl_personal_authentication_id_card_negative'", RelativeLayout.class);
    target.mIv_personal_authentication_id_card_negative = Utils.findRequiredViewAsType(source, R.id.iv_personal_authentication_id_card_negative, "field 'mIv_personal_authentication_id_card_negative'", ImageView.class);
    // The add and delete controls for each card side are separate views, and both report through
    // the same click method with the tapped view, so the activity decides by the view received.
    view = Utils.findRequiredView(source, R.id.rl_personal_authentication_add_id_card_positive, "method 'click'");
    view7f0902e5 = view;
    // Debouncing keeps a rapid double tap from calling click twice before the main thread
    // re-enables listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target, keeping the activity referenced
        // until unbind detaches it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_authentication_id_card_positive_del, "method 'click'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_authentication_add_id_card_negative, "method 'click'");
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_authentication_id_card_negative_del, "method 'click'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The commit button goes through the same debounced click path as the image controls.
    view = Utils.findRequiredView(source, R.id.btn_personal_authentication_commit, "method 'click'");
    view7f09001e = view;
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
    // Local copy, null check, then clearing the field, so a second call throws instead of touching
    // already-cleared views.
    PersonalAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the five form fields stops the activity from keeping views of a destroyed layout.
    target.mEt_personal_authentication_legal_person_name = null;
    target.mRl_personal_authentication_id_card_positive = null;
    target.mIv_personal_authentication_id_card_positive = null;
    target.mRl_personal_authentication_id_card_negative = null;
    target.mIv_personal_authentication_id_card_negative = null;

    // Every stored view is non-null here, since any failed lookup aborts the constructor. Removing
    // listeners drops their captured activity reference.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f09001e.setOnClickListener(null);
    view7f09001e = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    // The base class cleans up only after this subclass has finished.
    super.unbind();
  }
}
