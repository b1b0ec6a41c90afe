/*
 * Builds one tag view for each industry category in a FlowLayout, showing the category's detail
 * trade name. A null entry in the data list counts as an empty slot: outside edit mode it shows
 * only the add icon, and in edit mode its tag body is hidden. Edit mode, switched by setmIsEdit,
 * turns on the delete icon. A delete click calls
 * TheIndustryCategoryActivity.deleteIndustryCategory with the tag's position, so the host must be
 * that activity.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.TheIndustryCategoryActivity;
import com.zentevex.zhizhao.my.bean.TheIndustryCategoryBean;

import java.util.List;

/**
 * @describe 描述：行业分类
 */
public class TheIndustryCategoryAdapter extends TagAdapter<TheIndustryCategoryBean.TheIndustryCategory> {

    private Activity mActivity;

    public TheIndustryCategoryAdapter(Activity activity, List<TheIndustryCategoryBean.TheIndustryCategory> datas) {
        super(datas);
        this.mActivity = activity;
    }

    /**
     * Read on every getView call. A change takes effect only for tags built afterwards.
     */
    private boolean mIsEdit;

    @Override
    public View getView(FlowLayout parent, final int position, TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory) {
        // Each call inflates a new item with no view reuse, so every tag is rebuilt from the
        // current mode and data.
        View the_industry_category_item = LayoutInflater.from(mActivity).inflate(R.layout.the_industry_category_item, parent, false);
        TextView tv_the_industry_category = the_industry_category_item.findViewById(R.id.tv_the_industry_category);
        ImageView iv_add_the_industry_category = the_industry_category_item.findViewById(R.id.iv_add_the_industry_category);
        ImageView iv_delete_the_industry_category = the_industry_category_item.findViewById(R.id.iv_delete_the_industry_category);
        RelativeLayout rl_the_industry_category = the_industry_category_item.findViewById(R.id.rl_the_industry_category);
        if (mIsEdit) {
            iv_add_the_industry_category.setVisibility(View.GONE);
            iv_delete_the_industry_category.setVisibility(View.VISIBLE);
            // A null category shows no tag: the body is hidden and, unlike the non-edit branch,
            // the add icon stays hidden too.
            if (theIndustryCategory==null) {
                rl_the_industry_category.setVisibility(View.GONE);
            } else {
                rl_the_industry_category.setVisibility(View.VISIBLE);
                String detailTradeName = theIndustryCategory.getDetailTradeName();
                tv_the_industry_category.setText(detailTradeName);
            }
        } else {
            iv_delete_the_industry_category.setVisibility(View.GONE);
            if (theIndustryCategory==null) {
                rl_the_industry_category.setVisibility(View.GONE);
                iv_add_the_industry_category.setVisibility(View.VISIBLE);
            } else {
                String detailTradeName = theIndustryCategory.getDetailTradeName();
                tv_the_industry_category.setText(detailTradeName);
                rl_the_industry_category.setVisibility(View.VISIBLE);
                iv_add_the_industry_category.setVisibility(View.GONE);
            }
        }

        // The listener is attached in both modes, but the delete icon is visible only in edit
        // mode.
        iv_delete_the_industry_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TheIndustryCategoryActivity theIndustryCategoryActivity = (TheIndustryCategoryActivity) mActivity;
                theIndustryCategoryActivity.deleteIndustryCategory(position);
            }
        });

        return the_industry_category_item;
    }

    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }
}
