/*
 * Binds an AddFriendActivity to its views on top of the base activity binding. The search field,
 * the two lists and the refresh layout are written into the activity's fields, and the title-bar
 * back button forwards its clicks to the activity's click method. unbind nulls those fields and
 * detaches the listener before it calls the base unbind. This mirrors construction, where super
 * runs first.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class AddFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddFriendActivity target;

  private View view7f090121;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Searches from the window's decor view, so this overload works only after the activity's
    // layout has been set. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEt_add_friend_search = Utils.findRequiredViewAsType(source, R.id.et_add_friend_search, "field 'mEt_add_friend_search'", EditText.class);
    target.mRv_add_friend = Utils.findRequiredViewAsType(source, R.id.rv_add_friend, "field 'mRv_add_friend'", RecyclerView.class);
    target.mRv_search_friend = Utils.findRequiredViewAsType(source, R.id.rv_search_friend, "field 'mRv_search_friend'", RecyclerViewForEmpty.class);
    // Each lookup is required: a missing view, or one of the wrong type, makes construction throw
    // before any listener is attached.
    target.mrl_search_friend = Utils.findRequiredViewAsType(source, R.id.mrl_search_friend, "field 'mrl_search_friend'", MyRefreshLayout.class);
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
    AddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_add_friend_search = null;
    target.mRv_add_friend = null;
    target.mRv_search_friend = null;
    target.mrl_search_friend = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
