/*
 * Binds a SetGroupActivity on top of the base activity binding. The text view showing the group is
 * stored in the activity. The back button, the group row and the delete-friend button each forward
 * clicks to the activity's click method. unbind clears the text field, detaches the three
 * listeners in the order they were attached and finishes with the base unbind.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class SetGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetGroupActivity target;

  private View view7f090121;

  /**
   * Holds the ll_set_group_group row, a clickable container, so that unbind can detach its
   * listener.
   */
  private View view7f09025e;

  private View view7f090026;

  @UiThread
  public SetGroupActivity_ViewBinding(SetGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGroupActivity_ViewBinding(final SetGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTv_set_group_group = Utils.findRequiredViewAsType(source, R.id.tv_set_group_group, "field 'mTv_set_group_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_group_group, "method 'click'");
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The delete-friend button shares click with the other two views, so the activity decides what
    // to do by view id.
    view = Utils.findRequiredView(source, R.id.btn_set_group_del_friend, "method 'click'");
    view7f090026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException.
    this.target = null;

    target.mTv_set_group_group = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;
    view7f090026.setOnClickListener(null);
    view7f090026 = null;

    // The base unbind comes last, after every reference owned by this class is released.
    super.unbind();
  }
}
