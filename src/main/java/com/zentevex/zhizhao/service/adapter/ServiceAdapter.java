/*
 * Shows a list of service summaries in a RecyclerView, one inflated service_list_item row per
 * ServiceDetail. onCreateViewHolder inflates a row and wraps it in a ViewHolder, whose constructor
 * binds the six views and rescales them. onBindViewHolder then fills those views from the item at
 * the position and sets a click handler. The handler opens ServiceDetailActivity with the item's
 * id and service type. The picture base path is read once in the constructor and joined to every
 * row's relative photo path.
 */
package com.zentevex.zhizhao.service.adapter;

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
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.service.activity.ServiceDetailActivity;
import com.zentevex.zhizhao.service.bean.ServiceBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The list is held by reference, not copied. getItemCount reads its current size, so callers
     * that change the list must notify the adapter.
     */
    private List<ServiceBean.ServiceDetail> mServiceDetails;
    /**
     * Prefix joined with each row's relative photo path. It is read only once, so a later change
     * in preferences is not seen. It defaults to an empty string.
     */
    private String mBasePicPath;

    public ServiceAdapter(Activity activity, List<ServiceBean.ServiceDetail> serviceDetails) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceDetails = serviceDetails;
        //SharedPreferences获取基础路径
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attaching to RecyclerView.
        View service_list_item = mLayoutInflater.inflate(R.layout.service_list_item, parent, false);
        return new ViewHolder(service_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //绑定数据
        ServiceBean.ServiceDetail serviceDetail = mServiceDetails.get(position);
        // id and serviceType are final so the click listener created below can capture them.
        final String id = serviceDetail.getId();
        String unitName = serviceDetail.getUnitName();
        String serviceHeadPhotoUrl = serviceDetail.getServiceHeadPhotoUrl();
        final int serviceType = serviceDetail.getServiceType();
        String updateTime = serviceDetail.getUpdateTime();
        String title = serviceDetail.getTitle();
        holder.tv_service_item_time.setText(updateTime);
        holder.tv_service_item_title.setText(OtherUtil.ckeckStr(title));
        holder.tv_service_item_nickname.setText(OtherUtil.ckeckStr(unitName));
        // Both branches set an image, so a recycled holder does not keep the picture set for an
        // earlier row. With base "img/" and path "a.png", Glide loads "img/a.png".
        if (OtherUtil.ckeckStr(serviceHeadPhotoUrl).equals(""))
            holder.iv_service_item_headpic.setImageResource(R.drawable.icon_logo);
        else
        GlideUtil.displayRoundImageFit(mActivity, mBasePicPath + serviceHeadPhotoUrl, 15, holder.iv_service_item_headpic);
        holder.tv_service_item_type.setText(OtherUtil.getServiceNameByServiceType(serviceType));

        // The listener is replaced on every bind, so a recycled row opens the detail of the item
        // it now shows, not the one it showed before.
        holder.ll_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires that the activity given to the constructor is a BaseActivity;
                // otherwise the click throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", id);
                // The int type travels as a String, e.g. 3 becomes "3", so the receiving screen
                // must parse it back.
                bundle.putString("serviceType", String.valueOf(serviceType));
                baseActivity.startActivity(ServiceDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceDetails.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_item_headpic)
        public ImageView iv_service_item_headpic;
        @BindView(R.id.tv_service_item_nickname)
        public TextView tv_service_item_nickname;
        @BindView(R.id.tv_service_item_title)
        public TextView tv_service_item_title;
        @BindView(R.id.tv_service_item_time)
        public TextView tv_service_item_time;
        @BindView(R.id.tv_service_item_type)
        public TextView tv_service_item_type;
        @BindView(R.id.ll_service_item)
        public LinearLayout ll_service_item;

        /**
         * ButterKnife.bind must come first so the annotated fields are set; AutoUtils.autoSize
         * then rescales the row's dimensions through the AutoLayout library.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);

        }
    }
}
