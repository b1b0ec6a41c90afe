/*
 * Fills a BaseActivity's title-bar fields from a view tree and wires the back button to
 * onTitleBarBackClick; unbind clears those fields and the listener.
 */
package com.zentevex.zhizhao.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

/**
 * Binds the shared title bar (layout_title_bar). Every lookup is optional, since welcome, guide and
 * other full-screen pages have no title bar. A subclass binding that binds iv_title_bar_back to its
 * own click runs after this one and replaces the default back listener.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Kept only so unbind can remove the back listener; it stays null when the layout has no back
   * button.
   */
  private View view2131689600;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The one-argument form searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.mLl_title_bar = Utils.findOptionalViewAsType(source, R.id.ll_title_bar, "field 'mLl_title_bar'", LinearLayout.class);
    // A plain findViewById instead of a required lookup: a missing back button gives null, and
    // castView passes that null on to the field.
    view = source.findViewById(R.id.iv_title_bar_back);
    target.mIv_title_bar_back = Utils.castView(view, R.id.iv_title_bar_back, "field 'mIv_title_bar_back'", ImageView.class);
    // The listener is attached only when the view exists; a subclass binding the same id later
    // calls setOnClickListener again and replaces it.
    if (view != null) {
      view2131689600 = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
      // double tap does not run the back action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTitleBarBackClick(p0);
        }
      });
    }
    target.mTv_title_bar_name = Utils.findOptionalViewAsType(source, R.id.tv_title_bar_name, "field 'mTv_title_bar_name'", TextView.class);
    target.mTv_first_title_bar_right_menu = Utils.findOptionalViewAsType(source, R.id.tv_first_title_bar_right_menu, "field 'mTv_first_title_bar_right_menu'", TextView.class);
    target.mTv_title_bar_right_menu = Utils.findOptionalViewAsType(source, R.id.tv_title_bar_right_menu, "field 'mTv_title_bar_right_menu'", TextView.class);
    target.mIv_title_bar_right_second_menu = Utils.findOptionalViewAsType(source, R.id.iv_title_bar_right_second_menu, "field 'mIv_title_bar_right_second_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Unbinding twice throws; clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_title_bar = null;
    target.mIv_title_bar_back = null;
    target.mTv_title_bar_name = null;
    target.mTv_first_title_bar_right_menu = null;
    target.mTv_title_bar_right_menu = null;
    target.mIv_title_bar_right_second_menu = null;

    // Checked for null because the back button is optional here, unlike the required views in
    // subclass bindings.
    if (view2131689600 != null) {
      view2131689600.setOnClickListener(null);
      view2131689600 = null;
    }
  }
}
