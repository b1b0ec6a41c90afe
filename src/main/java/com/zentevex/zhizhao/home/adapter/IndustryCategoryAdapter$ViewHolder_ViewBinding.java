/*
 * Wires the single TextView of an IndustryCategoryAdapter row to its holder, throwing if the id is
 * missing or not a TextView. Unbind nulls it and throws IllegalStateException if called a second
 * time.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class IndustryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IndustryCategoryAdapter.ViewHolder target;

    @UiThread
    public IndustryCategoryAdapter$ViewHolder_ViewBinding(IndustryCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_industry_category_content = Utils.findRequiredViewAsType(source, R.id.tv_industry_category_content, "field 'tv_industry_category_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field makes any later unbind fail the null check.
        this.target = null;

        target.tv_industry_category_content = null;
    }
}
