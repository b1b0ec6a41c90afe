/*
 * Connects each view of a search article row to the matching public field of
 * SearchArticleAdapter.ViewHolder by resource id, and later clears those fields. The constructor
 * runs when the holder's constructor calls ButterKnife.bind. unbind reverses that work and may run
 * only once. The target field is the state the two share.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SearchArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; the constructor sets it, and unbind resets it to null so that a
   * second unbind can be detected.
   */
  private SearchArticleAdapter.ViewHolder target;

  @UiThread
  public SearchArticleAdapter$ViewHolder_ViewBinding(SearchArticleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the inflated row for the id and casts the view to the given class;
    // ButterKnife throws, quoting the field name, if the id is missing or the view has another
    // type, so the layout and the holder fields must stay in step.
    target.ll_search_article_item = Utils.findRequiredViewAsType(source, R.id.ll_search_article_item, "field 'll_search_article_item'", LinearLayout.class);
    target.tv_search_article_title = Utils.findRequiredViewAsType(source, R.id.tv_search_article_title, "field 'tv_search_article_title'", TextView.class);
    target.iv_search_article = Utils.findRequiredViewAsType(source, R.id.iv_search_article, "field 'iv_search_article'", ImageView.class);
    target.tv_search_article_desc = Utils.findRequiredViewAsType(source, R.id.tv_search_article_desc, "field 'tv_search_article_desc'", TextView.class);
    target.tv_search_article_publisher = Utils.findRequiredViewAsType(source, R.id.tv_search_article_publisher, "field 'tv_search_article_publisher'", TextView.class);
    // The divider is only used for its layout params, so it is looked up as a plain View with no
    // cast.
    target.v_search_article_divider = Utils.findRequiredView(source, R.id.v_search_article_divider, "field 'v_search_article_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_article_item = null;
    target.tv_search_article_title = null;
    target.iv_search_article = null;
    target.tv_search_article_desc = null;
    target.tv_search_article_publisher = null;
    target.v_search_article_divider = null;
  }
}
