/*
 * Connects MyFriendsActivity's bound fields and click method to the inflated views. The
 * constructor looks up each required view by id, assigns the three fields, and gives the back and
 * add-friend buttons debouncing listeners that forward to target.click. The two button views are
 * kept in fields so unbind can detach their listeners, null everything and then run the base
 * unbind.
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
import com.zentevex.zhizhao.view.QuickIndexBar;

public class MyFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFriendsActivity target;

  private View view2131691188;

  private View view2131691190;

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    target.mEt_my_friends_search = Utils.findRequiredViewAsType(source, R.id.et_my_friends_search, "field 'mEt_my_friends_search'", EditText.class);
    target.mRv_my_friends = Utils.findRequiredViewAsType(source, R.id.rv_my_friends, "field 'mRv_my_friends'", RecyclerView.class);
    target.mQib_my_friends = Utils.findRequiredViewAsType(source, R.id.qib_my_friends, "field 'mQib_my_friends'", QuickIndexBar.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    view2131691190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEt_my_friends_search = null;
    target.mRv_my_friends = null;
    target.mQib_my_friends = null;

    view2131691188.setOnClickListener(null);
    view2131691188 = null;
    view2131691190.setOnClickListener(null);
    view2131691190 = null;

    super.unbind();
  }
}
