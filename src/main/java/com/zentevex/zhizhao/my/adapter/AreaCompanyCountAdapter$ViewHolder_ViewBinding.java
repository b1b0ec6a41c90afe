/*
 * Binds the three views of AreaCompanyCountAdapter.ViewHolder (the row container, the area label
 * and the count label) from the item view. unbind clears them again. A view that is missing or of
 * the wrong type makes the lookup throw with the quoted field description.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AreaCompanyCountAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AreaCompanyCountAdapter.ViewHolder target;

    @UiThread
    public AreaCompanyCountAdapter$ViewHolder_ViewBinding(AreaCompanyCountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ll_area_company_count_item = Utils.findRequiredViewAsType(source, R.id.ll_area_company_count_item, "field 'll_area_company_count_item'", LinearLayout.class);
        target.tv_area_company_count_item_area = Utils.findRequiredViewAsType(source, R.id.tv_area_company_count_item_area, "field 'tv_area_company_count_item_area'", TextView.class);
        target.tv_area_company_count_item_count = Utils.findRequiredViewAsType(source, R.id.tv_area_company_count_item_count, "field 'tv_area_company_count_item_count'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AreaCompanyCountAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_area_company_count_item = null;
        target.tv_area_company_count_item_area = null;
        target.tv_area_company_count_item_count = null;
    }
}
