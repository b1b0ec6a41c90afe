/*
 * Shows a list of image paths as square thumbnails and opens an image viewer on tap. The
 * constructor works out one side length from the screen width. onBindViewHolder applies that
 * length to each image, loads the picture from a stored base path joined with the item's path, and
 * on tap passes a copy of the list and the tapped position to CheckImgActivity.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;

public class ServiceDetailPicAdapter extends RecyclerView.Adapter<ServiceDetailPicAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> mServiceDetailPics;
    private int mServiceDetailPicWidth;

    public ServiceDetailPicAdapter(BaseActivity activity, ArrayList<String> serviceDetailPics) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceDetailPics = serviceDetailPics;
        // The side is the screen width minus 140, divided by four. On a 1080-pixel-wide screen
        // that is (1080 - 140) / 4 = 235, and integer division drops any remainder.
        mServiceDetailPicWidth = (OtherUtil.getScreentWidth(mActivity) - 140) / 4;

    }

    @Override
    public ServiceDetailPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View service_detail_pic_item = mLayoutInflater.inflate(R.layout.service_detail_pic_item, parent, false);
        ServiceDetailPicAdapter.ViewHolder viewHolder = new ServiceDetailPicAdapter.ViewHolder(service_detail_pic_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceDetailPicAdapter.ViewHolder holder, final int position) {
        // The cast assumes the ImageView's parent in the row layout is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.iv_service_detail_pic.getLayoutParams();
        lp.width = mServiceDetailPicWidth;
        lp.height = mServiceDetailPicWidth;
        holder.iv_service_detail_pic.setLayoutParams(lp);
        String path = mServiceDetailPics.get(position);
        // The image URL is the base path stored in SPUtil under BASE_PIC_PATH, or an empty string
        // if none is stored, followed by the item's path.
        GlideUtil.displayRoundImage(mActivity,SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH,"") + path,0,holder.iv_service_detail_pic);
        holder.iv_service_detail_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The list is copied so that the extra entry added next does not change the
                // adapter's own list or its item count.
                ArrayList<String> imgUrls = new ArrayList<>(mServiceDetailPics);
                imgUrls.add("");// the viewer leaves out the last entry (the report screen's "add" cell)
                bundle.putStringArrayList("imgUrls",imgUrls);
                bundle.putBoolean("isEdit",false);
                bundle.putInt("position",position);
                mActivity.startActivity(CheckImgActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceDetailPics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_detail_pic)
        public ImageView iv_service_detail_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
