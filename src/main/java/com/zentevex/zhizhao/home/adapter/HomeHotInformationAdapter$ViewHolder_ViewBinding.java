/*
 * Links a HomeHotInformationAdapter.ViewHolder to its news-title TextView found in the row view.
 * unbind clears that field and the held target, so the holder stops referencing the view.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeHotInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotInformationAdapter.ViewHolder target;

  @UiThread
  public HomeHotInformationAdapter$ViewHolder_ViewBinding(HomeHotInformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks tv_home_information_title or it is not a
    // TextView.
    target.tv_home_information_title = Utils.findRequiredViewAsType(source, R.id.tv_home_information_title, "field 'tv_home_information_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotInformationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_home_information_title = null;
  }
}
