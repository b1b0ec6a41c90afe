/*
 * Binds the single title view of a collected-service line into
 * ExclusiveMembershipCollectionServiceAdapter.ViewHolder and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a TextView.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ExclusiveMembershipCollectionServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so that a second call fails.
   */
  private ExclusiveMembershipCollectionServiceAdapter.ViewHolder target;

  @UiThread
  public ExclusiveMembershipCollectionServiceAdapter$ViewHolder_ViewBinding(
      ExclusiveMembershipCollectionServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_home_information_title = Utils.findRequiredViewAsType(source, R.id.tv_home_information_title, "field 'tv_home_information_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipCollectionServiceAdapter.ViewHolder target = this.target;
    // Throws once the binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_home_information_title = null;
  }
}
