/*
 * Wires the collection row's list, title, container and check-more views into a
 * CollectionVrViewHolder and releases them on unbind. It looks up the same four ids as the service
 * collection binding, because both holders are built from one shared layout. Only the target type
 * differs.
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

public class ExclusiveMembershipAdapter$CollectionVrViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and the first unbind. The null check in unbind depends on
   * this.
   */
  private ExclusiveMembershipAdapter.CollectionVrViewHolder target;

  @UiThread
  public ExclusiveMembershipAdapter$CollectionVrViewHolder_ViewBinding(
      ExclusiveMembershipAdapter.CollectionVrViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw with the field name in the
    // message. Any change to the shared collection layout must keep all four ids.
    target.rv_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_membership_collection, "field 'rv_exclusive_membership_collection'", RecyclerView.class);
    target.tv_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_membership_collection, "field 'tv_exclusive_membership_collection'", TextView.class);
    target.ll_exclusive_membership_collection = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_membership_collection, "field 'll_exclusive_membership_collection'", LinearLayout.class);
    target.ll_exclusive_membership_collection_check_more = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_membership_collection_check_more, "field 'll_exclusive_membership_collection_check_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipAdapter.CollectionVrViewHolder target = this.target;
    // A repeated unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_exclusive_membership_collection = null;
    target.tv_exclusive_membership_collection = null;
    target.ll_exclusive_membership_collection = null;
    target.ll_exclusive_membership_collection_check_more = null;
  }
}
