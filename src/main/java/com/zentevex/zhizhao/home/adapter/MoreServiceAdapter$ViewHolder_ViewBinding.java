/*
 * Wires the picture, name and clickable container of a MoreServiceAdapter row into its holder, and
 * unbind clears them. Each lookup throws if the id is missing or has another view type. Unbind may
 * run only once, and a repeat throws IllegalStateException.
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

public class MoreServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreServiceAdapter.ViewHolder target;

    @UiThread
    public MoreServiceAdapter$ViewHolder_ViewBinding(MoreServiceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_more_service_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_more_service_item_pic, "field 'iv_more_service_item_pic'", ImageView.class);
        target.tv_more_service_item_name = Utils.findRequiredViewAsType(source, R.id.tv_more_service_item_name, "field 'tv_more_service_item_name'", TextView.class);
        target.ll_more_service_item = Utils.findRequiredViewAsType(source, R.id.ll_more_service_item, "field 'll_more_service_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreServiceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first means any later unbind fails the null check above.
        this.target = null;

        target.iv_more_service_item_pic = null;
        target.tv_more_service_item_name = null;
        target.ll_more_service_item = null;
    }
}
