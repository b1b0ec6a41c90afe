/*
 * Shows a list of items as RecyclerView rows, each with a rounded cover image and a name, and
 * opens VrDetailActivity2 with that item's details when a row is tapped. The constructor reads an
 * image base path once from shared preferences, and onBindViewHolder puts it in front of each
 * cover URL. Rows inflate more_vr_item, and their fields are filled through ButterKnife when each
 * ViewHolder is built.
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
import com.zentevex.zhizhao.home.bean.MoreVrBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class MoreVRAdapter extends RecyclerView.Adapter<MoreVRAdapter.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<MoreVrBean.MoreVrItem> moreVrItem;
    /**
     * Read once in the constructor with a default of empty, in which case cover URLs are used
     * exactly as stored.
     */
    private String mBasePicPath;

    public MoreVRAdapter(Activity activity, List<MoreVrBean.MoreVrItem> moreVrItem) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.moreVrItem = moreVrItem;
        mBasePicPath = SPUtil.getSPUtils(activity).getString(SPUtil.BASE_PIC_PATH, "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View more_vr_item = mLayoutInflater.inflate(R.layout.more_vr_item, parent, false);
        return new ViewHolder(more_vr_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The local shadows the list field, so the list has to be reached through this.
        MoreVrBean.MoreVrItem moreVrItem = this.moreVrItem.get(position);
        // Values are copied into final locals so the click listener below captures this row's
        // data, not whatever the holder shows later.
        final String coverUrl = moreVrItem.getCoverUrl();
        final String panoName = moreVrItem.getPanoName();
        final String panoId = moreVrItem.getPanoId();
        final String userId = moreVrItem.getUserId();
        final int type = moreVrItem.getType();
        final String unitId = moreVrItem.getUnitId();
        // With base path P and cover c.jpg, the image is loaded from Pc.jpg.
        GlideUtil.displayRoundImage(mActivity, mBasePicPath + coverUrl, 0, holder.iv_more_vr_pic);
        holder.tv_more_vr_name.setText(panoName);
        holder.ll_more_vr_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the activity given to the constructor to be a BaseActivity; any other
                // Activity makes this cast throw on tap.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("panoName", panoName);
                bundle.putString("panoId", panoId);
                bundle.putString("userId", userId);
                // vrPic carries the cover path without the base prefix.
                bundle.putString("vrPic", coverUrl);
                bundle.putInt("type", type);
                bundle.putString("unitId",unitId);
                baseActivity.startActivity(VrDetailActivity2.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list the constructor received, so later changes to it show only after
        // the adapter is notified.
        return moreVrItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_more_vr_item)
        public LinearLayout ll_more_vr_item;
        @BindView(R.id.iv_more_vr_pic)
        public ImageView iv_more_vr_pic;
        @BindView(R.id.tv_more_vr_name)
        public TextView tv_more_vr_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs first so the fields are set before anything uses them; autoSize then
            // rescales the item view's layout.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
