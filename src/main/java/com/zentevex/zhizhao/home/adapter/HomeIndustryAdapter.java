/*
 * Shows top-level industries as text rows, one per HomeBean.HomeTrade. A tap either opens
 * IndustryCategoryActivity or shows a toast, depending on whether the industry has sub-levels. The
 * row layout and view id are the same ones used for areas. The constructor's Activity must be a
 * BaseActivity, since clicks cast it to start screens and show toasts.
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
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.bean.HomeBean;

import java.util.List;

public class HomeIndustryAdapter extends RecyclerView.Adapter<HomeIndustryAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutinflater;
    private List<HomeBean.HomeTrade> mHomeTrades;

    public HomeIndustryAdapter(Activity activity, List<HomeBean.HomeTrade> homeTrades) {
        mActivity = activity;
        mLayoutinflater = LayoutInflater.from(mActivity);
        mHomeTrades = homeTrades;
    }

    @Override
    public HomeIndustryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses area_industry_item, so changes to that layout also affect the area list.
        View area_industry_item = mLayoutinflater.inflate(R.layout.area_industry_item, parent, false);
        ViewHolder holder = new ViewHolder(area_industry_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeIndustryAdapter.ViewHolder holder, int position) {
        HomeBean.HomeTrade homeTrade = mHomeTrades.get(position);
        final String tradeName = homeTrade.getTradeName();
        final String tradeCode = homeTrade.getTradeCode();
        // Captured with the name and code, so the tap decision uses the state of this row when it
        // was bound.
        final boolean hasChild = homeTrade.isHasChild();

        holder.tv_area_industry_item.setText(tradeName);
        holder.tv_area_industry_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                // Only industries flagged with children open the category screen. Any other tap
                // only shows a toast saying there is no sub-industry.
                if (hasChild) {
                    Bundle extras = new Bundle();
                    extras.putString("firstTradeCode", tradeCode);
                    extras.putString("firstTradeName", tradeName);
                    // The same code and name go in as both the first and the detail pair, so the
                    // category screen starts at this top-level industry.
                    extras.putString("detailTradeCode", tradeCode);
                    extras.putString("detailTradeName", tradeName);
                    baseActivity.startActivity(IndustryCategoryActivity.class,extras);
                } else {
                    baseActivity.showToast("无下级行业~~");
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_industry_item)
        public TextView tv_area_industry_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Row count follows the size of the shared list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return mHomeTrades.size();
    }
}
