/*
 * Binds an AddGroupMemberActivity on top of the base activity binding. The quick index bar and the
 * member list are stored in the activity. The back button and the right title-bar menu both call
 * the activity's one click method. unbind undoes this in reverse layers: first this class's fields
 * and listeners, then the base binding.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.QuickIndexBar;

public class AddGroupMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddGroupMemberActivity target;

  /**
   * This field and view7f0904c5 exist only so that unbind can reach the two clickable views again.
   */
  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public AddGroupMemberActivity_ViewBinding(AddGroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupMemberActivity_ViewBinding(final AddGroupMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mQib_add_group_member = Utils.findRequiredViewAsType(source, R.id.qib_add_group_member, "field 'mQib_add_group_member'", QuickIndexBar.class);
    target.mRv_add_group_member = Utils.findRequiredViewAsType(source, R.id.rv_add_group_member, "field 'mRv_add_group_member'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The local view is reused for each clickable view. Because both views share one click method,
    // the activity must tell them apart by the id of the view it receives.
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
    AddGroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQib_add_group_member = null;
    target.mRv_add_group_member = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // Runs after this class's own references are released, the reverse of construction, where the
    // base binding was built first.
    super.unbind();
  }
}
