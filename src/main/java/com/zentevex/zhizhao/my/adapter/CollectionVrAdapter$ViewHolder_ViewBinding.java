/*
 * Connects the five view fields of CollectionVrAdapter.ViewHolder to the views of one inflated VR
 * row, and clears them on unbind. ButterKnife.bind in the holder constructor finds this class by
 * the holder's name. The constructor resolves each field by id, and unbind releases them; unbind
 * is allowed only once.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class CollectionVrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionVrAdapter.ViewHolder target;

  @UiThread
  public CollectionVrAdapter$ViewHolder_ViewBinding(CollectionVrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a ButterKnife error naming the quoted field if the id is missing from
    // source or belongs to a view of another type.
    target.ll_my_collection_vr_item = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_vr_item, "field 'll_my_collection_vr_item'", LinearLayout.class);
    target.iv_my_collection_vr_pic = Utils.findRequiredViewAsType(source, R.id.iv_my_collection_vr_pic, "field 'iv_my_collection_vr_pic'", ImageView.class);
    target.tv_my_collection_vr_name = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_vr_name, "field 'tv_my_collection_vr_name'", TextView.class);
    target.rl_my_collection_check_state = Utils.findRequiredViewAsType(source, R.id.rl_my_collection_check_state, "field 'rl_my_collection_check_state'", RelativeLayout.class);
    target.iv_my_collection_check_state = Utils.findRequiredViewAsType(source, R.id.iv_my_collection_check_state, "field 'iv_my_collection_check_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVrAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_collection_vr_item = null;
    target.iv_my_collection_vr_pic = null;
    target.tv_my_collection_vr_name = null;
    target.rl_my_collection_check_state = null;
    target.iv_my_collection_check_state = null;
  }
}
