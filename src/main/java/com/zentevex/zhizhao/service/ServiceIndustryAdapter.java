/*
 * Builds each tag view for the industry tag layout. A null item shows only the add icon, and any
 * other item shows its trade name in the name block. The list given to the constructor is the
 * activity's own entry list, so the delete icon removes entries from that list directly and then
 * asks for the tags to be redrawn.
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

import java.util.List;

public class ServiceIndustryAdapter extends TagAdapter<ServiceIndustryBean> {
    private Activity mActivity;
    private List<ServiceIndustryBean> mServiceIndustryBeans;

    public ServiceIndustryAdapter(Activity activity, List<ServiceIndustryBean> datas) {
        super(datas);
        mActivity = activity;
        mServiceIndustryBeans = datas;
    }

    @Override
    public View getView(FlowLayout parent, final int position, ServiceIndustryBean serviceIndustryBean) {
        // Each call inflates a fresh view; none is reused.
        View the_industry_category_item = LayoutInflater.from(mActivity).inflate(R.layout.the_industry_category_item, parent, false);
        TextView tv_the_industry_category = the_industry_category_item.findViewById(R.id.tv_the_industry_category);
        ImageView iv_delete_the_industry_category = the_industry_category_item.findViewById(R.id.iv_delete_the_industry_category);
        ImageView iv_add_the_industry_category = the_industry_category_item.findViewById(R.id.iv_add_the_industry_category);
        RelativeLayout rl_the_industry_category = the_industry_category_item.findViewById(R.id.rl_the_industry_category);
        // A null item is the add entry, so its name block is hidden and only the add icon shows.
        if (serviceIndustryBean == null) {
            iv_add_the_industry_category.setVisibility(View.VISIBLE);
            rl_the_industry_category.setVisibility(View.GONE);
        } else {
            iv_add_the_industry_category.setVisibility(View.GONE);
            rl_the_industry_category.setVisibility(View.VISIBLE);
            String industryName = serviceIndustryBean.getTradeName();
            tv_the_industry_category.setText(industryName);
        }
        // The position is fixed when the view is built. Removing by index shifts every later
        // entry, so the views must be rebuilt with notifyDataChanged before the indices match the
        // list again.
        iv_delete_the_industry_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mServiceIndustryBeans.remove(position);
                notifyDataChanged();
            }
        });
        return the_industry_category_item;
    }
}
