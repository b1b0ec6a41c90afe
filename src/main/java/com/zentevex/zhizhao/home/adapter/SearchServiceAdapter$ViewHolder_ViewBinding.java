/*
 * Connects each view of a search service row to the matching public field of
 * SearchServiceAdapter.ViewHolder by resource id, and clears those fields in unbind. The
 * constructor is reached through ButterKnife.bind in the holder's constructor. The shared target
 * field guards unbind against being called twice.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class SearchServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private SearchServiceAdapter.ViewHolder target;

  @UiThread
  public SearchServiceAdapter$ViewHolder_ViewBinding(SearchServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is found by id and cast to the given class, and ButterKnife throws, quoting the
    // field, if either step fails; field and id names such as tv_searchg_service_title must match
    // the layout exactly.
    target.ll_search_service_item = Utils.findRequiredViewAsType(source, R.id.ll_search_service_item, "field 'll_search_service_item'", LinearLayout.class);
    target.tv_searchg_service_title = Utils.findRequiredViewAsType(source, R.id.tv_searchg_service_title, "field 'tv_searchg_service_title'", TextView.class);
    target.tv_search_service_desc = Utils.findRequiredViewAsType(source, R.id.tv_search_service_desc, "field 'tv_search_service_desc'", TextView.class);
    target.tv_search_service_contacts = Utils.findRequiredViewAsType(source, R.id.tv_search_service_contacts, "field 'tv_search_service_contacts'", TextView.class);
    target.tv_search_service_time = Utils.findRequiredViewAsType(source, R.id.tv_search_service_time, "field 'tv_search_service_time'", TextView.class);
    // A plain View lookup, since only the divider's layout params are used.
    target.v_search_service_divider = Utils.findRequiredView(source, R.id.v_search_service_divider, "field 'v_search_service_divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchServiceAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_service_item = null;
    target.tv_searchg_service_title = null;
    target.tv_search_service_desc = null;
    target.tv_search_service_contacts = null;
    target.tv_search_service_time = null;
    target.v_search_service_divider = null;
  }
}
