/*
 * Shows every option as a row with a check icon and a name, and lets each tap toggle that one
 * item, so any number can be checked. Check states live in the list objects shared with the
 * calling screen, which reads them when the user confirms. The last row's divider runs full width,
 * while the others are inset.
 */
package com.zentevex.zhizhao.service;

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

import java.util.List;

public class ServiceMultipleOptionsAdapter extends RecyclerView.Adapter<ServiceMultipleOptionsAdapter.ViewHolder> {

    public BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<ServiceOptionPickerBean> mServiceOptionPickerBeans;

    public ServiceMultipleOptionsAdapter(BaseActivity activity, List<ServiceOptionPickerBean> serviceOptionPickerBeans) {
        mActivity = activity;
        mServiceOptionPickerBeans = serviceOptionPickerBeans;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View provide_data_item = mLayoutInflater.inflate(R.layout.provide_data_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(provide_data_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ServiceOptionPickerBean serviceOptionPickerBean = mServiceOptionPickerBeans.get(position);
        // Captured at bind time. The click flips this snapshot, and the full refresh afterwards
        // rebinds the row with the new value, so repeated taps alternate correctly.
        final boolean check = serviceOptionPickerBean.isCheck();
        final String data = serviceOptionPickerBean.getData();
        holder.tv_provide_data_name.setText(data);

        if (check) {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_check);
        } else {
            holder.iv_provide_data_state.setImageResource(R.drawable.icon_provide_data_item_normal);
        }

        holder.ll_provide_data_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serviceOptionPickerBean.setCheck(!check);
                // Refreshing every row is heavier than needed for one item, but it keeps each
                // captured check value in line with the model.
                notifyDataSetChanged();
            }
        });

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_service_multiple_options_divider.getLayoutParams();
        // The last row gets a zero left margin; every other divider is inset by 48 pixels, since
        // setMargins takes pixels.
        if (position == mServiceOptionPickerBeans.size()-1) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(48, 0, 0, 0);
        }
        // The params object is changed in place, but it is set again so the view lays out with the
        // new margin.
        holder.v_service_multiple_options_divider.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mServiceOptionPickerBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_provide_data_item)
        public LinearLayout ll_provide_data_item;
        @BindView(R.id.iv_provide_data_state)
        public ImageView iv_provide_data_state;
        @BindView(R.id.tv_provide_data_name)
        public TextView tv_provide_data_name;
        @BindView(R.id.v_service_multiple_options_divider)
        public View v_service_multiple_options_divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rescales the inflated row's dimensions with AutoLayout after the views are bound.
            AutoUtils.autoSize(itemView);
        }
    }
}
