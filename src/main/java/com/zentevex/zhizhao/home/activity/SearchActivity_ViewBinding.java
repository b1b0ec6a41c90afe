/*
 * Binds SearchActivity's search screen. The hint and content-hint LinearLayouts, the empty_view,
 * the RecyclerView and the search EditText go into the activity's fields. Four text views (cancel,
 * company, service and article) are found by id, kept here and wired to the activity's click
 * method. No title bar back button is wired here. unbind clears everything once and hands over to
 * the base.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  /**
   * Holds tv_search_cancel so unbind can remove its listener; the next three fields do the same
   * for the company, service and article text views.
   */
  private View view7f090474;

  private View view7f090475;

  private View view7f09047b;

  private View view7f09046f;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLl_search_hint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'mLl_search_hint'", LinearLayout.class);
    // empty_view is bound as a plain View, with no type check.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mRv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRv_search'", RecyclerView.class);
    target.mEt_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEt_search'", EditText.class);
    target.mLl_search_content_hint = Utils.findRequiredViewAsType(source, R.id.ll_search_content_hint, "field 'mLl_search_content_hint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'click'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The company, service and article entries all call the same click method, so click tells them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_search_company, "method 'click'");
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_service, "method 'click'");
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_article, "method 'click'");
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Once target is null, a second call fails here before touching the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_search_hint = null;
    target.mEmpty_view = null;
    target.mRv_search = null;
    target.mEt_search = null;
    target.mLl_search_content_hint = null;

    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;

    super.unbind();
  }
}
