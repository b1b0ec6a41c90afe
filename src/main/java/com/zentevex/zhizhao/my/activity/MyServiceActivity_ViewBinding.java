/*
 * Wires MyServiceActivity's view fields and click handlers to a layout. The constructor looks up
 * each required view by id and assigns it to the activity's fields. Four controls get debouncing
 * click listeners that all forward to target.click. The clicked views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once, after which the activity's view
 * fields are null.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class MyServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MyServiceActivity target;

  private View viewTitleBarBack;

  private View viewTitleBarRightSecondMenu;

  private View viewScreenReset;

  private View viewScreenCommit;

  @UiThread
  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type. The quoted
    // text names the field in that error.
    target.mDl_my_service = Utils.findRequiredViewAsType(source, R.id.dl_my_service, "field 'mDl_my_service'", DrawerLayout.class);
    target.mrl_my_service = Utils.findRequiredViewAsType(source, R.id.mrl_my_service, "field 'mrl_my_service'", MyRefreshLayout.class);
    target.mRv_my_service = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'mRv_my_service'", RecyclerViewForEmpty.class);
    target.mLl_my_service_screen = Utils.findRequiredViewAsType(source, R.id.ll_my_service_screen, "field 'mLl_my_service_screen'", LinearLayout.class);
    target.mRv_my_service_screen = Utils.findRequiredViewAsType(source, R.id.rv_my_service_screen, "field 'mRv_my_service_screen'", RecyclerView.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mEt_my_service_search = Utils.findRequiredViewAsType(source, R.id.et_my_service_search, "field 'mEt_my_service_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    viewTitleBarBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view to target.click so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    viewTitleBarRightSecondMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_service_screen_reset, "method 'click'");
    viewScreenReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_service_screen_commit, "method 'click'");
    viewScreenCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDl_my_service = null;
    target.mrl_my_service = null;
    target.mRv_my_service = null;
    target.mLl_my_service_screen = null;
    target.mRv_my_service_screen = null;
    target.mEmpty_view = null;
    target.mEt_my_service_search = null;

    // The listeners are removed so these views no longer hold a reference to the activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewTitleBarRightSecondMenu.setOnClickListener(null);
    viewTitleBarRightSecondMenu = null;
    viewScreenReset.setOnClickListener(null);
    viewScreenReset = null;
    viewScreenCommit.setOnClickListener(null);
    viewScreenCommit = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
