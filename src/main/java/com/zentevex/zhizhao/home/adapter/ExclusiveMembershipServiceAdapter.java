/*
 * Fills a grid of service entries, showing each one's drawable and name. A tap routes to one of
 * two screens depending on the entry's service type. The caller's list is stored by reference, and
 * both binding and getItemCount read it directly. Holders are built in onCreateViewHolder and
 * filled per position in onBindViewHolder. The click listener set there captures the name and type
 * of the entry being shown.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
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
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.service.ServiceListActivity;

import java.util.ArrayList;

public class ExclusiveMembershipServiceAdapter extends RecyclerView.Adapter<ExclusiveMembershipServiceAdapter.Viewholder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<ServiceItemBean> mServiceItems;

    public ExclusiveMembershipServiceAdapter(BaseActivity activity, ArrayList<ServiceItemBean> serviceItems) {
        mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);

        mServiceItems = serviceItems;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View exclusive_membership_service_item = mLayoutInflater.inflate(R.layout.exclusive_membership_service_item, parent, false);
        Viewholder viewholder = new Viewholder(exclusive_membership_service_item);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ServiceItemBean serviceItemBean = mServiceItems.get(position);

        final String serviceName = serviceItemBean.getServiceName();
        int servicePicResources = serviceItemBean.getServicePicResources();
        final int serviceType = serviceItemBean.getServiceType();

        // getServicePicResources is used as a drawable resource id, so the bean must hold a valid
        // one.
        holder.iv_exclusive_membership_service_item_pic.setImageResource(servicePicResources);
        holder.tv_exclusive_membership_service_item_name.setText(serviceName);

        // The listener is replaced on every bind, so a recycled row always routes by the entry it
        // currently displays.
        holder.ll_exclusive_membership_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 opens MoreServiceActivity with toMoreServiceWay set to 6 and no name. Any
                // other type opens ServiceListActivity with the type as a string. For example,
                // type 3 is passed as "3" along with the service name.
                if(serviceType == 1){
                    bundle.putInt("toMoreServiceWay", 6);
                    mActivity.startActivity(MoreServiceActivity.class, bundle);
                }else{
                    bundle.putString("serviceType", String.valueOf(serviceType));
                    bundle.putString("serviceName", serviceName);
                    mActivity.startActivity(ServiceListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceItems.size();
    }

    /**
     * The fields are filled by ButterKnife.bind, and autoSize then rescales the row once for the
     * screen when the holder is created.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exclusive_membership_service_item_pic)
        public ImageView iv_exclusive_membership_service_item_pic;
        @BindView(R.id.tv_exclusive_membership_service_item_name)
        public TextView tv_exclusive_membership_service_item_name;
        @BindView(R.id.ll_exclusive_membership_service_item)
        public LinearLayout ll_exclusive_membership_service_item;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
