/*
 * Connects SearchArticleActivity's fields to views found by id under a root view. Clicks on the
 * back icon and the cancel text are routed into target.click through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes all of this
 * and then calls the base unbind.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class SearchArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private SearchArticleActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131690222;

  private View view2131690224;

  @UiThread
  public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mEt_search_article = Utils.findRequiredViewAsType(source, R.id.et_search_article, "field 'mEt_search_article'", EditText.class);
    target.mrl_search_article = Utils.findRequiredViewAsType(source, R.id.mrl_search_article, "field 'mrl_search_article'", MyRefreshLayout.class);
    target.mRv_search_article = Utils.findRequiredViewAsType(source, R.id.rv_search_article, "field 'mRv_search_article'", RecyclerViewForEmpty.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    view = Utils.findRequiredView(source, R.id.iv_search_article_back, "method 'click'");
    view2131690222 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so fast taps do
    // not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_article_cancel, "method 'click'");
    view2131690224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_search_article = null;
    target.mrl_search_article = null;
    target.mRv_search_article = null;
    target.mEmpty_view = null;

    view2131690222.setOnClickListener(null);
    view2131690222 = null;
    view2131690224.setOnClickListener(null);
    view2131690224 = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
