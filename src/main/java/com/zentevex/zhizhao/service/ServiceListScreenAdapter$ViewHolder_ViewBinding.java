/*
 * Fills the six view fields of a ServiceListScreenAdapter.ViewHolder from its row view, including
 * the nested RecyclerView for option items, and nulls them again on unbind. Unbind may run only
 * once; a second call throws.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceListScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceListScreenAdapter.ViewHolder target;

    @UiThread
    public ServiceListScreenAdapter$ViewHolder_ViewBinding(ServiceListScreenAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the quoted field when the id is
        // missing from source or the view is of another class. The row layout must therefore
        // contain the title row, the nested list, the picked-value row, its text and the arrow
        // image.
        target.ll_service_list_screen_title = Utils.findRequiredViewAsType(source, R.id.ll_service_list_screen_title, "field 'll_service_list_screen_title'", LinearLayout.class);
        target.tv_service_list_screen_title = Utils.findRequiredViewAsType(source, R.id.tv_service_list_screen_title, "field 'tv_service_list_screen_title'", TextView.class);
        target.rv_service_list_screen_item = Utils.findRequiredViewAsType(source, R.id.rv_service_list_screen_item, "field 'rv_service_list_screen_item'", RecyclerView.class);
        target.ll_service_list_screen_trade_area = Utils.findRequiredViewAsType(source, R.id.ll_service_list_screen_trade_area, "field 'll_service_list_screen_trade_area'", LinearLayout.class);
        target.tv_service_list_screen_trade_area = Utils.findRequiredViewAsType(source, R.id.tv_service_list_screen_trade_area, "field 'tv_service_list_screen_trade_area'", TextView.class);
        target.iv_service_list_screen_arrow = Utils.findRequiredViewAsType(source, R.id.iv_service_list_screen_arrow, "field 'iv_service_list_screen_arrow'", ImageView.class);
    }

    /**
     * CallSuper requires overriding classes to call this. Clearing target first marks the binding
     * as released before the holder's fields are nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceListScreenAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_service_list_screen_title = null;
        target.tv_service_list_screen_title = null;
        target.rv_service_list_screen_item = null;
        target.ll_service_list_screen_trade_area = null;
        target.tv_service_list_screen_trade_area = null;
        target.iv_service_list_screen_arrow = null;
    }
}
