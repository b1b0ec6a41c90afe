/*
 * Shows ReportActivity's image list as horizontal tiles. An empty entry becomes the add-picture
 * icon, and any other entry is loaded from the stored base picture path plus the entry. Tapping
 * the add tile calls back into ReportActivity.addPic. Tapping an image opens CheckImgActivity in
 * edit mode at that index, with the whole list. At most three tiles are shown.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;

public class ReportImgAdapter extends RecyclerView.Adapter<ReportImgAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Same list object as ReportActivity's, so the activity's inserts and removals appear after
     * notifyDataSetChanged.
     */
    private ArrayList<String> mReportImgUrls;

    public ReportImgAdapter(BaseActivity activity, ArrayList<String> reportImgUrls) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mReportImgUrls = reportImgUrls;
    }

    @Override
    public ReportImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View report_img_item = mLayoutInflater.inflate(R.layout.report_img_item, parent, false);
        return new ViewHolder(report_img_item);
    }

    @Override
    public void onBindViewHolder(ReportImgAdapter.ViewHolder holder, final int position) {
        String reportImgUrl = mReportImgUrls.get(position);
        if (TextUtils.isEmpty(reportImgUrl)) {
            holder.iv_report_img.setImageResource(R.drawable.icon_report_pic_add);
        } else {
            // The base path comes from shared preferences and defaults to empty; the entry is
            // appended to it, e.g. base + "a/b.png".
            GlideUtil.displayRoundImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + reportImgUrl, 0, holder.iv_report_img);
        }
        holder.iv_report_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casting the host means this adapter only works inside ReportActivity; any other
                // BaseActivity throws ClassCastException here.
                ReportActivity reportActivity = (ReportActivity) mActivity;
                if (mReportImgUrls.get(position).equals("")) {
                    reportActivity.addPic();
                } else {
                    Bundle bundle = new Bundle();
                    // The list passed on includes the empty placeholder as well as the images.
                    bundle.putStringArrayList("imgUrls", mReportImgUrls);
                    bundle.putBoolean("isEdit", true);
                    bundle.putInt("position", position);
                    reportActivity.startActivity(CheckImgActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the tiles at three. With three uploads plus the placeholder (size 4), only indexes
        // 0 to 2, all images, are shown, so the add tile disappears.
        return mReportImgUrls.size() <= 3 ? mReportImgUrls.size() : 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_report_img)
        public ImageView iv_report_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
