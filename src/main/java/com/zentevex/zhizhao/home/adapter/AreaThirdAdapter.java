/*
 * Shows third-level areas as name cells inside a section grid of AreaFirstDetailAdapter. Each tap
 * opens VrListActivity with that area's name and id through the host activity, which must be a
 * BaseActivity.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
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

public class AreaThirdAdapter extends RecyclerView.Adapter<AreaThirdAdapter.ViewHolder> {


    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    /**
     * Kept by reference; its size is the item count, and bind reads it by position with no header
     * offset.
     */
    private List<AreaSecondBean.AreaThirdItem> mAreaThirdItems;


    public AreaThirdAdapter(Activity activity, List<AreaSecondBean.AreaThirdItem> AreaThirdItems) {
        mActivity = activity;

        mLayoutInflater = LayoutInflater.from(mActivity);

        mAreaThirdItems = AreaThirdItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_third_detail_item = mLayoutInflater.inflate(R.layout.area_third_detail_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(area_third_detail_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AreaSecondBean.AreaThirdItem areaThirdItem = mAreaThirdItems.get(position);

        final String areaName = areaThirdItem.getAreaName();
        final String id = areaThirdItem.getId();

        holder.tv_area_third_detail_area_name.setText(areaName);
        // Text colour and background are set on every bind, matching the second-level cells.
        holder.tv_area_third_detail_area_name.setTextColor(mActivity.getResources().getColor(R.color.black_6));
        holder.tv_area_third_detail_area_name.setBackgroundResource(R.drawable.white_solid_fillet);

        holder.tv_area_third_detail_area_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast throws ClassCastException if the adapter was built with an activity
                // that is not a BaseActivity; 41 is the same vrListType value the other area links
                // send.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("area", areaName);
                bundle.putString("areaId", id);
                bundle.putInt("vrListType", 41);
                baseActivity.startActivity(VrListActivity.class, bundle);

            }
        });

    }

    @Override
    public int getItemCount() {
        // AreaFirstDetailAdapter creates this adapter only for a non-empty list, so there it
        // always has at least one cell.
        return mAreaThirdItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_third_detail_area_name)
        public TextView tv_area_third_detail_area_name;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
