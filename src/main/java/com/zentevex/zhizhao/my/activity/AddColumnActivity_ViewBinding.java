/*
 * Binds an AddColumnActivity on top of the base activity binding. The name field, the type
 * container and the AutoRadioGroup are stored in the activity. Six clickable views forward to the
 * activity's single click method: back, the right title-bar menu, the clear icon and three type
 * radio buttons. unbind nulls the three fields, detaches the six listeners and then calls the base
 * unbind. unbind throws if called twice.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class AddColumnActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddColumnActivity target;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f0900aa;

  private View view7f0902b9;

  private View view7f0902bb;

  private View view7f0902ba;

  @UiThread
  public AddColumnActivity_ViewBinding(AddColumnActivity target) {
    // The decor view holds these views only after the activity's layout is set, so this overload
    // depends on that having happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddColumnActivity_ViewBinding(final AddColumnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // All three stored views are required. A layout lacking any one of them makes construction
    // throw before any listener is attached.
    target.mEt_add_column_name = Utils.findRequiredViewAsType(source, R.id.et_add_column_name, "field 'mEt_add_column_name'", EditText.class);
    target.mLl_add_column_type = Utils.findRequiredViewAsType(source, R.id.ll_add_column_type, "field 'mLl_add_column_type'", LinearLayout.class);
    target.mArg_add_column_type = Utils.findRequiredViewAsType(source, R.id.arg_add_column_type, "field 'mArg_add_column_type'", AutoRadioGroup.class);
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
    view = Utils.findRequiredView(source, R.id.iv_add_column_clear, "method 'click'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three type radio buttons each forward their own clicks to click, separately from any
    // listener set on their AutoRadioGroup.
    view = Utils.findRequiredView(source, R.id.rb_add_column_card_type, "method 'click'");
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_add_column_news_open_type, "method 'click'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_add_column_news_list_type, "method 'click'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws rather than clearing the fields twice.
    this.target = null;

    target.mEt_add_column_name = null;
    target.mLl_add_column_type = null;
    target.mArg_add_column_type = null;

    // Listeners are removed in the order they were attached. Each removal drops the view's
    // reference to a listener that captures the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;

    // Base cleanup runs last, after every reference owned by this class is gone.
    super.unbind();
  }
}
