/*
 * Shows second-level areas as name cells. When a tapped area has third-level children, the tap
 * scrolls the list given to the constructor to that area's section; otherwise it opens
 * VrListActivity for the area through the host activity, which must be a BaseActivity.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrListActivity;
import com.zentevex.zhizhao.home.bean.AreaSecondBean;

import java.util.List;

public class AreaSecondAdapter extends RecyclerView.Adapter<AreaSecondAdapter.ViewHolder> {


    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    /**
     * Held by reference and read on each bind; its size is the item count.
     */
    private List<AreaSecondBean.AreaSecondItem> mAreaSecondItems;

    /**
     * Only used in click handling; its layout manager must be a LinearLayoutManager or the cast in
     * the listener throws.
     */
    private RecyclerView mRv_choice_area_detail;

    public AreaSecondAdapter(Activity activity, List<AreaSecondBean.AreaSecondItem> AreaSecondItems, RecyclerView rv_choice_area_detail) {
        mActivity = activity;

        mLayoutInflater = LayoutInflater.from(mActivity);

        mAreaSecondItems = AreaSecondItems;

        mRv_choice_area_detail = rv_choice_area_detail;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_second_detail_item = mLayoutInflater.inflate(R.layout.area_second_detail_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(area_second_detail_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        AreaSecondBean.AreaSecondItem areaSecondItem = mAreaSecondItems.get(position);

        final String id = areaSecondItem.getId();
        final String areaName = areaSecondItem.getAreaName();
        // Captured as final so the listener chooses at tap time from the children of the area
        // bound to this cell.
        final List<AreaSecondBean.AreaThirdItem> childAreas = areaSecondItem.getChildAreas();

        holder.tv_area_second_detail_area_name.setText(areaName);
        // Colour and background are reset on every bind, giving all cells the same look whatever
        // they showed before.
        holder.tv_area_second_detail_area_name.setTextColor(mActivity.getResources().getColor(R.color.black_6));
        holder.tv_area_second_detail_area_name.setBackgroundResource(R.drawable.white_solid_fillet);

        holder.tv_area_second_detail_area_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (childAreas.size() > 0) {
                    // jump to this area's section in the detail list (offset by its header row)
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRv_choice_area_detail.getLayoutManager();
                    // Offset 0 puts the target row at the top of the list; for example a tap on
                    // cell 2 scrolls to row 3.
                    layoutManager.scrollToPositionWithOffset(position + 1, 0);
                } else {

                    // Areas without third-level children have no section to scroll to, so they
                    // open the VR list directly with the same extras the other area links send.
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    Bundle bundle = new Bundle();
                    bundle.putString("area", areaName);
                    bundle.putString("areaId", id);
                    bundle.putInt("vrListType", 41);
                    baseActivity.startActivity(VrListActivity.class, bundle);

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return mAreaSecondItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_second_detail_area_name)
        public TextView tv_area_second_detail_area_name;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
