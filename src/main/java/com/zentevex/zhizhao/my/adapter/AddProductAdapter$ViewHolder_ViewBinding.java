/*
 * Binds the one text view of AddProductAdapter.ViewHolder from its item view and clears it again
 * on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.zentevex.zhizhao.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;

public class AddProductAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AddProductAdapter.ViewHolder target;

    @UiThread
    public AddProductAdapter$ViewHolder_ViewBinding(AddProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_industry_category_content = Utils.findRequiredViewAsType(source, R.id.tv_industry_category_content, "field 'tv_industry_category_content'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddProductAdapter.ViewHolder target = this.target;
        // target is cleared before the field, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_industry_category_content = null;
    }
}
