/*
 * Binds ServiceCollectionFragment's views from its inflated layout. The constructor fills the
 * fragment's five view fields and sends taps on the all-check and delete buttons to its
 * click(View). Those two clickable views are kept here so unbind() can remove their listeners.
 * unbind() clears the fragment fields and the listeners, and it can run only once.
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

public class ServiceCollectionFragment_ViewBinding implements Unbinder {

    private ServiceCollectionFragment target;

    private View tvMyCollectionAllCheckServiceView;

    private View tvMyCollectionDelServiceView;

    /**
     * If an id is missing from source or a view has the wrong class, the lookup throws, so the
     * layout must contain all six ids used here.
     */
    @UiThread
    public ServiceCollectionFragment_ViewBinding(final ServiceCollectionFragment target, View source) {
        this.target = target;

        target.mrl_my_colleaction_service = Utils.findRequiredViewAsType(source, R.id.mrl_my_colleaction_service, "field 'mrl_my_colleaction_service'", MyRefreshLayout.class);
        target.mRv_my_colleaction_service = Utils.findRequiredViewAsType(source, R.id.rv_my_colleaction_service, "field 'mRv_my_colleaction_service'", RecyclerViewForEmpty.class);
        target.mLl_my_collection_edit_service = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_edit_service, "field 'mLl_my_collection_edit_service'", LinearLayout.class);
        // The all-check button is both stored in the fragment and made clickable, so it is looked
        // up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_my_collection_all_check_service, "field 'mTv_my_collection_all_check_service' and method 'click'");
        target.mTv_my_collection_all_check_service = Utils.castView(view, R.id.tv_my_collection_all_check_service, "field 'mTv_my_collection_all_check_service'", TextView.class);
        tvMyCollectionAllCheckServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The empty view is bound as a plain View, so any view class in the layout is accepted.
        target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
        // The delete button gets only a listener; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_my_collection_del_service, "method 'click'");
        tvMyCollectionDelServiceView = view;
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
        ServiceCollectionFragment target = this.target;
        // A second unbind() throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrl_my_colleaction_service = null;
        target.mRv_my_colleaction_service = null;
        target.mLl_my_collection_edit_service = null;
        target.mTv_my_collection_all_check_service = null;
        target.mEmpty_view = null;

        // Detaching both listeners stops taps from reaching the fragment after unbinding.
        tvMyCollectionAllCheckServiceView.setOnClickListener(null);
        tvMyCollectionAllCheckServiceView = null;
        tvMyCollectionDelServiceView.setOnClickListener(null);
        tvMyCollectionDelServiceView = null;
    }
}
