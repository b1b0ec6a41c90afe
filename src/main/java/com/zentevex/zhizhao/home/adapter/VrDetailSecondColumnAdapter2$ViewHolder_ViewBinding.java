/*
 * Fills the name TextView of a VrDetailSecondColumnAdapter2.ViewHolder from its inflated item view
 * and clears it on unbind.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailSecondColumnAdapter2$ViewHolder_ViewBinding implements
        Unbinder {
    private VrDetailSecondColumnAdapter2.ViewHolder target;

    @UiThread
    public VrDetailSecondColumnAdapter2$ViewHolder_ViewBinding(
            VrDetailSecondColumnAdapter2.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws, naming this field, when source has no view with this id or that view
        // is not a TextView.
        target.tv_vr_detail_second_column_name = Utils.findRequiredViewAsType(
                source, R.id.tv_vr_detail_second_column_name,
                "field 'tv_vr_detail_second_column_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrDetailSecondColumnAdapter2.ViewHolder target = this.target;
        // unbind is one-shot: the first call nulls target, so any later call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_vr_detail_second_column_name = null;
    }
}
