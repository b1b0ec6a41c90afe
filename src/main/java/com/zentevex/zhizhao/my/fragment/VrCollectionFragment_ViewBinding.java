/*
 * Connects VrCollectionFragment's bound fields and its click method to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id under source,
 * assigns it to the fragment's field and attaches click listeners to the select-all and delete
 * buttons. unbind nulls those fields, detaches the listeners and may run only once.
 */
package com.zentevex.zhizhao.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class VrCollectionFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the fragment's fields; it becomes null after unbind.
     */
    private VrCollectionFragment target;

    /**
     * Select-all view, kept so unbind can remove its click listener.
     */
    private View view2131691246;

    /**
     * Delete view, kept for the same reason.
     */
    private View view2131691247;

    @UiThread
    public VrCollectionFragment_ViewBinding(final VrCollectionFragment target, View source) {
        this.target = target;

        target.mrl_my_colleaction_vr = Utils.findRequiredViewAsType(source, R.id.mrl_my_colleaction_vr, "field 'mrl_my_colleaction_vr'", MyRefreshLayout.class);
        target.mRv_my_colleaction_vr = Utils.findRequiredViewAsType(source, R.id.rv_my_colleaction_vr, "field 'mRv_my_colleaction_vr'", RecyclerViewForEmpty.class);
        target.mLl_my_collection_edit_vr = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_edit_vr, "field 'mLl_my_collection_edit_vr'", LinearLayout.class);
        // The select-all view is both a field and a click target, so it is looked up once, cast to
        // TextView and reused for its listener.
        View view = Utils.findRequiredView(source, R.id.tv_my_collection_all_check_vr, "field 'mTv_my_collection_all_check_vr' and method 'click'");
        target.mTv_my_collection_all_check_vr = Utils.castView(view, R.id.tv_my_collection_all_check_vr, "field 'mTv_my_collection_all_check_vr'", TextView.class);
        view2131691246 = view;
        // Forwards the click to target.click, which tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
        view = Utils.findRequiredView(source, R.id.tv_my_collection_del_vr, "method 'click'");
        view2131691247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VrCollectionFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrl_my_colleaction_vr = null;
        target.mRv_my_colleaction_vr = null;
        target.mLl_my_collection_edit_vr = null;
        target.mTv_my_collection_all_check_vr = null;
        target.mEmpty_view = null;

        // Removing the listeners stops these views from holding on to the fragment through the
        // click callbacks.
        view2131691246.setOnClickListener(null);
        view2131691246 = null;
        view2131691247.setOnClickListener(null);
        view2131691247 = null;
    }
}
