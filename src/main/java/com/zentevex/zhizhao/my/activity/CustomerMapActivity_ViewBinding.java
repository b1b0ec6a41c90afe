/*
 * Binds CustomerMapActivity's view fields to views found under a source view and sends clicks on
 * nine views to the activity's single click method. The constructor first lets the base binding do
 * its work, stores the target, then looks up each view. Views that take clicks are also kept in
 * this object's own fields. unbind later uses those fields to detach the listeners and clears the
 * activity's fields. Binding and unbinding must run in that order, once each, because a second
 * unbind throws.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CustomerMapActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled and whose click method is called; unbind sets it to null,
     * which marks the binding as cleared.
     */
    private CustomerMapActivity target;

    /**
     * Each of the nine fields below keeps a view that was given a click listener, so unbind can
     * remove that listener; views without a click handler are not kept here.
     */
    private View view2131689833;
    private View view2131689828;
    private View view2131689827;
    private View view2131689825;
    private View view2131689830;
    private View view2131689831;
    private View view2131691188;
    private View view2131691192;
    private View view2131691186;

    @UiThread
    public CustomerMapActivity_ViewBinding(CustomerMapActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerMapActivity_ViewBinding(final CustomerMapActivity target, View source) {
        // The base binding runs first, before this class touches any of its own views.
        super(target, source);

        this.target = target;

        View view;
        // Butterknife's findRequiredViewAsType throws IllegalStateException if the id is absent or
        // the view has the wrong type; the quoted field name only feeds that error message.
        target.mRl_customer_map_title = Utils.findRequiredViewAsType(source, R.id.rl_customer_map_title, "field 'mRl_customer_map_title'", RelativeLayout.class);
        target.mEt_customer_map = Utils.findRequiredViewAsType(source, R.id.et_customer_map, "field 'mEt_customer_map'", EditText.class);
        target.mDl_customer_map = Utils.findRequiredViewAsType(source, R.id.dl_customer_map, "field 'mDl_customer_map'", DrawerLayout.class);
        target.mLl_customer_map_up_and_down_view = Utils.findRequiredViewAsType(source, R.id.ll_customer_map_up_and_down_view, "field 'mLl_customer_map_up_and_down_view'", LinearLayout.class);
        target.mLl_customer_map_big_small = Utils.findRequiredViewAsType(source, R.id.ll_customer_map_big_small, "field 'mLl_customer_map_big_small'", LinearLayout.class);
        target.mTfl_customer_map_up = Utils.findRequiredViewAsType(source, R.id.tfl_customer_map_up, "field 'mTfl_customer_map_up'", TagFlowLayout.class);
        target.mTfl_customer_map_down = Utils.findRequiredViewAsType(source, R.id.tfl_customer_map_down, "field 'mTfl_customer_map_down'", TagFlowLayout.class);
        target.mTv_customer_map_up_and_down = Utils.findRequiredViewAsType(source, R.id.tv_customer_map_up_and_down, "field 'mTv_customer_map_up_and_down'", TextView.class);
        target.mv_customer_map = Utils.findRequiredViewAsType(source, R.id.mv_customer_map, "field 'mv_customer_map'", MapView.class);
        target.mRv_cutomer_map_serach_history = Utils.findRequiredViewAsType(source, R.id.rv_cutomer_map_serach_history, "field 'mRv_cutomer_map_serach_history'", RecyclerView.class);
        // Plain findRequiredView gives an untyped View, so this field is assigned without a cast.
        target.mLl_customer_map_bottom_sheet = Utils.findRequiredView(source, R.id.ll_customer_map_bottom_sheet, "field 'mLl_customer_map_bottom_sheet'");
        target.mRv_customer_map_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.rv_customer_map_bottom_sheet, "field 'mRv_customer_map_bottom_sheet'", RecyclerView.class);
        // This view is both a field and a click target: it is found once, cast for the field, and
        // then kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_first_customer_map_more, "field 'mTv_first_customer_map_more' and method 'click'");
        target.mTv_first_customer_map_more = Utils.castView(view, R.id.tv_first_customer_map_more, "field 'mTv_first_customer_map_more'", TextView.class);
        view2131689833 = view;
        // Butterknife's DebouncingOnClickListener filters rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same click method, so the
                // activity must tell the views apart by id.
                target.click(p0);
            }
        });
        target.mIv_customer_map_bottom_sheet_close = Utils.findRequiredViewAsType(source, R.id.iv_customer_map_bottom_sheet_close, "field 'mIv_customer_map_bottom_sheet_close'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_map_search, "field 'mTv_customer_map_search' and method 'click'");
        target.mTv_customer_map_search = Utils.castView(view, R.id.tv_customer_map_search, "field 'mTv_customer_map_search'", TextView.class);
        view2131689828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_map_clear, "field 'mIv_customer_map_clear' and method 'click'");
        target.mIv_customer_map_clear = Utils.castView(view, R.id.iv_customer_map_clear, "field 'mIv_customer_map_clear'", ImageView.class);
        view2131689827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Click-only view: the activity has no field for it, and only this binding keeps a
        // reference.
        view = Utils.findRequiredView(source, R.id.iv_customer_map_title_bar_back, "method 'click'");
        view2131689825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_map_big, "method 'click'");
        view2131689830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_customer_map_small, "method 'click'");
        view2131689831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These three title-bar ids are not specific to the customer map, but they are still
        // required, so the layout must contain them or binding fails.
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
        view2131691188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
        view2131691192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_bar, "method 'click'");
        view2131691186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the clearing below can
        // still reach the activity.
        CustomerMapActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching views that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it drop its references to the view tree.
        target.mRl_customer_map_title = null;
        target.mEt_customer_map = null;
        target.mDl_customer_map = null;
        target.mLl_customer_map_up_and_down_view = null;
        target.mLl_customer_map_big_small = null;
        target.mTfl_customer_map_up = null;
        target.mTfl_customer_map_down = null;
        target.mTv_customer_map_up_and_down = null;
        target.mv_customer_map = null;
        target.mRv_cutomer_map_serach_history = null;
        target.mLl_customer_map_bottom_sheet = null;
        target.mRv_customer_map_bottom_sheet = null;
        target.mTv_first_customer_map_more = null;
        target.mIv_customer_map_bottom_sheet_close = null;
        target.mTv_customer_map_search = null;
        target.mIv_customer_map_clear = null;

        // Each anonymous listener holds the activity, so removing the listeners breaks the link
        // from the views back to it.
        view2131689833.setOnClickListener(null);
        view2131689833 = null;
        view2131689828.setOnClickListener(null);
        view2131689828 = null;
        view2131689827.setOnClickListener(null);
        view2131689827 = null;
        view2131689825.setOnClickListener(null);
        view2131689825 = null;
        view2131689830.setOnClickListener(null);
        view2131689830 = null;
        view2131689831.setOnClickListener(null);
        view2131689831 = null;
        view2131691188.setOnClickListener(null);
        view2131691188 = null;
        view2131691192.setOnClickListener(null);
        view2131691192 = null;
        view2131691186.setOnClickListener(null);
        view2131691186 = null;

        // The base binding is cleared last, the reverse of the constructor, where it ran first.
        super.unbind();
    }
}
