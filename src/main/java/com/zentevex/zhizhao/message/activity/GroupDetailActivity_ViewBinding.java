/*
 * Connects GroupDetailActivity's view fields and click handler to the views found under a root
 * view. Each required view is looked up by id and assigned to the activity, and three click
 * listeners are attached that all forward to click(View). unbind reverses this by nulling the
 * fields and listeners, and it throws if called a second time.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class GroupDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupDetailActivity target;

  private View view2131691188;

  private View view2131689916;

  private View view2131691192;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A "Required" lookup fails when the id is missing from the layout; the string names the field
    // in that error.
    target.mRv_group_detail = Utils.findRequiredViewAsType(source, R.id.rv_group_detail, "field 'mRv_group_detail'", RecyclerView.class);
    target.mTv_group_detail_friend_count = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_friend_count, "field 'mTv_group_detail_friend_count'", TextView.class);
    target.mEt_group_detail_set_name = Utils.findRequiredViewAsType(source, R.id.et_group_detail_set_name, "field 'mEt_group_detail_set_name'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_group_detail_add_member, "field 'mLl_group_detail_add_member' and method 'click'");
    target.mLl_group_detail_add_member = Utils.castView(view, R.id.ll_group_detail_add_member, "field 'mLl_group_detail_add_member'", LinearLayout.class);
    view2131689916 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLl_group_detail_group_member = Utils.findRequiredViewAsType(source, R.id.ll_group_detail_group_member, "field 'mLl_group_detail_group_member'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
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
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_group_detail = null;
    target.mTv_group_detail_friend_count = null;
    target.mEt_group_detail_set_name = null;
    target.mLl_group_detail_add_member = null;
    target.mLl_group_detail_group_member = null;

    // Clearing the listeners removes the views' references to the activity held by the anonymous
    // listeners.
    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131689916.setOnClickListener(null);
    view2131689916 = null;
    view2131691192.setOnClickListener(null);
    view2131691192 = null;

    // The base class unbinds last, after this class has cleared its own bindings.
    super.unbind();
  }
}
