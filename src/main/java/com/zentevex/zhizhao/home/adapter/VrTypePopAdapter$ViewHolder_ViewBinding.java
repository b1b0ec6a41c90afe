/*
 * Assigns the type name TextView of a VrTypePopAdapter.ViewHolder from its item view and clears it
 * on unbind. The lookup throws if the id is missing or the view is not a TextView, and unbind may
 * run once, after which target is null.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrTypePopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VrTypePopAdapter.ViewHolder target;

    @UiThread
    public VrTypePopAdapter$ViewHolder_ViewBinding(
            VrTypePopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_vr_column_pop_item_name = Utils.findRequiredViewAsType(
                source, R.id.tv_vr_column_pop_item_name,
                "field 'tv_vr_column_pop_item_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrTypePopAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_vr_column_pop_item_name = null;
    }
}
