/*
 * Lists a user's services as RecyclerView rows, one per ServiceDetail, showing its title, its
 * update time and a service-type name looked up from its numeric type. Edit and delete taps are
 * not handled here. They are forwarded with the row's position to an optional
 * OnMyServiceEditDelClickListener. A tap on the row itself opens ServiceDetailActivity through the
 * hosting BaseActivity. Rows reuse the shared content-list layout and are bound with ButterKnife.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zentevex.zhizhao.service.activity.ServiceDetailActivity;
import com.zentevex.zhizhao.service.bean.ServiceBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private String mFragmentTitle;
    /**
     * Null until setOnMyServiceEditDelClickListener is called; while it is null, edit and delete
     * taps are ignored.
     */
    private OnMyServiceEditDelClickListener onMyServiceEditDelClickListener;
    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount reports the
     * caller's size.
     */
    private List<ServiceBean.ServiceDetail> mServiceDetails = new ArrayList<>();

    public MyServiceAdapter(Activity mActivity, List<ServiceBean.ServiceDetail> serviceLists,String fragmentTitle) {
        this.mActivity = mActivity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mServiceDetails = serviceLists;
        this.mFragmentTitle = fragmentTitle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content_list_item = mLayoutInflater.inflate(R.layout.content_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(content_list_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ServiceBean.ServiceDetail serviceDetail = mServiceDetails.get(position);
        final String id = serviceDetail.getId();
        serviceDetail.getCreateTime();
        String title = serviceDetail.getTitle();
        String updateTime = serviceDetail.getUpdateTime();
        holder.tv_content_list_title.setText(title);
        final int serviceType = serviceDetail.getServiceType();
        holder.tv_content_list_time.setText(updateTime);
        // The column text shows the name that OtherUtil maps serviceType to, not the number
        // itself.
        holder.tv_content_list_the_column.setText(OtherUtil.getServiceNameByServiceType(serviceType));//服务类型
        holder.iv_content_list_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on each click, so a listener set after binding still
                // receives taps on rows already shown.
                if(onMyServiceEditDelClickListener != null){
                    onMyServiceEditDelClickListener.onMyServiceEditClick(position);
                }
            }
        });
        holder.iv_content_list_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMyServiceEditDelClickListener != null){
                    onMyServiceEditDelClickListener.onMyServiceDelClick(position);
                }
            }
        });
        holder.ll_content_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("serviceId",id);
                // The detail page gets the id as is and the type converted to text; for example, a
                // serviceType of 3 is sent as "3" under the serviceType key.
                bundle.putString("serviceType",String.valueOf(serviceType));
                baseActivity.startActivity(ServiceDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceDetails.size();
    }

    /**
     * Replaces any earlier listener; passing null turns edit and delete taps off again.
     */
    public void setOnMyServiceEditDelClickListener(OnMyServiceEditDelClickListener onMyServiceEditDelClickListener) {
        this.onMyServiceEditDelClickListener = onMyServiceEditDelClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content_list_title)
        public TextView tv_content_list_title;
        @BindView(R.id.iv_content_list_edit)
        public ImageView iv_content_list_edit;
        @BindView(R.id.iv_content_list_del)
        public ImageView iv_content_list_del;
        @BindView(R.id.tv_content_list_the_column)
        public TextView tv_content_list_the_column;
        @BindView(R.id.tv_content_list_time)
        public TextView tv_content_list_time;
        @BindView(R.id.ll_content_list_item)
        public LinearLayout ll_content_list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Binds the six fields through the matching _ViewBinding class, then rescales the row
            // with AutoUtils.
            AutoUtils.autoSize(itemView);
        }
    }
    /**
     * Callbacks for the edit and delete icons. Each receives the adapter position the row had when
     * it was last bound.
     */
    public interface OnMyServiceEditDelClickListener{
        void onMyServiceEditClick(int position);
        void onMyServiceDelClick(int position);
    }
}
