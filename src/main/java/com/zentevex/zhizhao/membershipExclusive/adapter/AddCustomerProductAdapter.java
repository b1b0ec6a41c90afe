/*
 * Shows the user's products as single-select rows. The row at mCheckkPosition gets a gray
 * background and every other row white. Tapping a row moves the selection, redraws all rows and
 * asks the hosting AddCustomerActivity to load upstream customers for that row's product code. The
 * list is kept by reference, so whoever changes it must notify the adapter.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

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
import com.zentevex.zhizhao.membershipExclusive.activity.AddCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.bean.MyProductResultBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

public class AddCustomerProductAdapter extends RecyclerView.Adapter<AddCustomerProductAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int mCheckkPosition ;
    private List<MyProductResultBean.MyProductBean> myProductBeans;

    public AddCustomerProductAdapter(BaseActivity activity,
                                List<MyProductResultBean.MyProductBean> myProductBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.myProductBeans = myProductBeans;
    }

    @Override
    public AddCustomerProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View company_product_trade_item = mLayoutInflater.inflate(R.layout.company_product_trade_item,
                parent, false);
        return new ViewHolder(company_product_trade_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyProductResultBean.MyProductBean myProductBean = myProductBeans.get(position);
        String productionName = myProductBean.getProductionName();
        holder.tv_company_product_item_name.setText(OtherUtil.ckeckStr(productionName));
        // Both colours are set on every bind, so a recycled holder never keeps the highlight of an
        // earlier row.
        holder.tv_company_product_item_name.setBackgroundColor(mCheckkPosition == position ?
                mActivity.getResources().getColor(R.color.gray_8) :
                mActivity.getResources().getColor(R.color.white));
        holder.tv_company_product_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckkPosition = position;
                // Redrawing all rows is what takes the gray background off the row selected
                // before.
                notifyDataSetChanged();
                MyProductResultBean.MyProductBean myProductCheckBean = myProductBeans.get(position);
                String productionCode = myProductCheckBean.getProductionCode();
                // The cast requires the host to be an AddCustomerActivity; any other BaseActivity
                // throws ClassCastException on the first tap.
                AddCustomerActivity addCustomerActivity = (AddCustomerActivity)mActivity;
                addCustomerActivity.getUpCustomerByProductCode(productionCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myProductBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_product_item_name)
        public TextView tv_company_product_item_name;
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
