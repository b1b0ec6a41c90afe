/*
 * Fills the five view fields of a ServiceListAdapter.ViewHolder from its item view and clears them
 * again on unbind. A second unbind throws.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class ServiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceListAdapter.ViewHolder target;

    @UiThread
    public ServiceListAdapter$ViewHolder_ViewBinding(ServiceListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the quoted field when the id is
        // absent from source or the view is not of the requested class. The item layout must
        // therefore hold all five views.
        target.tv_service_list_title = Utils.findRequiredViewAsType(source, R.id.tv_service_list_title, "field 'tv_service_list_title'", TextView.class);
        target.tv_service_list_desc = Utils.findRequiredViewAsType(source, R.id.tv_service_list_desc, "field 'tv_service_list_desc'", TextView.class);
        target.tv_service_list_contacts = Utils.findRequiredViewAsType(source, R.id.tv_service_list_contacts, "field 'tv_service_list_contacts'", TextView.class);
        target.tv_service_list_time = Utils.findRequiredViewAsType(source, R.id.tv_service_list_time, "field 'tv_service_list_time'", TextView.class);
        target.ll_service_list_item = Utils.findRequiredViewAsType(source, R.id.ll_service_list_item, "field 'll_service_list_item'", LinearLayout.class);
    }

    /**
     * CallSuper means overriding classes must call this method. The null check makes a second call
     * throw instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_service_list_title = null;
        target.tv_service_list_desc = null;
        target.tv_service_list_contacts = null;
        target.tv_service_list_time = null;
        target.ll_service_list_item = null;
    }
}
