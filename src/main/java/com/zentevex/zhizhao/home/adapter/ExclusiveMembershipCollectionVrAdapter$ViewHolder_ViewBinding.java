/*
 * Connects the four view fields of the collection VR list's row holder to views found by id in one
 * inflated row, and clears them again in unbind. The constructor fills every field at once. Each
 * binding can be unbound only once, because unbind drops its holder reference first and fails on a
 * later call.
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

public class ExclusiveMembershipCollectionVrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExclusiveMembershipCollectionVrAdapter.ViewHolder target;

  @UiThread
  public ExclusiveMembershipCollectionVrAdapter$ViewHolder_ViewBinding(ExclusiveMembershipCollectionVrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by resource id and casts the result to the given class. If the
    // view is absent or of another type, ButterKnife throws, and the quoted text names the field
    // in that error.
    target.ll_home_hot_vr_item = Utils.findRequiredViewAsType(source, R.id.ll_home_hot_vr_item, "field 'll_home_hot_vr_item'", LinearLayout.class);
    target.iv_home_hot_vr_pic = Utils.findRequiredViewAsType(source, R.id.iv_home_hot_vr_pic, "field 'iv_home_hot_vr_pic'", ImageView.class);
    target.tv_home_hot_vr_name = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_vr_name, "field 'tv_home_hot_vr_name'", TextView.class);
    target.iv_home_hot_vr_tag = Utils.findRequiredViewAsType(source, R.id.iv_home_hot_vr_tag, "field 'iv_home_hot_vr_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveMembershipCollectionVrAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above catches any repeated
    // call.
    this.target = null;

    target.ll_home_hot_vr_item = null;
    target.iv_home_hot_vr_pic = null;
    target.tv_home_hot_vr_name = null;
    target.iv_home_hot_vr_tag = null;
  }
}
