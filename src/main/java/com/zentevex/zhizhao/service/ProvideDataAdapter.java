/*
 * Shows the required-document rows for ProvideDataActivity as a multi-select list. Each bind sets
 * a row's name and icon from its bean, and a tap flips that bean's check flag in place and rebinds
 * the list. Since the list is the activity's own mProvideDataBeans, commit reads the ticks
 * straight from the beans with no callback.
 */
package com.zentevex.zhizhao.service;

import android.app.Activity;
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

import java.util.ArrayList;

public class ProvideDataAdapter extends RecyclerView.Adapter<ProvideDataAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Held by reference, not copied, so toggles made here are what the activity commits.
     */
    private ArrayList<ProvideDataBean> mProvideDataBeans;
    public ProvideDataAdapter(Activity activity, ArrayList<ProvideDataBean> provideDataBeans) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(this.mActivity);
        this.mProvideDataBeans = provideDataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View provide_data_item = this.mLayoutInflater.inflate(R.layout.provide_data_item, parent, false);
        return new ViewHolder(provide_data_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProvideDataBean provideDataBean = mProvideDataBeans.get(position);
        String dataName = provideDataBean.getDataName();
        // check is captured at bind time; the click flips it from this value, which stays current
        // because every tap triggers a full rebind that captures it again.
        final boolean check = provideDataBean.isCheck();

        holder.tv_provide_data_name.setText(dataName);

        if (check) {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_check);
        } else {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_normal);
        }

        holder.ll_provide_data_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a ticked row was bound with check true, so a tap sets it false and the
                // rebind shows the normal icon.
                provideDataBean.setCheck(!check);
                // The full rebind refreshes the icon and the captured check value of every row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProvideDataBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_provide_data_item) public LinearLayout ll_provide_data_item;
        @BindView(R.id.iv_provide_data_state) public ImageView iv_provide_data_state;
        @BindView(R.id.tv_provide_data_name) public TextView tv_provide_data_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);// 让布局支持自适应
        }
    }

}
