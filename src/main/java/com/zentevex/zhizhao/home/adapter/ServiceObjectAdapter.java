/*
 * Shows a list of ServiceObjectBean names in a RecyclerView, one TextView row each, and opens
 * NewsListActivity for the tapped entry. The list passed to the constructor is stored as given, so
 * getItemCount and onBindViewHolder read whatever it holds at that moment, and the host must
 * notify the adapter after changing it.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.zentevex.zhizhao.home.bean.ServiceObjectBean;
import com.zentevex.zhizhao.information.activity.NewsListActivity;

import java.util.List;

public class ServiceObjectAdapter extends RecyclerView.Adapter<ServiceObjectAdapter.ViewHolder> {
    private Activity mActivity;
    private android.view.LayoutInflater mLayoutinflater;
    private List<ServiceObjectBean> mServiceObjectBeans;

    public ServiceObjectAdapter(Activity activity, List<ServiceObjectBean> serviceObjectBeans) {
        mActivity = activity;
        mLayoutinflater = LayoutInflater.from(mActivity);
        mServiceObjectBeans = serviceObjectBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the row itself; parent is still
        // passed so that the row root's layout params are applied.
        View inflate = mLayoutinflater.inflate(R.layout.area_second_detail_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceObjectBean serviceObjectBean = mServiceObjectBeans.get(position);

        final String name = serviceObjectBean.getName();
        final String id = serviceObjectBean.getId();

        holder.tv_area_second_detail_area_name.setText(name);
        // The listener is replaced on every bind, so a recycled row always opens the column of the
        // item it currently shows; name and id are final so the anonymous class can capture them.
        holder.tv_area_second_detail_area_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the activity given to the constructor to be a BaseActivity;
                // with any other Activity, a tap throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) mActivity;

                Bundle bundle = new Bundle();
                bundle.putString("columnId", id);
                bundle.putString("columnName", name);
                baseActivity.startActivity(NewsListActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceObjectBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_second_detail_area_name)
        public TextView tv_area_second_detail_area_name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
