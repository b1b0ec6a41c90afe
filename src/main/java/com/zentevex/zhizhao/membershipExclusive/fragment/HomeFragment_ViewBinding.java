/*
 * Binds a HomeFragment to its inflated view. The constructor stores eleven views in the fragment:
 * a toolbar, the title-bar layout, four white icons, the user's head and type images, name and
 * type texts and an AppBarLayout. It wires twenty-two tappable views to the fragment's click(View)
 * through debounced listeners, and the four white icons are both stored and clickable. Unlike the
 * activity bindings, it implements Unbinder directly, has no base class and takes its root view
 * explicitly. unbind() reverses every assignment and listener, and may be called only once.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null here is how a repeated unbind() is
   * detected.
   */
  private HomeFragment target;

  /**
   * view7f0900c9, view7f0900ca, view7f0900c8 and view7f0900cc hold the customer, friend, business
   * and housekeeper white icons, and view7f0900c7 holds the title-bar back icon.
   */
  private View view7f0900c9;

  private View view7f0900ca;

  private View view7f0900c8;

  private View view7f0900cc;

  private View view7f0900c7;

  /**
   * view7f090165, view7f090168, view7f090161, view7f090169 and view7f090171 hold the customer,
   * friend, business, industry-chain and user-info rows; none of these has a fragment field.
   */
  private View view7f090165;

  private View view7f090168;

  private View view7f090161;

  private View view7f090169;

  private View view7f090171;

  /**
   * view7f0903ad, view7f09018f, view7f0901bd and view7f09023a hold the customer-map text and the
   * have, matching and recommend customer rows.
   */
  private View view7f0903ad;

  private View view7f09018f;

  private View view7f0901bd;

  private View view7f09023a;

  /**
   * view7f0903ab and view7f0903af hold the business-create and publish-service texts.
   */
  private View view7f0903ab;

  private View view7f0903af;

  /**
   * The last six hold the investment, financing, merchans, project-choice-address and business
   * service rows and the service check-more row.
   */
  private View view7f09016a;

  private View view7f090167;

  private View view7f09016b;

  private View view7f09016d;

  private View view7f090162;

  private View view7f09016f;

  /**
   * Takes source explicitly because a fragment has no window of its own to search; the caller
   * passes the fragment's root view. There is no super call, since no base binding exists.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if toolbar is missing under source or is not a Toolbar; the quoted description names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLl_embership_exclusive_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_embership_exclusive_title_bar, "field 'mLl_embership_exclusive_title_bar'", LinearLayout.class);
    // Found once as a plain View so the same object serves both the cast into
    // mIv_exclusive_membership_customer_white and the listener below; the description mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_exclusive_membership_customer_white, "field 'mIv_exclusive_membership_customer_white' and method 'click'");
    target.mIv_exclusive_membership_customer_white = Utils.castView(view, R.id.iv_exclusive_membership_customer_white, "field 'mIv_exclusive_membership_customer_white'", ImageView.class);
    view7f0900c9 = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks, so a
    // quick double tap runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the tapped view, so the fragment's single
        // click(View) must tell the twenty-two views apart from it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exclusive_membership_friend_white, "field 'mIv_exclusive_membership_friend_white' and method 'click'");
    target.mIv_exclusive_membership_friend_white = Utils.castView(view, R.id.iv_exclusive_membership_friend_white, "field 'mIv_exclusive_membership_friend_white'", ImageView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exclusive_membership_business_white, "field 'mIv_exclusive_membership_business_white' and method 'click'");
    target.mIv_exclusive_membership_business_white = Utils.castView(view, R.id.iv_exclusive_membership_business_white, "field 'mIv_exclusive_membership_business_white'", ImageView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exclusive_membership_housekeeper_white, "field 'mIv_exclusive_membership_housekeeper_white' and method 'click'");
    target.mIv_exclusive_membership_housekeeper_white = Utils.castView(view, R.id.iv_exclusive_membership_housekeeper_white, "field 'mIv_exclusive_membership_housekeeper_white'", ImageView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Head, type images, name and type text are display-only here: they get fields but no
    // listener, as does mAppBarLayout below.
    target.mIv_exclusive_membership_head = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_membership_head, "field 'mIv_exclusive_membership_head'", ImageView.class);
    target.mIv_exclusive_membership_user_type = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_membership_user_type, "field 'mIv_exclusive_membership_user_type'", ImageView.class);
    target.mTv_exclusive_membership_name = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_name, "field 'mTv_exclusive_membership_name'", TextView.class);
    target.mTv_exclusive_membership_user_type = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_user_type, "field 'mTv_exclusive_membership_user_type'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // From here on each view is looked up only for its click, so the only reference kept is the
    // view7f field, here view7f0900c7.
    view = Utils.findRequiredView(source, R.id.iv_embership_exclusive_title_bar_back, "method 'click'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The rows below share names with the white icons above but are separate views, each with its
    // own listener.
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_customer, "method 'click'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_friend, "method 'click'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_business, "method 'click'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_industry_chain, "method 'click'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_user_info, "method 'click'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A missing view at any of these lookups throws at bind time, so every id listed must exist in
    // the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_exclusive_membership_customer_map, "method 'click'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_have_customer, "method 'click'");
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_matching_customer, "method 'click'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_customer, "method 'click'");
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exclusive_membership_business_create, "method 'click'");
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exclusive_membership_publish_service, "method 'click'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_investment_service, "method 'click'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_financing_service, "method 'click'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_merchans_service, "method 'click'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_project_choice_address, "method 'click'");
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_business_service, "method 'click'");
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This is the last lookup; after it, all twenty-two listeners are attached and all eleven
    // fields are set.
    view = Utils.findRequiredView(source, R.id.ll_exclusive_membership_service_check_more, "method 'click'");
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call; without this guard the view fields, already null, would raise
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup, so the binding counts as spent as soon as this runs.
    this.target = null;

    // Dropping these references lets the fragment outlive its view without holding the old
    // hierarchy.
    target.toolbar = null;
    target.mLl_embership_exclusive_title_bar = null;
    target.mIv_exclusive_membership_customer_white = null;
    target.mIv_exclusive_membership_friend_white = null;
    target.mIv_exclusive_membership_business_white = null;
    target.mIv_exclusive_membership_housekeeper_white = null;
    target.mIv_exclusive_membership_head = null;
    target.mIv_exclusive_membership_user_type = null;
    target.mTv_exclusive_membership_name = null;
    target.mTv_exclusive_membership_user_type = null;
    target.mAppBarLayout = null;

    // Detaching the listeners removes their captured target, so the views no longer keep the
    // fragment reachable.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f09016f.setOnClickListener(null);
    // Ends without a base call, since this class has no superclass binding to release.
    view7f09016f = null;
  }
}
