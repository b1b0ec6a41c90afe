/*
 * Renders each ServiceAreaBean as a tag in a TagFlowLayout. A null entry shows only the add icon,
 * and any other entry shows its area name in the category row. The adapter keeps the very list it
 * was given, so the delete icon removes an entry from the caller's list and then asks the layout
 * to redraw.
 */
package com.zentevex.zhizhao.service;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.fragment.ServiceAreaBean;

import java.util.List;

public class ServiceAreaAdapter extends TagAdapter<ServiceAreaBean> {
    private Activity mActivity;
    private List<ServiceAreaBean> mServiceAreaBeans;

    public ServiceAreaAdapter(Activity activity, List<ServiceAreaBean> datas) {
        super(datas);
        mActivity = activity;
        // The same reference passed to super and held by ServiceAreaActivity; removals made here
        // are exactly what that activity later submits.
        mServiceAreaBeans =  datas;
    }

    @Override
    public View getView(FlowLayout parent, final int position, ServiceAreaBean serviceAreaBean) {
        View the_industry_category_item = LayoutInflater.from(mActivity).inflate(R.layout.the_industry_category_item, parent, false);

        TextView tv_the_industry_category = the_industry_category_item.findViewById(R.id.tv_the_industry_category);
        ImageView iv_delete_the_industry_category = the_industry_category_item.findViewById(R.id.iv_delete_the_industry_category);
        ImageView iv_add_the_industry_category = the_industry_category_item.findViewById(R.id.iv_add_the_industry_category);
        RelativeLayout rl_the_industry_category = the_industry_category_item.findViewById(R.id.rl_the_industry_category);

        // Null marks the add tag: the area row is hidden and only the add icon stays visible.
        if(serviceAreaBean == null){
            iv_add_the_industry_category.setVisibility(View.VISIBLE);
            rl_the_industry_category.setVisibility(View.GONE);
        } else {
            iv_add_the_industry_category.setVisibility(View.GONE);
            rl_the_industry_category.setVisibility(View.VISIBLE);
            String areaName = serviceAreaBean.getAreaName();
            tv_the_industry_category.setText(areaName);
        }

        iv_delete_the_industry_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when this view is built; after the remove, later entries shift
                // down by one, and notifyDataChanged redraws the tags from the updated list.
                mServiceAreaBeans.remove(position);
                notifyDataChanged();
            }
        });

        return the_industry_category_item;
    }
}
