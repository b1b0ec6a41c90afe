/*
 * Feeds a RecyclerView of VR entries, one row per VrListBean item, each showing a type icon or
 * cover logo and the unit name. onBindViewHolder shows a header picture above the first row only,
 * chosen by the tab type given at construction, and gives the last row extra bottom margin.
 * Clicking a row packs the item's ids, names and cover into a Bundle and opens VrDetailActivity2
 * through BaseActivity.startActivity. Visibility, icon and margins are set on every bind because
 * holders are recycled between positions.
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
import com.zentevex.zhizhao.home.bean.VrListBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class VrListAdapter extends RecyclerView.Adapter<VrListAdapter.ViewHolder> {

    private List<VrListBean.VrListitemBean> mVrListItemBeans;

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    /**
     * Picture base path read from SPUtil once at construction, with an empty string as the
     * default.
     */
    private String mBasePicPath;

    /**
     * Tab type passed to OtherUtil.getVrListItemNormalPic to pick the header picture for the first
     * row.
     */
    private int mVrTabType;

    public VrListAdapter(Activity activity,
                         List<VrListBean.VrListitemBean> vrListItemBeans, int vrTabType) {
        super();
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mVrListItemBeans = vrListItemBeans;
        this.mVrTabType = vrTabType;
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(
                SPUtil.BASE_PIC_PATH, "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr_list_item = mLayoutInflater.inflate(R.layout.vr_list_item,
                parent, false);
        return new ViewHolder(vr_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrListBean.VrListitemBean vrListitemBean = mVrListItemBeans.get(position);

        // Values are read into finals so the click listener sends the data of the item bound here.
        final String panoId = vrListitemBean.getPanoId();
        final String unitName = vrListitemBean.getUnitName();
        final String userId = vrListitemBean.getUserId();
        final String unitId = vrListitemBean.getUnitId();
        String coverUrl = vrListitemBean.getCoverUrl();
        final String panoName = vrListitemBean.getPanoName();
        final int type = vrListitemBean.getType();
        final String panoCoverUrl = vrListitemBean.getPanoCoverUrl();

        // Only position 0 shows the header picture; other rows must hide it explicitly, since a
        // recycled holder may have shown it before.
        if (position == 0) {
            holder.iv_vr_list_top_pic.setVisibility(View.VISIBLE);
            GlideUtil.displayRoundImage(mActivity,
                    OtherUtil.getVrListItemNormalPic(mVrTabType), 0,
                    holder.iv_vr_list_top_pic);
        } else {
            holder.iv_vr_list_top_pic.setVisibility(View.GONE);
        }

        // type picks a default logo: 1 personal, 2 company, 3 development area, and any other
        // value the merchants icon.
        if (type == 1) {
            holder.iv_vr_list_company_logo
                    .setImageResource(R.drawable.icon_search_personal_normal_logo);
        } else if (type == 2)
            holder.iv_vr_list_company_logo
                    .setImageResource(R.drawable.icon_search_company_normal_logo);
        else if (type == 3)
            holder.iv_vr_list_company_logo
                    .setImageResource(R.drawable.icon_search_development_area_normal_logo);
        else
            holder.iv_vr_list_company_logo
                    .setImageResource(R.drawable.icon_search_merchants_normal_logo);

        // A non-empty coverUrl replaces the default logo with a circular image loaded from the
        // base path plus coverUrl; for example, base "p/" and coverUrl "a.jpg" give "p/a.jpg".
        if (!OtherUtil.ckeckStr(coverUrl).equals(""))
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(
                    mActivity).getString(SPUtil.BASE_PIC_PATH, "")
                    + coverUrl, holder.iv_vr_list_company_logo);
        holder.tv_vr_list_company_name.setText(unitName);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.ll_vr_list_item
                .getLayoutParams();

        // With 5 items, position 4 gets margins of 48 above and below, while positions 0 to 3 get
        // only 48 above; both branches set all four sides, so recycled params never keep the other
        // case.
        if (position == mVrListItemBeans.size() - 1)
            lp.setMargins(0, 48, 0, 48);
        else
            lp.setMargins(0, 48, 0, 0);

        holder.ll_vr_list_item.setLayoutParams(lp);

        holder.ll_vr_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor's activity must be a BaseActivity for this cast to succeed.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("unitId", unitId);
                // panoName falls back to unitName when ckeckStr gives an empty string for it, so a
                // nameless panorama opens under the unit's name.
                bundle.putString(
                        "panoName",
                        OtherUtil.ckeckStr(panoName).equals("") ? OtherUtil
                                .ckeckStr(unitName) : panoName);
                bundle.putString("panoId", panoId);
                bundle.putString("userId", userId);
                bundle.putString("vrPic", panoCoverUrl);
                baseActivity.startActivity(VrDetailActivity2.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrListItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_vr_list_top_pic)
        public ImageView iv_vr_list_top_pic;

        @BindView(R.id.ll_vr_list_item)
        public LinearLayout ll_vr_list_item;

        @BindView(R.id.iv_vr_list_company_logo)
        public ImageView iv_vr_list_company_logo;

        @BindView(R.id.tv_vr_list_company_name)
        public TextView tv_vr_list_company_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
