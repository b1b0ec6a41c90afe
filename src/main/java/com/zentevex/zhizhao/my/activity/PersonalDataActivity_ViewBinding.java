/*
 * Connects the personal data screen's layout to its activity. It binds a head ImageView and three
 * TextViews for account, name and sex. It wires five views into the activity's click(View): the
 * back button, the head, name and sex rows, and the institution info row. The constructor needs
 * the layout already inflated because every lookup is required. unbind may run only once and
 * finishes with the base binding's cleanup.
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

public class PersonalDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the null check there relies on this.
   */
  private PersonalDataActivity target;

  /**
   * One field per clickable view, kept solely so unbind can clear the matching listener.
   */
  private View view7f090121;

  private View view7f0901fb;

  private View view7f0901fd;

  private View view7f0901fe;

  private View view7f0901fc;

  /**
   * Binds from the window's decor view, so both title bar and content ids resolve.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    // The base binding resolves its views before this class does.
    super(target, source);

    this.target = target;

    View view;
    // Type-checked lookup; a missing id or a non-ImageView throws with the field name in the
    // message.
    target.mIv_personal_data_head = Utils.findRequiredViewAsType(source, R.id.iv_personal_data_head, "field 'mIv_personal_data_head'", ImageView.class);
    target.mTv_personal_data_account = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_account, "field 'mTv_personal_data_account'", TextView.class);
    target.mTv_personal_data_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_name, "field 'mTv_personal_data_name'", TextView.class);
    target.mTv_personal_data_sex = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_sex, "field 'mTv_personal_data_sex'", TextView.class);
    // Each click listener below forwards the tapped view to the shared click method, which has to
    // branch on that view.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // Debounced, so repeated taps in quick succession produce one click call until the main thread
    // re-enables input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final constructor parameter, holding the activity until this listener is
        // removed.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_data_head, "method 'click'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_data_name, "method 'click'");
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_data_sex, "method 'click'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_data_institution_info, "method 'click'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading then nulling the field makes a second unbind throw IllegalStateException.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views from the old layout.
    target.mIv_personal_data_head = null;
    target.mTv_personal_data_account = null;
    target.mTv_personal_data_name = null;
    target.mTv_personal_data_sex = null;

    // None of these can be null, because the constructor throws before completing when a lookup
    // fails.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;

    // The parent's cleanup runs after this subclass's.
    super.unbind();
  }
}
