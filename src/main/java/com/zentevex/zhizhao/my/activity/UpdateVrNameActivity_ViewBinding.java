/*
 * Binds UpdateVrNameActivity's views: the name EditText is stored into the activity. The back
 * arrow, the clear icon and the title bar's right menu get debounced listeners that forward to the
 * activity's click method. unbind clears the field and listeners and may run only once.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class UpdateVrNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateVrNameActivity target;

  private View view7f090121;

  private View view7f0900c6;

  private View view7f0904c5;

  @UiThread
  public UpdateVrNameActivity_ViewBinding(UpdateVrNameActivity target) {
    // Searches the window's decor view, which needs the layout set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVrNameActivity_ViewBinding(final UpdateVrNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view that is not an EditText throws IllegalStateException.
    target.mEt_edit_vr_name = Utils.findRequiredViewAsType(source, R.id.et_edit_vr_name, "field 'mEt_edit_vr_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_vr_name_clear, "method 'click'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    // Debounced: clicks that arrive before the main thread re-enables them are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVrNameActivity target = this.target;
    // target is null after the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_edit_vr_name = null;

    // The listeners capture the activity, so clearing them lets it be released.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // Superclass cleanup runs after this class's.
    super.unbind();
  }
}
