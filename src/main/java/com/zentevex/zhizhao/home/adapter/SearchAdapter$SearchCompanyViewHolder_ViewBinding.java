/*
 * Connects the four annotated fields of a SearchAdapter.SearchCompanyViewHolder to the views with
 * matching ids in its row: the nested list, the tappable header, its title text and the title row.
 * unbind nulls them again. ButterKnife.bind in the holder's constructor triggers this, and unbind
 * may run only once.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SearchAdapter$SearchCompanyViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchCompanyViewHolder target;

  @UiThread
  public SearchAdapter$SearchCompanyViewHolder_ViewBinding(SearchAdapter.SearchCompanyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if search_list_item lacks the id or holds another
    // view type there.
    target.rv_search_item = Utils.findRequiredViewAsType(source, R.id.rv_search_item, "field 'rv_search_item'", RecyclerView.class);
    target.ll_search_type = Utils.findRequiredViewAsType(source, R.id.ll_search_type, "field 'll_search_type'", LinearLayout.class);
    target.tv_search_type = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tv_search_type'", TextView.class);
    target.ll_search_type_title = Utils.findRequiredViewAsType(source, R.id.ll_search_type_title, "field 'll_search_type_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchCompanyViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search_item = null;
    target.ll_search_type = null;
    target.tv_search_type = null;
    target.ll_search_type_title = null;
  }
}
