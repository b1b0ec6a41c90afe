/*
 * ButterKnife view binding for MyServiceFragment. The constructor finds the refresh layout, the
 * list and the empty view in the inflated layout by id and stores them in the fragment's public
 * fields, failing if a view is missing or has the wrong type. unbind clears those fields and may
 * run only once.
 */
package com.zentevex.zhizhao.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class MyServiceFragment_ViewBinding implements Unbinder {
    private MyServiceFragment target;

    @UiThread
    public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
        this.target = target;

        target.mrl_my_service = Utils.findRequiredViewAsType(source, R.id.mrl_my_service, "field 'mrl_my_service'", MyRefreshLayout.class);
        target.mRv_my_service = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'mRv_my_service'", RecyclerViewForEmpty.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceFragment target = this.target;
        // Because target is nulled right after this check, a second unbind call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrl_my_service = null;
        target.mRv_my_service = null;
        target.empty_view = null;
    }
}
