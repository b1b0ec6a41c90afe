/*
 * Shows trades as centred, selectable text cells. Each cell's background reflects the trade's
 * check flag. A click does not change that flag here: it calls
 * CustomerMapProductTradeActivity.itemCheckChange with the position and the opposite flag. The
 * activity is expected to update the list and notify this adapter, which redraws the cell.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CustomerMapProductTradeActivity;
import com.zentevex.zhizhao.my.bean.CustomerMapProductTradeBean;

import java.util.List;

public class CustomerMapProductTradeAdapter extends RecyclerView.Adapter<CustomerMapProductTradeAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference, so a changed check flag in it shows on the next bind.
     */
    private List<CustomerMapProductTradeBean.CustomerMapProductTrade>  mCustomerMapProductTrades;

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    public CustomerMapProductTradeAdapter(Activity pActivity, List<CustomerMapProductTradeBean.CustomerMapProductTrade> pCustomerMapProductTrades) {
         mActivity=pActivity;
         mLayoutInflater=LayoutInflater.from(mActivity);
         mCustomerMapProductTrades=pCustomerMapProductTrades;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View industry_category_item=mLayoutInflater.inflate(R.layout.industry_category_item,parent,false);
        return new ViewHolder(industry_category_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CustomerMapProductTradeBean.CustomerMapProductTrade customerMapProductTrade=mCustomerMapProductTrades.get(position);
        String tradeName=customerMapProductTrade.getTradeName();
        // check is read once at bind time. A click reports !check, so an unchecked trade at
        // position 2 sends itemCheckChange(2, true).
        final boolean check=customerMapProductTrade.isCheck();
        holder.tv_industry_category_content.setText(tradeName);
        holder.tv_industry_category_content.setGravity(Gravity.CENTER);
        // Both branches set a background, so a recycled cell never keeps the previous trade's
        // checked look.
        if(check){
            holder.tv_industry_category_content.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_5));
        }else{
            holder.tv_industry_category_content.setBackgroundResource(R.drawable.option_bg_seclector);
        }
        // mActivity must be a CustomerMapProductTradeActivity, or this cast throws
        // ClassCastException when the cell is clicked.
        holder.tv_industry_category_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerMapProductTradeActivity customerMapProductTradeActivity=(CustomerMapProductTradeActivity)mActivity;
                customerMapProductTradeActivity.itemCheckChange(position,!check);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCustomerMapProductTrades.size();
    }

    class  ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_industry_category_content)
        public TextView tv_industry_category_content;


        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This holder calls AutoUtils.auto after binding, where the other adapters in this
            // package call AutoUtils.autoSize.
            AutoUtils.auto(itemView);
        }
    }

}
