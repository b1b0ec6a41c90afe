/*
 * Looks up the name TextView in a VrDetailSecondColumnAdapter.ViewHolder's item view and later
 * detaches it. The constructor fills the holder's field from source by id, and unbind reverses
 * that once by clearing both the field and target.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class VrDetailSecondColumnAdapter$ViewHolder_ViewBinding implements
        Unbinder {
    private VrDetailSecondColumnAdapter.ViewHolder target;

    @UiThread
    public VrDetailSecondColumnAdapter$ViewHolder_ViewBinding(
            VrDetailSecondColumnAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming this field if the layout lacks the id
        // or the view found is not a TextView.
        target.tv_vr_detail_second_column_name = Utils.findRequiredViewAsType(
                source, R.id.tv_vr_detail_second_column_name,
                "field 'tv_vr_detail_second_column_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrDetailSecondColumnAdapter.ViewHolder target = this.target;
        // The guard makes unbind one-shot, because a second call finds target already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_vr_detail_second_column_name = null;
    }
}
