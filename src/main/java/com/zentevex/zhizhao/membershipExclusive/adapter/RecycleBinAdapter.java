/*
 * RecyclerView adapter for the recycle bin's customer list; each row shows a circular head
 * picture, the customer name and a return button. A tap on return casts the hosting activity to
 * RecycleBinActivity and calls its CustomeReturn with the row position. Because of that cast, this
 * adapter needs a RecycleBinActivity as its activity. The list belongs to the caller, and the
 * adapter only reads it.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.RecycleBinActivity;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class RecycleBinAdapter extends RecyclerView.Adapter<RecycleBinAdapter.ViewHolder>{
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults;

    public RecycleBinAdapter(BaseActivity activity, List<CustomerListResultBean.CustomerListResult> customerListResults) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mCustomerListResults = customerListResults;
    }
    @Override
    public RecycleBinAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recycle_bin_list_item=mLayoutInflater.inflate(R.layout.recycle_bin_list_item,parent,false);
        return new ViewHolder(recycle_bin_list_item);
    }

    @Override
    public void onBindViewHolder(RecycleBinAdapter.ViewHolder holder,final int position) {
        // The last row's divider spans full width, and earlier rows are indented 48 pixels. With 4
        // customers, positions 0 to 2 get 48 and position 3 gets 0.
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) holder.v_recycle_bin_list_item_divider.getLayoutParams();
        if (position==mCustomerListResults.size()-1){
            lp.setMargins(0,0,0,0);
        }else {
            lp.setMargins(48,0,0,0);
        }
        holder.v_recycle_bin_list_item_divider.setLayoutParams(lp);
        CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
        String customerName =customerListResult.getCustomerName();
        String headPhotoUrl = customerListResult.getHeadPhotoUrl();
        // A non-null photo path is appended to the base picture path stored in SPUtil, or to an
        // empty string if none is stored. A null path shows the default portrait, which also
        // clears a picture left on a recycled row.
        if (headPhotoUrl!=null){
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, holder.iv_recycle_bin_customer_headpic);
        }else {
            holder.iv_recycle_bin_customer_headpic.setImageResource(R.drawable.rc_default_portrait);
        }
        holder.tv_recycle_bin_customer_name.setText(OtherUtil.ckeckStr(customerName));
        holder.tv_recycle_bin_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if this adapter was built with any other
                // BaseActivity. The position passed on is the one captured at bind time.
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) mActivity;
                recycleBinActivity.CustomeReturn(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerListResults.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.v_recycle_bin_list_item_divider)
        public View v_recycle_bin_list_item_divider;
        @BindView(R.id.tv_recycle_bin_return)
        public TextView tv_recycle_bin_return;
        @BindView(R.id.iv_recycle_bin_customer_headpic)
        public ImageView iv_recycle_bin_customer_headpic;
        @BindView(R.id.tv_recycle_bin_customer_name)
        public TextView tv_recycle_bin_customer_name;

        /**
         * Scales the item view with AutoUtils before ButterKnife fills the four fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
