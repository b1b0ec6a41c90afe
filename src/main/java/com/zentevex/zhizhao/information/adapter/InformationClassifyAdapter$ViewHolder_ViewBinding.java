/*
 * Looks up the single label of an InformationClassifyAdapter.ViewHolder by resource id, typed as
 * TextView, and assigns it to the holder; unbind nulls that field.
 */
package com.zentevex.zhizhao.information.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class InformationClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationClassifyAdapter.ViewHolder target;

  @UiThread
  public InformationClassifyAdapter$ViewHolder_ViewBinding(
      InformationClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_information_classify = Utils.findRequiredViewAsType(source, R.id.tv_information_classify, "field 'tv_information_classify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationClassifyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The target is nulled before the field, so a repeated
    // call always ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_information_classify = null;
  }
}
