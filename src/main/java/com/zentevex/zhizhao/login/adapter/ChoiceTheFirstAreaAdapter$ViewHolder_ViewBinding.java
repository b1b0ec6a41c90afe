/*
 * Fills the row holder's single TextView by id when built and clears it on unbind. The lookup
 * throws if the row has no view with that id or it is not a TextView. A second unbind throws
 * because target is already null.
 */
package com.zentevex.zhizhao.login.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ChoiceTheFirstAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceTheFirstAreaAdapter.ViewHolder target;

  @UiThread
  public ChoiceTheFirstAreaAdapter$ViewHolder_ViewBinding(ChoiceTheFirstAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_choice_the_area_item = Utils.findRequiredViewAsType(source, R.id.tv_choice_the_area_item, "field 'tv_choice_the_area_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTheFirstAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_choice_the_area_item = null;
  }
}
