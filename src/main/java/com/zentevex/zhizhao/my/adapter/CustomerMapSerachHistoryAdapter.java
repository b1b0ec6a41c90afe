/*
 * Shows a customer-map search history as a RecyclerView list, one row per SearchHisBean, with the
 * product name and trade name on each row. Rows are inflated from the history item layout, and
 * their views are filled through ButterKnife. A tap on a row hands that entry's product, country,
 * trade and type values back to the hosting CustomerMapActivity to run a search. A clear button,
 * shown only on the last row, asks the same activity to clear the history. The hosting activity
 * must therefore be a CustomerMapActivity, or either tap fails on the cast.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.zentevex.zhizhao.my.bean.SearchHisBean;

import java.util.List;

public class CustomerMapSerachHistoryAdapter extends RecyclerView.Adapter<CustomerMapSerachHistoryAdapter.ViewHolder>{
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list itself, not a copy, and the RecyclerView shows changes to it only
     * after it is notified.
     */
    private List<SearchHisBean> mSearchHisBeans;

    public CustomerMapSerachHistoryAdapter(Activity mActivity, List<SearchHisBean> mSearchHisBeans) {
        this.mActivity = mActivity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mSearchHisBeans = mSearchHisBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cutomer_map_serach_history_item = mLayoutInflater.inflate(R.layout.cutomer_map_serach_history_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(cutomer_map_serach_history_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only the last row shows the clear button. With three entries, positions 0 and 1 hide it
        // and position 2 (size 3 minus 1) shows it. An empty list never reaches here, because
        // getItemCount returns 0.
        holder.tv_customer_map_search_history_clear.setVisibility(position == mSearchHisBeans.size()-1?View.VISIBLE:View.GONE);
        SearchHisBean searchHisBean = mSearchHisBeans.get(position);
        final String productName = searchHisBean.getProductName();
        final String countryCode = searchHisBean.getCountryCode();
        final String tradeCode = searchHisBean.getTradeCode();
        final String productType = searchHisBean.getProductType();
        final String tradeName = searchHisBean.getTradeName();
        holder.tv_customer_map_search_history_conent.setText(productName);
        holder.tv_customer_map_search_history_trade.setText(tradeName);
        // Each bind replaces the listeners of a reused row, so clicks act on the entry last bound
        // to it.
        holder.tv_customer_map_search_history_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerMapActivity customerMapActivity = (CustomerMapActivity) mActivity;
                customerMapActivity.clearSearchHistory();
            }
        });
        // Passes the bound entry's fields to the activity in the order productName, countryCode,
        // tradeCode, tradeName, productType. Note that tradeName comes before productType here,
        // unlike the getter order above.
        holder.ll_customer_map_search_history_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerMapActivity customerMapActivity = (CustomerMapActivity) mActivity;
                customerMapActivity.toSearchFirstCompanyCount(productName, countryCode, tradeCode,tradeName, productType, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchHisBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_customer_map_search_history_conent)
        public TextView tv_customer_map_search_history_conent;
        @BindView(R.id.tv_customer_map_search_history_clear)
        public TextView tv_customer_map_search_history_clear;
        @BindView(R.id.tv_customer_map_search_history_trade)
        public TextView tv_customer_map_search_history_trade;
        @BindView(R.id.ll_customer_map_search_history_item)
        public LinearLayout ll_customer_map_search_history_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named after this holder with the _ViewBinding
            // suffix and runs it to fill the four fields. AutoUtils then rescales the row's sizes
            // for the screen.
            ButterKnife.bind(this,itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
