/*
 * Lists hot VR panoramas as cover-and-name rows, one per HomeBean.HomeHotVr, and opens
 * VrDetailActivity2 on tap. The constructor reads a base picture path from SPUtil once. Each cover
 * URL is appended to that path for loading. A tap passes the row's fields, including the raw cover
 * URL, to the detail screen. The given Activity must be a BaseActivity for the click to work.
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
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.bean.HomeBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * Package: com.zentevex.zhizhao.home.adapter
 * Description: 热门VR适配器
 */

public class HomeHotVRAdapter extends RecyclerView.Adapter<HomeHotVRAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<HomeBean.HomeHotVr> mHomeHotVrs;
    /**
     * Read once in the constructor, so a base path saved later is not picked up by this adapter.
     * It is the empty string when nothing is stored.
     */
    private String mBasePicPath;

    public HomeHotVRAdapter(Activity activity, List<HomeBean.HomeHotVr> homeHotVrs) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mHomeHotVrs = homeHotVrs;
        // With the "" default, cover URLs are loaded exactly as the item gives them.
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View home_hot_vr_item = mLayoutInflater.inflate(R.layout.home_hot_vr_item, parent, false);
        ViewHolder holder = new ViewHolder(home_hot_vr_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeHotVRAdapter.ViewHolder holder, int position) {
        HomeBean.HomeHotVr homeHotVr = mHomeHotVrs.get(position);
        // All row fields are final so the click listener keeps this position's values after the
        // holder is recycled.
        final String coverUrl = homeHotVr.getCoverUrl();
        final String panoName = homeHotVr.getPanoName();
        final String panoId = homeHotVr.getPanoId();
        final String userId = homeHotVr.getUserId();
        final int type = homeHotVr.getType();
        final String unitId = homeHotVr.getUnitId();

        // 加载封面图
        GlideUtil.displayRoundImage(mActivity, mBasePicPath + coverUrl, 0, holder.iv_home_hot_vr_pic);
        holder.tv_home_hot_vr_name.setText(panoName);

        // The whole LinearLayout takes the tap, so the image and the name both open the detail
        // screen.
        holder.ll_home_hot_vr_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle extras = new Bundle();
                extras.putString("panoName", panoName);
                extras.putString("panoId", panoId);
                extras.putString("userId",userId);
                // The cover goes out without mBasePicPath, so the receiving screen must add the
                // base itself.
                extras.putString("vrPic",coverUrl);
                extras.putInt("type", type);
                extras.putString("unitId", unitId);
                // The cast above throws ClassCastException unless the constructor got a
                // BaseActivity.
                baseActivity.startActivity(VrDetailActivity2.class, extras);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_home_hot_vr_item)
        public LinearLayout ll_home_hot_vr_item;

        @BindView(R.id.iv_home_hot_vr_pic)
        public ImageView iv_home_hot_vr_pic;

        @BindView(R.id.tv_home_hot_vr_name)
        public TextView tv_home_hot_vr_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mHomeHotVrs.size();
    }
}
