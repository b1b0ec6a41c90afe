/*
 * Shows the single-choice option rows of ProjectChoiceAddressPriceActivity. Each row displays a
 * bean's name and a checked or normal icon, and a tap is passed back to the activity's
 * onItemClick, which changes the beans and calls notifyDataSetChanged on this adapter. The adapter
 * itself never changes the beans.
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

public class ProjectChoiceAddressPriceAdapter extends RecyclerView.Adapter<ProjectChoiceAddressPriceAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Same list object the activity passed in, not a copy, so the activity's check changes appear
     * after a rebind.
     */
    private ArrayList<ProvideDataBean> mProvideDataBeans;

    public ProjectChoiceAddressPriceAdapter(Activity activity, ArrayList<ProvideDataBean> provideDataBeans) {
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
        // The icon comes only from the bean's check flag, so each rebind shows the activity's
        // current selection.
        ProvideDataBean provideDataBean = mProvideDataBeans.get(position);
        String dataName = provideDataBean.getDataName();
        final boolean check = provideDataBean.isCheck();

        holder.tv_provide_data_name.setText(dataName);

        if (check) {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_check);
        } else {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_normal);
        }

        // A new listener is set on every bind, replacing the one left from any earlier row this
        // holder showed.
        holder.ll_provide_data_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity given to the constructor must be a
                // ProjectChoiceAddressPriceActivity, or this cast throws.
                ProjectChoiceAddressPriceActivity projectChoiceAddressPriceActivity = (ProjectChoiceAddressPriceActivity) mActivity;
                projectChoiceAddressPriceActivity.onItemClick(position);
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
