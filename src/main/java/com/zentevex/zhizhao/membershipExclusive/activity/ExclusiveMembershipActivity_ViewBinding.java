/*
 * Binds an ExclusiveMembershipActivity to its layout. The constructor stores a linear layout and a
 * NoScrollViewPager in the activity's fields. It attaches debounced listeners to five tappable
 * views (subscribe, collection, home, schedule and increment), and each forwards to the activity's
 * single click(View). unbind() clears the two fields, removes all five listeners and then calls
 * the base unbind; it throws if run twice.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.NoScrollViewPager;

public class ExclusiveMembershipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExclusiveMembershipActivity target;

  /**
   * The five View fields exist only to detach listeners in unbind(): view7f0901c5 holds subscribe,
   * view7f0901c0 collection, view7f0901c1 home, view7f0901c4 schedule and view7f0901c2 increment.
   */
  private View view7f0901c5;

  private View view7f0901c0;

  private View view7f0901c1;

  private View view7f0901c4;

  private View view7f0901c2;

  @UiThread
  public ExclusiveMembershipActivity_ViewBinding(ExclusiveMembershipActivity target) {
    // Searches from the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveMembershipActivity_ViewBinding(final ExclusiveMembershipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLl_membership_exclusive_modular = Utils.findRequiredViewAsType(source, R.id.ll_membership_exclusive_modular, "field 'mLl_membership_exclusive_modular'", LinearLayout.class);
    target.mNsvp_membership_exclusive = Utils.findRequiredViewAsType(source, R.id.nsvp_membership_exclusive, "field 'mNsvp_membership_exclusive'", NoScrollViewPager.class);
    // A required view absent from the layout makes this throw, naming method click in the message,
    // so the activity cannot come up half bound.
    view = Utils.findRequiredView(source, R.id.ll_membership_exclusive_subscribe, "method 'click'");
    view7f0901c5 = view;
    // All five views call the same click(View), so the activity must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membership_exclusive_collection, "method 'click'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membership_exclusive_home, "method 'click'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membership_exclusive_schedule, "method 'click'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membership_exclusive_increment, "method 'click'");
    view7f0901c2 = view;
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
    // Checking target first makes a second unbind() fail with a clear message instead of a
    // NullPointerException on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_membership_exclusive_modular = null;
    target.mNsvp_membership_exclusive = null;

    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;

    super.unbind();
  }
}
