/*
 * Shows areas with approximate company counts inside CustomerMapActivity and drives its
 * drill-down. At level 1 a tap searches second-level areas around the area's centre; at level 2 it
 * searches the company list there. The level is fixed when the adapter is built, so each level
 * needs its own adapter. The host must be a CustomerMapActivity, because the click handler casts
 * to it.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.model.LatLng;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.bean.AreaCompanyCountBean;

import java.util.List;

/**
 * 区域企业数量Adapter
 */

public class AreaCompanyCountAdapter extends RecyclerView.Adapter<AreaCompanyCountAdapter.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    private List<AreaCompanyCountBean.AreaCompanyCount> mAreaCompanyCounts;
    /**
     * Only 1 and 2 trigger a search; for any other value a tap does nothing after the zero check.
     */
    private int mCurrentLevel;

    public AreaCompanyCountAdapter(Activity activity, List<AreaCompanyCountBean.AreaCompanyCount> areaCompanyCounts, int currentLevel) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);

        this.mAreaCompanyCounts = areaCompanyCounts;
        this.mCurrentLevel = currentLevel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_company_count_item = mLayoutInflater.inflate(R.layout.area_company_count_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(area_company_count_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AreaCompanyCountBean.AreaCompanyCount areaCompanyCount = mAreaCompanyCounts.get(position);
        String areaName = areaCompanyCount.getAreaName();
        areaCompanyCount.getAreaCode();
        final int companyNums = areaCompanyCount.getCompanyNums();
        final String center = areaCompanyCount.getCenter(); // 经度,纬度
        final String id = areaCompanyCount.getId();

        holder.tv_area_company_count_item_area.setText(areaName);
        // For example, 12 companies display as "约12个".
        holder.tv_area_company_count_item_count.setText("约" + companyNums + "个");

        holder.ll_area_company_count_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException if the adapter is used in any other activity.
                CustomerMapActivity customerMapActivity = (CustomerMapActivity) mActivity;
                // An area with zero companies only shows a toast, and no search starts.
                if (companyNums == 0) {
                    customerMapActivity.showToast("当前区域暂无企业~~");
                    return;
                }

                // center holds longitude then latitude, while LatLng takes latitude first. So
                // "116.4,39.9" becomes LatLng(39.9, 116.4). A value with no comma throws
                // ArrayIndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                String[] split = center.split(",");
                if (mCurrentLevel == 1) {
                    customerMapActivity.searchSenondAreaCompanyCount(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])), id);
                } else if (mCurrentLevel == 2) {
                    customerMapActivity.searchCompanyList(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])), id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaCompanyCounts.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_company_count_item_area)
        public TextView tv_area_company_count_item_area;
        @BindView(R.id.tv_area_company_count_item_count)
        public TextView tv_area_company_count_item_count;
        @BindView(R.id.ll_area_company_count_item)
        public LinearLayout ll_area_company_count_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are bound first, and AutoUtils.auto then adjusts the inflated item for the
            // screen.
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
