/*
 * Supplies customer-name tags to a FlowLayout through TagAdapter. Each call inflates a new tag
 * view and sets its text to the customer name after passing it through OtherUtil.ckeckStr. No view
 * is reused between calls.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

public class DownCustomerAdapter extends TagAdapter<CustomerListResultBean.CustomerListResult> {
    private Activity mActivity;

    public DownCustomerAdapter(Activity activity,
                               List<CustomerListResultBean.CustomerListResult> datas) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CustomerListResultBean.CustomerListResult customer) {
        // The view is inflated with the parent for layout params but not attached, because the
        // FlowLayout adds it itself.
        View up_down_customer_tag_view = LayoutInflater.from(mActivity).
                inflate(R.layout.up_down_customer_tag_view, parent, false);
        TextView tv_up_down_customer_name = up_down_customer_tag_view.
                findViewById(R.id.tv_up_down_customer_name);
        String customerName = customer.getCustomerName();
        tv_up_down_customer_name.setText(OtherUtil.ckeckStr(customerName));
        return up_down_customer_tag_view;
    }
}
