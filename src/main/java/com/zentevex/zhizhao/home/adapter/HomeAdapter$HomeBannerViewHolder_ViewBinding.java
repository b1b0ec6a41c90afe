/*
 * Connects HomeAdapter's banner holder to its Banner view: the constructor looks up banner_home in
 * the item view and stores it in the holder, and unbind drops that reference.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zentevex.zhizhao.R;

public class HomeAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeBannerViewHolder target;

  @UiThread
  public HomeAdapter$HomeBannerViewHolder_ViewBinding(HomeAdapter.HomeBannerViewHolder target,
      View source) {
    this.target = target;

    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeBannerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_home = null;
  }
}
