/*
 * Connects a ServiceListActivity to the views in its layout through ButterKnife. The constructor
 * looks up each required view under the given root and stores it in the activity's fields. It also
 * sends clicks on four views to the activity's click(View) method. This object keeps its own
 * references to those four views so that unbind can later remove their listeners and null the
 * activity's fields. Unbind may run only once after construction.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class ServiceListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind call detects this and throws.
     */
    private ServiceListActivity target;

    /**
     * Kept only so that unbind can remove the listener set on this view. The other three view
     * fields below serve the same role for their views.
     */
    private View view2131691188;
    private View view2131691190;
    private View view2131690288;
    private View view2131690289;

    /**
     * Uses the window's decor view as the search root, so every id bound below must exist
     * somewhere in the activity's window.
     */
    @UiThread
    public ServiceListActivity_ViewBinding(ServiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws an IllegalStateException that names the quoted field if the id is
        // missing from source. The typed lookups also throw if the view is not of the requested
        // class. The layout must therefore contain every one of these views.
        target.mDl_service_list = Utils.findRequiredViewAsType(source, R.id.dl_service_list, "field 'mDl_service_list'", DrawerLayout.class);
        target.mLl_service_list_screen = Utils.findRequiredViewAsType(source, R.id.ll_service_list_screen, "field 'mLl_service_list_screen'", LinearLayout.class);
        target.mRv_service_list_screen = Utils.findRequiredViewAsType(source, R.id.rv_service_list_screen, "field 'mRv_service_list_screen'", RecyclerView.class);
        target.mrl_service_list = Utils.findRequiredViewAsType(source, R.id.mrl_service_list, "field 'mrl_service_list'", MyRefreshLayout.class);
        target.mRv_service_list = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'mRv_service_list'", RecyclerViewForEmpty.class);
        target.mEt_service_list_search = Utils.findRequiredViewAsType(source, R.id.et_service_list_search, "field 'mEt_service_list_search'", EditText.class);
        target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
        // All four click targets call the single target.click handler, which must tell them apart
        // by the clicked view's id. DebouncingOnClickListener drops a repeat click that arrives
        // before the previous one has been handled.
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
        view2131691188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
        view2131691190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_list_screen_reset, "method 'click'");
        view2131690288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_list_screen_commit, "method 'click'");
        view2131690289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceListActivity target = this.target;
        // A second call finds target already null and throws here instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDl_service_list = null;
        target.mLl_service_list_screen = null;
        target.mRv_service_list_screen = null;
        target.mrl_service_list = null;
        target.mRv_service_list = null;
        target.mEt_service_list_search = null;
        target.mEmpty_view = null;

        // The anonymous listeners capture the activity, so removing them means these views no
        // longer reference it.
        view2131691188.setOnClickListener(null);
        view2131691188 = null;
        view2131691190.setOnClickListener(null);
        view2131691190 = null;
        view2131690288.setOnClickListener(null);
        view2131690288 = null;
        view2131690289.setOnClickListener(null);
        view2131690289 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
