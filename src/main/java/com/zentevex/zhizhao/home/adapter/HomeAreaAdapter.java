/*
 * Lists area names in a RecyclerView, one text row per HomeBean.HomeArea, and opens
 * ChoiceAreaActivity with the tapped name. The Activity given to the constructor supplies the
 * inflater and later launches the next screen, so it has to be a BaseActivity. Each holder finds
 * its TextView once, and onBindViewHolder refills it by position as rows are recycled.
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
import com.zentevex.zhizhao.home.activity.ChoiceAreaActivity;
import com.zentevex.zhizhao.home.bean.HomeBean;

import java.util.List;

public class HomeAreaAdapter extends RecyclerView.Adapter<HomeAreaAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutinflater;
    /**
     * Kept by reference, not copied: its current size drives getItemCount, and edits to the
     * caller's list appear once the adapter is notified.
     */
    private List<HomeBean.HomeArea> mHomeAreas;

    public HomeAreaAdapter(Activity activity, List<HomeBean.HomeArea> homeAreas) {
        mActivity = activity;
        mLayoutinflater = LayoutInflater.from(mActivity);
        mHomeAreas = homeAreas;
    }

    @Override
    public HomeAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_industry_item = mLayoutinflater.inflate(R.layout.area_industry_item, parent, false);
        ViewHolder holder = new ViewHolder(area_industry_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeAreaAdapter.ViewHolder holder, int position) {
        HomeBean.HomeArea homeArea = mHomeAreas.get(position);
        // Final so the click listener keeps this row's name even after the holder is rebound to
        // another position.
        final String areaName = homeArea.getAreaName();
        holder.tv_area_industry_item.setText(areaName);

        holder.tv_area_industry_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws ClassCastException if the adapter was built with an Activity that is not
                // a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle extras = new Bundle();
                // The target screen must read the name under this exact key, "choiceAreaName".
                extras.putString("choiceAreaName", areaName);
                baseActivity.startActivity(ChoiceAreaActivity.class, extras);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_industry_item)
        public TextView tv_area_industry_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rescales the inflated row for the current screen after its views are bound.
            AutoUtils.autoSize(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mHomeAreas.size();
    }
}
