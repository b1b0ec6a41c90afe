/*
 * Tag adapter for a FlowLayout that renders each MyProductBean as a text tag showing its
 * production name. The tag is styled by the bean's check flag: checked tags get the red filled
 * background with white text, and unchecked tags get the white outlined background with black_3
 * text. getView reads isCheck() on every call, so changing the flag on a bean and refreshing the
 * tags updates the look.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.membershipExclusive.bean.MyProductResultBean;

import java.util.List;

public class MyProductPopAdapter extends TagAdapter<MyProductResultBean.MyProductBean> {
    private Activity mActivity;

    public MyProductPopAdapter(Activity activity, List<MyProductResultBean.MyProductBean> datas) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, MyProductResultBean.MyProductBean myProductBean) {
        // A new tag view is inflated on each call and no view is reused, so both style branches
        // simply set the full look for this bean.
        View up_down_customer_tag_view = LayoutInflater.from(mActivity).inflate(R.layout.up_down_customer_tag_view, parent, false);
        TextView tv_up_down_customer_name = up_down_customer_tag_view.findViewById(R.id.tv_up_down_customer_name);
        String productionName = myProductBean.getProductionName();
        boolean isCheck = myProductBean.isCheck();
        tv_up_down_customer_name.setText(productionName);
        if (isCheck) {
            tv_up_down_customer_name.setBackgroundResource(R.drawable.red_solid_fillet_no_pressed_bg);
            tv_up_down_customer_name.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else {
            tv_up_down_customer_name.setBackgroundResource(R.drawable.white_solid_stroke_fillet);
            tv_up_down_customer_name.setTextColor(mActivity.getResources().getColor(R.color.black_3));
        }
        return up_down_customer_tag_view;
    }
}
