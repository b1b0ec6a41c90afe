/*
 * Binds a GroupActivity on top of the base activity binding. The group list goes into the
 * activity's mRv_group field, and the back button forwards clicks to click. unbind releases both
 * before it delegates to the base unbind. A second unbind throws IllegalStateException.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class GroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupActivity target;

  private View view7f090121;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(final GroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRv_group'", RecyclerView.class);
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
    GroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so any later unbind throws instead of
    // repeating the release.
    this.target = null;

    target.mRv_group = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
