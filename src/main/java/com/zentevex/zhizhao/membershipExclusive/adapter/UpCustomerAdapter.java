/*
 * Shows each customer in a list as one tag inside a FlowLayout. The TagAdapter base holds the list
 * passed to the constructor and calls getView for each item. getView inflates a small tag layout
 * and fills its text with the customer's name.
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

public class UpCustomerAdapter extends TagAdapter<CustomerListResultBean.CustomerListResult> {
    private Activity mActivity;

    /**
     * The activity is used only as the context for inflating tag views in getView.
     */
    public UpCustomerAdapter(Activity activity, List<CustomerListResultBean.CustomerListResult> datas) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CustomerListResultBean.CustomerListResult customer) {
        // The view is inflated with attachToRoot false, so it comes back unattached and the
        // FlowLayout adds it itself. The name goes through OtherUtil.ckeckStr before it is shown.
        View up_down_customer_tag_view = LayoutInflater.from(mActivity).inflate(R.layout.up_down_customer_tag_view, parent, false);
        String customerName = customer.getCustomerName();
        TextView tv_up_down_customer_name = up_down_customer_tag_view.findViewById(R.id.tv_up_down_customer_name);
        tv_up_down_customer_name.setText(OtherUtil.ckeckStr(customerName));
        return up_down_customer_tag_view;
    }
}
