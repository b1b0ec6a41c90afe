/*
 * Connects CardPublishActivity to its layout for Butter Knife. The constructor finds the five
 * input views and stores them in the activity's fields. It also attaches click listeners to the
 * back button, the right menu and the head picture row, and all three forward to the activity's
 * click method. unbind undoes this, clearing the fields and the listeners.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CardPublishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardPublishActivity target;

  private View view2131691188;

  private View view2131691192;

  private View view2131689757;

  @UiThread
  public CardPublishActivity_ViewBinding(CardPublishActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPublishActivity_ViewBinding(final CardPublishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mIv_card_publish_headpic = Utils.findRequiredViewAsType(source, R.id.iv_card_publish_headpic, "field 'mIv_card_publish_headpic'", ImageView.class);
    target.mEt_card_publish_name = Utils.findRequiredViewAsType(source, R.id.et_card_publish_name, "field 'mEt_card_publish_name'", EditText.class);
    target.mEt_card_publish_position = Utils.findRequiredViewAsType(source, R.id.et_card_publish_position, "field 'mEt_card_publish_position'", EditText.class);
    target.mEt_card_publish_introduce = Utils.findRequiredViewAsType(source, R.id.et_card_publish_introduce, "field 'mEt_card_publish_introduce'", EditText.class);
    target.mTv_card_publish_the_column = Utils.findRequiredViewAsType(source, R.id.tv_card_publish_the_column, "field 'mTv_card_publish_the_column'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    // The view is kept in a field so unbind can remove its listener later.
    view2131691188 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after the last one, so a fast
    // double tap on the finish menu does not call commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view2131691192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_publish_headpic, "method 'click'");
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPublishActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_card_publish_headpic = null;
    target.mEt_card_publish_name = null;
    target.mEt_card_publish_position = null;
    target.mEt_card_publish_introduce = null;
    target.mTv_card_publish_the_column = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691192.setOnClickListener(null);
    view2131691192 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
