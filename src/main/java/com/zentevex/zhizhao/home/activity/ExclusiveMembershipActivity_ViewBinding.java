/*
 * Binds the exclusive-membership page: a title-bar layout, a RecyclerView, and five clickable
 * views whose clicks all go to the page's click(View) with the tapped view. This page has its own
 * back button, iv_embership_exclusive_title_bar_back, which is separate from the shared
 * iv_title_bar_back that the superclass looks for. Each lookup here is required and throws if the
 * layout lacks the view, while the superclass lookups stay optional. unbind reverses the binding
 * and ends with the superclass.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ExclusiveMembershipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExclusiveMembershipActivity target;

  /**
   * Each of the five view fields holds one clickable view only so that unbind can detach its
   * listener.
   */
  private View view7f0900c7;

  private View view7f090168;

  private View view7f090166;

  private View view7f09016c;

  private View view7f09016e;

  @UiThread
  public ExclusiveMembershipActivity_ViewBinding(ExclusiveMembershipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveMembershipActivity_ViewBinding(final ExclusiveMembershipActivity target, View source) {
    // The shared title-bar lookups run first and are optional, so this page still binds if its
    // layout lacks those ids.
    super(target, source);

    this.target = target;

    View view;
    target.mRl_membership_exclusive_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_membership_exclusive_title_bar, "field 'mRl_membership_exclusive_title_bar'", RelativeLayout.class);
    target.mRv_membership_exclusive = Utils.findRequiredViewAsType(source, R.id.rv_membership_exclusive, "field 'mRv_membership_exclusive'", RecyclerView.class);
    // Back on this page goes through click, because this id is not the shared iv_title_bar_back
    // that the superclass wires to onTitleBarBackClick.
    view = Utils.findRequiredView(source, R.id.iv_embership_exclusive_title_bar_back, "method 'click'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four ll_exclusive_membership_* rows share the same handler, and click receives whichever
    // row was tapped.
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_friend, "method 'click'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_customer_map, "method 'click'");
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_message, "method 'click'");
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_service, "method 'click'");
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExclusiveMembershipActivity target = this.target;
    // A second unbind throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_membership_exclusive_title_bar = null;
    target.mRv_membership_exclusive = null;

    // Listeners are removed without null checks because the required lookups guaranteed every
    // view.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;

    // The superclass unbind comes last and clears the shared title-bar fields and its optional
    // back listener.
    super.unbind();
  }
}
