/*
 * Fills a grid or list of services, one icon-and-name row per ServiceItemBean. A tap routes by
 * service type: type 1 opens MoreServiceActivity, and every other type opens ServiceListActivity
 * with that type and its name. The constructor casts its Activity to MainActivity, so this adapter
 * can only be created from MainActivity. Views are found once per holder and refilled on each
 * bind.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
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
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.service.ServiceListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Package: com.zentevex.zhizhao.home.adapter
 * Description: 我要办理服务适配器
 */

public class HomeServiceAdapter extends RecyclerView.Adapter<HomeServiceAdapter.ViewHolder> {
    private MainActivity mainActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The empty list is replaced by the constructor argument. A null argument makes getItemCount
     * throw.
     */
    private List<ServiceItemBean> mServiceItemBeans = new ArrayList<>();

    public HomeServiceAdapter(Activity activity, List<ServiceItemBean> serviceItemBeans) {
        // Throws ClassCastException for any Activity other than MainActivity.
        mainActivity = (MainActivity) activity;
        mLayoutInflater = LayoutInflater.from(mainActivity);
        mServiceItemBeans = serviceItemBeans;
    }

    @Override
    public HomeServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View home_service_item = mLayoutInflater.inflate(R.layout.home_service_item, parent, false);
        ViewHolder holder = new ViewHolder(home_service_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeServiceAdapter.ViewHolder holder, int position) {
        ServiceItemBean serviceItemBean = mServiceItemBeans.get(position);
        final int serviceType = serviceItemBean.getServiceType();
        // Taken as a drawable resource id and set straight on the ImageView, so it must be a valid
        // resource id.
        int servicePicResources = serviceItemBean.getServicePicResources();
        final String serviceName = serviceItemBean.getServiceName();
        // 填充数据
        holder.iv_service_item_pic.setImageResource(servicePicResources);
        holder.tv_service_item_name.setText(serviceName);

        holder.ll_home_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                // Type 1 works as the "more" entry rather than a real service and goes to the full
                // service screen.
                if (serviceType == 1) {
                    // MoreServiceActivity must read this value, 6, under the "toMoreServiceWay"
                    // key.
                    extras.putInt("toMoreServiceWay", 6);
                    mainActivity.startActivity(MoreServiceActivity.class,extras);
                } else {
                    // The type is sent as a String, so type 3 arrives as "3" and must be read with
                    // getString, not getInt.
                    extras.putString("serviceType", String.valueOf(serviceType));
                    extras.putString("serviceName", serviceName);
                    mainActivity.startActivity(ServiceListActivity.class,extras);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_home_service_item)
        public LinearLayout ll_home_service_item;

        @BindView(R.id.iv_service_item_pic)
        public ImageView iv_service_item_pic;

        @BindView(R.id.tv_service_item_name)
        public TextView tv_service_item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Size of the shared list given to the constructor.
        return mServiceItemBeans.size();
    }
}
