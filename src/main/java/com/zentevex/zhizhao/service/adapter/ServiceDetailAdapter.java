/*
 * Lists the terms of one service as name/content pairs in a RecyclerView, one
 * service_every_term_item row per ServiceEveryTermBean. Rows are inflated in onCreateViewHolder.
 * Each ViewHolder binds and rescales its two TextViews. onBindViewHolder copies the column name
 * and content of the item at the given position straight into them. The rows have no click
 * handling.
 */
package com.zentevex.zhizhao.service.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.bean.ServiceEveryTermBean;

import java.util.ArrayList;

public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Kept by reference, so getItemCount follows later changes to the caller's list; those changes
     * still need a notify call to redraw.
     */
    private ArrayList<ServiceEveryTermBean> mServiceEveryTermBeans;

    public ServiceDetailAdapter(Activity activity,ArrayList<ServiceEveryTermBean> serviceEveryTermBeans) {
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mServiceEveryTermBeans=serviceEveryTermBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View service_every_term_item =mLayoutInflater.inflate(R.layout.service_every_term_item,parent,false);
        return new ViewHolder(service_every_term_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never shows a previous term's name
        // or content.
        ServiceEveryTermBean serviceEveryTermBean = mServiceEveryTermBeans.get(position);
        String columnName=serviceEveryTermBean.getColumnName();
        String columnContent=serviceEveryTermBean.getColumnContent();
        holder.tv_service_every_term_column_name.setText(columnName);
        holder.tv_service_every_term_column_content.setText(columnContent);
    }

    @Override
    public int getItemCount() {
        return mServiceEveryTermBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_every_term_column_name)
        public TextView tv_service_every_term_column_name;
        @BindView(R.id.tv_service_every_term_column_content)
        public TextView tv_service_every_term_column_content;

        /**
         * The views must be bound before autoSize rescales them, and both must finish before
         * onBindViewHolder uses the fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
