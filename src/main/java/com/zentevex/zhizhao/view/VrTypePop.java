/*
 * Lists VrTypeBean items in a transparent, wrap-content popup, reusing the column popup's layout
 * and its RecyclerView id. The constructor inflates and binds that layout, gives the list a
 * vertical layout manager and an adapter built on mVrTypeBeans, and dismisses the window on
 * touches outside the list. setVrType adds items to that same list.
 */
package com.zentevex.zhizhao.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.adapter.VrTypePopAdapter;
import com.zentevex.zhizhao.home.bean.VrTypeBean;

import java.util.ArrayList;
import java.util.List;

public class VrTypePop extends PopupWindow {

    @BindView(R.id.rv_vr_column_pop)
    public RecyclerView mRv_vr_column_pop;
    private VrTypePopAdapter mVrTypePopAdapter;
    /**
     * Kept as one list for the popup's whole life, since the adapter was constructed with it.
     */
    private List<VrTypeBean> mVrTypeBeans;

    public VrTypePop(Activity activity) {
        mVrTypeBeans = new ArrayList<>();
        View vr_column_pop_view = View.inflate(activity, R.layout.vr_column_pop_view, null);
        // Must run before the list view is used below, because this call assigns
        // mRv_vr_column_pop.
        ButterKnife.bind(this, vr_column_pop_view);
        setContentView(vr_column_pop_view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 设置弹出窗体可点击
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(
                R.color.transparent)));
        mVrTypePopAdapter = new VrTypePopAdapter(activity, mVrTypeBeans);
        mRv_vr_column_pop.setLayoutManager(new LinearLayoutManager(
                activity, LinearLayout.VERTICAL, false));
        mRv_vr_column_pop.setAdapter(mVrTypePopAdapter);
        vr_column_pop_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the list dismiss the popup, and all touches are consumed.
                float x = event.getX();
                float y = event.getY();
                int top = mRv_vr_column_pop.getTop();
                int bottom = mRv_vr_column_pop.getBottom();
                int left = mRv_vr_column_pop.getLeft();
                int right = mRv_vr_column_pop.getRight();
                if (x < left || x > right || y < top || y > bottom) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Items are appended, not replaced: two calls with three items each leave six in the list.
     * Unlike the column popup, no height cap is applied.
     */
    public void setVrType(List<VrTypeBean> vrTypeBeans) {
        mVrTypeBeans.addAll(vrTypeBeans);
        mVrTypePopAdapter.notifyDataSetChanged();
    }
}
