/*
 * Binds FriendRequestActivity's request list and empty-state layout to its fields, and routes the
 * title-bar back button to its click method through a debouncing ButterKnife listener.
 * Construction runs the base binding first and throws if any required view is missing. Unbind
 * throws on a second call; otherwise it nulls both fields, detaches the back-button listener and
 * then calls the base unbind.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class FriendRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FriendRequestActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back button.
   */
  private View ivTitleBarBackView;

  @UiThread
  public FriendRequestActivity_ViewBinding(FriendRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendRequestActivity_ViewBinding(final FriendRequestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup also checks the view's type, so a layout using a different widget for these ids
    // fails here.
    target.mRv_friend_request = Utils.findRequiredViewAsType(source, R.id.rv_friend_request, "field 'mRv_friend_request'", RecyclerView.class);
    target.mLl_friend_request_no_data = Utils.findRequiredViewAsType(source, R.id.ll_friend_request_no_data, "field 'mLl_friend_request_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_friend_request = null;
    target.mLl_friend_request_no_data = null;

    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
