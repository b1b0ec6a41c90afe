/*
 * Binds the three views of a news list row into a DetailDataNewsAdapter.ViewHolder and clears them
 * again in unbind. The constructor fills the fields, and unbind may run only once after it.
 */
package com.zentevex.zhizhao.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class DetailDataNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailDataNewsAdapter.ViewHolder target;

  @UiThread
  public DetailDataNewsAdapter$ViewHolder_ViewBinding(DetailDataNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, so the row
    // layout must contain all three ids with these types.
    target.ll_detail_data_news_item = Utils.findRequiredViewAsType(source, R.id.ll_detail_data_news_item, "field 'll_detail_data_news_item'", LinearLayout.class);
    target.tv_detail_data_news_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_news_title, "field 'tv_detail_data_news_title'", TextView.class);
    target.tv_detail_data_news_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_news_time, "field 'tv_detail_data_news_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDataNewsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detail_data_news_item = null;
    target.tv_detail_data_news_title = null;
    target.tv_detail_data_news_time = null;
  }
}
