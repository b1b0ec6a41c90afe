/*
 * Lists VR column content titles with a creation time and an optional cover picture, and on tap
 * opens either a web page or the in-app news detail. The choice depends on whether the item
 * carries a link: with one, WebActivity gets the link and the title; without one,
 * NewsDetailActivity gets the content and the title. The list given to the constructor is used as
 * is for both counting and binding.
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
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.VrColumnContentTitleBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * VR列表适配器
 */
public class VRDetailNewListAdapter extends RecyclerView.Adapter<VRDetailNewListAdapter.ViewHolder> {

    private Activity mActivity;
    private android.view.LayoutInflater mLayoutInflater;
    private List<VrColumnContentTitleBean.VrColumnContentTitle> mVrColumnContentTitles;

    /**
     * The activity must be a BaseActivity, since each tap casts it to call startActivity with a
     * Bundle; the list must not be null, because getItemCount reads its size.
     */
    public VRDetailNewListAdapter(Activity activity, List<VrColumnContentTitleBean.VrColumnContentTitle> vrColumnContentTitles) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mVrColumnContentTitles = vrColumnContentTitles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.vr_detail_new_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrColumnContentTitleBean.VrColumnContentTitle vrColumnContentTitle = mVrColumnContentTitles.get(position);
        final String title = vrColumnContentTitle.getTitle();
        final String content = vrColumnContentTitle.getContent();
        final String link = vrColumnContentTitle.getLink();
        String coverUrl = vrColumnContentTitle.getCoverUrl();
        String createTime = vrColumnContentTitle.getCreateTime();

        holder.tv_vr_detail_news_list_title.setText(title);
        // createTime is shown as received, with no reformatting.
        holder.tv_vr_detail_news_list_time.setText(createTime);
        // Visibility is set in both branches because holders are recycled, and an item without a
        // cover must hide a picture left by an earlier row. The image path is the stored base
        // picture path, or empty when none is stored, followed by coverUrl.
        if (OtherUtil.ckeckStr(coverUrl).equals("")) {
            holder.iv_vr_detail_news_list_pic.setVisibility(View.GONE);
        } else {
            holder.iv_vr_detail_news_list_pic.setVisibility(View.VISIBLE);
            GlideUtil.displayRoundImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + coverUrl, 0, holder.iv_vr_detail_news_list_pic);
        }
        // Title, content and link are captured as finals on each bind, so a tap uses the item
        // bound at that moment.
        holder.ll_vr_detail_news_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                // Unlike the today-news detail, no source, time or share URL is passed here.
                if (OtherUtil.ckeckStr(link).equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    bundle.putString("title", title);
                    baseActivity.startActivity(NewsDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("picUrl", link);
                    bundle.putString("picName", title);
                    baseActivity.startActivity(WebActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrColumnContentTitles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_vr_detail_news_list_item)
        public LinearLayout ll_vr_detail_news_list_item;
        @BindView(R.id.iv_vr_detail_news_list_pic)
        public ImageView iv_vr_detail_news_list_pic;
        @BindView(R.id.tv_vr_detail_news_list_title)
        public TextView tv_vr_detail_news_list_title;
        @BindView(R.id.tv_vr_detail_news_list_time)
        public TextView tv_vr_detail_news_list_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
