/*
 * Attaches the four views of one collection row to a CollectionServiceViewHolder and detaches them
 * again. The constructor looks up each id under the given root view and writes it into the
 * holder's public fields. unbind clears those same fields and can succeed only once per binding.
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

public class ExclusiveMembershipAdapter$CollectionServiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs. A null value afterwards marks this binding as already
   * released.
   */
  private ExclusiveMembershipAdapter.CollectionServiceViewHolder target;

  @UiThread
  public ExclusiveMembershipAdapter$CollectionServiceViewHolder_ViewBinding(
      ExclusiveMembershipAdapter.CollectionServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another class. The inflated layout must therefore contain all four ids.
    target.rv_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_membership_collection, "field 'rv_exclusive_membership_collection'", RecyclerView.class);
    target.tv_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_collection, "field 'tv_exclusive_membership_collection'", TextView.class);
    target.ll_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_membership_collection, "field 'll_exclusive_membership_collection'", LinearLayout.class);
    target.ll_exclusive_membership_collection_check_more = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_membership_collection_check_more, "field 'll_exclusive_membership_collection_check_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipAdapter.CollectionServiceViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind reaches this check
    // and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_exclusive_membership_collection = null;
    target.tv_exclusive_membership_collection = null;
    target.ll_exclusive_membership_collection = null;
    target.ll_exclusive_membership_collection_check_more = null;
  }
}
