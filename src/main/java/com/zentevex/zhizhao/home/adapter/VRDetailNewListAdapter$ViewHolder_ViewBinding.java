/*
 * Binds the four views of a VRDetailNewListAdapter row (container, picture, title and time) into
 * VRDetailNewListAdapter.ViewHolder fields when the holder calls ButterKnife.bind, and nulls them
 * on unbind. unbind may be called only once, and the target field doubles as the flag that says
 * whether bindings are live.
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

public class VRDetailNewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VRDetailNewListAdapter.ViewHolder target;

  @UiThread
  public VRDetailNewListAdapter$ViewHolder_ViewBinding(VRDetailNewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws at construction with the field named in
    // the message, so the row layout and the holder fields must stay in step.
    target.ll_vr_detail_news_list_item = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_news_list_item, "field 'll_vr_detail_news_list_item'", LinearLayout.class);
    target.iv_vr_detail_news_list_pic = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail_news_list_pic, "field 'iv_vr_detail_news_list_pic'", ImageView.class);
    target.tv_vr_detail_news_list_title = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_news_list_title, "field 'tv_vr_detail_news_list_title'", TextView.class);
    target.tv_vr_detail_news_list_time = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_news_list_time, "field 'tv_vr_detail_news_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRDetailNewListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_vr_detail_news_list_item = null;
    target.iv_vr_detail_news_list_pic = null;
    target.tv_vr_detail_news_list_title = null;
    target.tv_vr_detail_news_list_time = null;
  }
}
