/*
 * Wires the layout's views into SearchServiceActivity's fields and routes five clickable views to
 * its click method, then undoes all of it on unbind. The two-argument constructor does the work
 * after the base binding; the one-argument one uses the activity's window decor view as the search
 * root. Each clickable view is kept in a field so unbind can detach its listener; unbind clears
 * the target first, so a second call throws.
 */
package com.zentevex.zhizhao.home.activity;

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

public class SearchServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private SearchServiceActivity target;

  /**
   * Held only so unbind can remove the listener from this view; the same goes for the four view
   * fields below.
   */
  private View view2131690245;

  private View view2131690247;

  private View view2131690243;

  private View view2131690252;

  private View view2131690253;

  @UiThread
  public SearchServiceActivity_ViewBinding(SearchServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchServiceActivity_ViewBinding(final SearchServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field from the given description when
    // the id is missing or the view has another type, so a layout change shows up at bind time
    // rather than as a null later.
    target.mLl_search_service_screen_option = Utils.findRequiredViewAsType(source, R.id.ll_search_service_screen_option, "field 'mLl_search_service_screen_option'", LinearLayout.class);
    target.mEt_search_service = Utils.findRequiredViewAsType(source, R.id.et_search_service, "field 'mEt_search_service'", EditText.class);
    target.mrl_search_service = Utils.findRequiredViewAsType(source, R.id.mrl_search_service, "field 'mrl_search_service'", MyRefreshLayout.class);
    target.mRv_search_service = Utils.findRequiredViewAsType(source, R.id.rv_search_service, "field 'mRv_search_service'", RecyclerViewForEmpty.class);
    // mEmpty_view only needs to be a View, so no cast is made.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mRv_search_service_screen = Utils.findRequiredViewAsType(source, R.id.rv_search_service_screen, "field 'mRv_search_service_screen'", RecyclerView.class);
    target.mLl_search_service_screen = Utils.findRequiredViewAsType(source, R.id.ll_search_service_screen, "field 'mLl_search_service_screen'", LinearLayout.class);
    target.mDl_search_service = Utils.findRequiredViewAsType(source, R.id.dl_search_service, "field 'mDl_search_service'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_service_cancel, "method 'click'");
    view2131690245 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same click method, which switches on the view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_service_screen, "method 'click'");
    view2131690247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_service_back, "method 'click'");
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_service_screen_reset, "method 'click'");
    view2131690252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_service_screen_commit, "method 'click'");
    view2131690253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbind.
    target.mLl_search_service_screen_option = null;
    target.mEt_search_service = null;
    target.mrl_search_service = null;
    target.mRv_search_service = null;
    target.mEmpty_view = null;
    target.mRv_search_service_screen = null;
    target.mLl_search_service_screen = null;
    target.mDl_search_service = null;

    view2131690245.setOnClickListener(null);
    view2131690245 = null;
    view2131690247.setOnClickListener(null);
    view2131690247 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690252.setOnClickListener(null);
    view2131690252 = null;
    view2131690253.setOnClickListener(null);
    view2131690253 = null;

    // The base binding is released after this class's own views and listeners.
    super.unbind();
  }
}
