/*
 * Wires the three views of a HomeServiceObjectAdapter row to its holder's fields, and clears them
 * again. The constructor looks up each id in the row view and stores the result on the target.
 * Unbind nulls the same fields and can succeed only once per binding object.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class HomeServiceObjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeServiceObjectAdapter.ViewHolder target;

    @UiThread
    public HomeServiceObjectAdapter$ViewHolder_ViewBinding(HomeServiceObjectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the row layout lacks the id or the view has another type,
        // so the layout ids and the holder fields must stay in step.
        target.tv_home_service_object_name = Utils.findRequiredViewAsType(source, R.id.tv_home_service_object_name, "field 'tv_home_service_object_name'", TextView.class);
        target.v_home_service_object_indicator = Utils.findRequiredView(source, R.id.v_home_service_object_indicator, "field 'v_home_service_object_indicator'");
        target.ll_home_service_object_item = Utils.findRequiredViewAsType(source, R.id.ll_home_service_object_item, "field 'll_home_service_object_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeServiceObjectAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_home_service_object_name = null;
        target.v_home_service_object_indicator = null;
        target.ll_home_service_object_item = null;
    }
}
