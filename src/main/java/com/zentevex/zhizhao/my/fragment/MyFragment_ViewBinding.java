/*
 * Wires MyFragment's views from an inflated layout. The constructor looks up each view by id,
 * stores seven of them in the fragment's fields, and attaches a debouncing click listener to
 * thirteen of them; every listener forwards the tap to target.click(View). Three views (the head
 * picture, the login name and the authentication-state text) are both stored and clickable. Each
 * clickable view is also kept in a field here so unbind() can detach its listener; unbind() may
 * run only once and clears both sides.
 */
package com.zentevex.zhizhao.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value means the bindings were already
   * cleared.
   */
  private MyFragment target;

  /**
   * Each of these View fields keeps one clickable view so that unbind() can remove its listener;
   * nothing else reads them.
   */
  private View view7f0900fa;

  private View view7f090435;

  private View view7f09042e;

  private View view7f0900fc;

  private View view7f090201;

  private View view7f090206;

  private View view7f090202;

  private View view7f0901fa;

  private View view7f0901ff;

  private View view7f0901ed;

  private View view7f0901e7;

  private View view7f0901f3;

  private View view7f0901e4;

  /**
   * Must run on the UI thread, with source being the root of MyFragment's layout. If any id here
   * is missing from it, or a view has the wrong class, the lookup throws, so every id used below
   * must exist in that layout.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view cannot be found
    // or cast.
    target.mRl_my_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_my_title_bar, "field 'mRl_my_title_bar'", RelativeLayout.class);
    // The lookup and the cast are split so the same view can be stored in the fragment field and
    // also kept here to receive a click listener.
    view = Utils.findRequiredView(source, R.id.iv_personal_headpic, "field 'mIv_personal_headpic' and method 'click'");
    target.mIv_personal_headpic = Utils.castView(view, R.id.iv_personal_headpic, "field 'mIv_personal_headpic'", ImageView.class);
    view7f0900fa = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling has
    // finished, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same click(View), so the fragment must tell the sources apart
        // by the view's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_login_name, "field 'mTv_personal_login_name' and method 'click'");
    target.mTv_personal_login_name = Utils.castView(view, R.id.tv_personal_login_name, "field 'mTv_personal_login_name'", TextView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_authentication_state, "field 'mTv_personal_authentication_state' and method 'click'");
    target.mTv_personal_authentication_state = Utils.castView(view, R.id.tv_personal_authentication_state, "field 'mTv_personal_authentication_state'", TextView.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views are stored in the fragment but get no listener from this binding.
    target.mIv_personal_user_type = Utils.findRequiredViewAsType(source, R.id.iv_personal_user_type, "field 'mIv_personal_user_type'", ImageView.class);
    target.mTv_personal_user_type = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_type, "field 'mTv_personal_user_type'", TextView.class);
    target.mLl_personal_user_type = Utils.findRequiredViewAsType(source, R.id.ll_personal_user_type, "field 'mLl_personal_user_type'", LinearLayout.class);
    // From here on, views only get a listener and are not put into any fragment field by this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_personal_setting, "method 'click'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_my_vr, "method 'click'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_vr_content, "method 'click'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_service, "method 'click'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_collection, "method 'click'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_friends, "method 'click'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_personal_home, "method 'click'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_customer_map, "method 'click'");
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_user_course, "method 'click'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_about_zzw, "method 'click'");
    view7f0901e4 = view;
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
    MyFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled up front, so any later unbind() sees the cleared state.
    this.target = null;

    target.mRl_my_title_bar = null;
    target.mIv_personal_headpic = null;
    target.mTv_personal_login_name = null;
    target.mTv_personal_authentication_state = null;
    target.mIv_personal_user_type = null;
    target.mTv_personal_user_type = null;
    target.mLl_personal_user_type = null;

    // Removing each listener stops taps from reaching the fragment after unbinding. Nulling the
    // field releases this binding's reference to the view.
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
