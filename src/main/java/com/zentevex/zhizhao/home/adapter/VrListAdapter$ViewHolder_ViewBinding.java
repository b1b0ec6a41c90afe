/*
 * Binds the four views of a VrListAdapter.ViewHolder: the top picture, the clickable row layout,
 * the logo image and the company name. The constructor looks each one up in source by id with a
 * required type. unbind clears all four in one call that may run only once.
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

public class VrListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VrListAdapter.ViewHolder target;

    @UiThread
    public VrListAdapter$ViewHolder_ViewBinding(VrListAdapter.ViewHolder target,
                                                View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated vr_list_item or the view has a
        // different class, so the layout and these types must change together.
        target.iv_vr_list_top_pic = Utils.findRequiredViewAsType(source,
                R.id.iv_vr_list_top_pic, "field 'iv_vr_list_top_pic'",
                ImageView.class);
        target.ll_vr_list_item = Utils.findRequiredViewAsType(source,
                R.id.ll_vr_list_item, "field 'll_vr_list_item'",
                LinearLayout.class);
        target.iv_vr_list_company_logo = Utils.findRequiredViewAsType(
                source, R.id.iv_vr_list_company_logo,
                "field 'iv_vr_list_company_logo'", ImageView.class);
        target.tv_vr_list_company_name = Utils.findRequiredViewAsType(
                source, R.id.tv_vr_list_company_name,
                "field 'tv_vr_list_company_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrListAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_vr_list_top_pic = null;
        target.ll_vr_list_item = null;
        target.iv_vr_list_company_logo = null;
        target.tv_vr_list_company_name = null;
    }
}
