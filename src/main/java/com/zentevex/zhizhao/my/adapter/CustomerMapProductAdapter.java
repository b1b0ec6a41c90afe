/*
 * Shows customer-map products as clickable rows, with the trade name and product name in the row's
 * text views. The rows use a layout that also has a clear control, and this adapter hides it.
 * Clicking a row passes that product's name, country code, trade code, trade name and product type
 * to CustomerMapActivity.toSearchFirstCompanyCount. The product list is the caller's own, so
 * changes to it appear after the adapter is notified.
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

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.bean.CustomerMapProductBean;

import java.util.List;

public class CustomerMapProductAdapter extends RecyclerView.Adapter<CustomerMapProductAdapter.ViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and onBindViewHolder.
     */
    private List<CustomerMapProductBean.CustomerMapProduct> mCustomerMapProducts;

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    public CustomerMapProductAdapter(Activity pActivity,List<CustomerMapProductBean.CustomerMapProduct> pCustomerMapProducts) {
        mActivity=pActivity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mCustomerMapProducts=pCustomerMapProducts;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, leaving the RecyclerView to add it to parent.
        View cutomer_map_serach_history_item=mLayoutInflater.inflate(R.layout.cutomer_map_serach_history_item,parent,false);
        return new ViewHolder(cutomer_map_serach_history_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
          CustomerMapProductBean.CustomerMapProduct customerMapProduct=mCustomerMapProducts.get(position);
          // These values are final because the click listener below captures them for this
          // particular product.
          final String productName = customerMapProduct.getProductName();
          final String tradeCode=customerMapProduct.getTradeCode();
          final String countryCode=customerMapProduct.getCountryCode();
          final String productType = customerMapProduct.getProductType();
          final String tradeName=customerMapProduct.getTradeName();
          holder.tv_customer_map_search_history_trade.setText(tradeName);
          holder.tv_customer_map_search_history_conent.setText(productName);
          // GONE rather than INVISIBLE, so the hidden clear view takes no space in the row.
          holder.tv_customer_map_search_history_clear.setVisibility(View.GONE);
          // The listener is set on the whole row layout, not on one text view. mActivity must be a
          // CustomerMapActivity, or the cast throws ClassCastException on click.
          holder.ll_customer_map_search_history_item.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  CustomerMapActivity customerMapActivity=(CustomerMapActivity)mActivity;
                  customerMapActivity.toSearchFirstCompanyCount(productName, countryCode, tradeCode, tradeName, productType, false);
              }
          });
    }


    @Override
    public int getItemCount() {
        return mCustomerMapProducts.size();
    }

    class  ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_customer_map_search_history_item)
        public LinearLayout ll_customer_map_search_history_item;

        @BindView(R.id.tv_customer_map_search_history_conent)
        public TextView tv_customer_map_search_history_conent;

        @BindView(R.id.tv_customer_map_search_history_clear)
        public TextView tv_customer_map_search_history_clear;

        @BindView(R.id.tv_customer_map_search_history_trade)
        public TextView tv_customer_map_search_history_trade;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
