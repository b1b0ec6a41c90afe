/*
 * Shows a list of collected VR items as rows, each with a rounded cover image, a name and a hidden
 * tag icon. Tapping a row opens VrDetailActivity2 with that item's details. onCreateViewHolder
 * inflates a row and wraps it in a ViewHolder, whose fields ButterKnife fills. onBindViewHolder
 * then reads the item at the position from the shared list and writes it into those fields. The
 * adapter keeps the caller's list itself rather than a copy, so getItemCount and binding always
 * see its current contents.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.my.bean.MyCollectionVrResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;

public class ExclusiveMembershipCollectionVrAdapter extends RecyclerView.Adapter<ExclusiveMembershipCollectionVrAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems;

    public ExclusiveMembershipCollectionVrAdapter(BaseActivity activity,
                                                  ArrayList<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems) {
        mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.myCollectionVrItems = myCollectionVrItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches rows itself.
        View home_hot_vr_item = mLayoutInflater.inflate(R.layout.home_hot_vr_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(home_hot_vr_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyCollectionVrResultBean.MyCollectionVrItem myCollectionVrItem = myCollectionVrItems.get(position);
        final String coverUrl = myCollectionVrItem.getCoverUrl();
        final String panoId = myCollectionVrItem.getPanoId();
        final String security = myCollectionVrItem.getSecurity();
        final String vrName = myCollectionVrItem.getVrName();

        // Rows are recycled, so the tag icon is hidden on every bind rather than once.
        holder.iv_home_hot_vr_tag.setVisibility(View.GONE);

        // The URL is the base path stored in preferences followed by coverUrl. For example, a base
        // of "p/" and a cover of "a.jpg" load "p/a.jpg". If no base is stored, coverUrl is used
        // alone.
        GlideUtil.displayRoundImage(mActivity,
                SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + coverUrl,
                0,
                holder.iv_home_hot_vr_pic);

        holder.tv_home_hot_vr_name.setText(vrName);

        // The padding is in raw pixels and is applied after the holder's size adjustment, so it
        // replaces the layout's padding on every bind.
        holder.ll_home_hot_vr_item.setPadding(30, 30, 30, 30);

        // A new listener is set on every bind and captures this position's values, so a recycled
        // row opens the item it currently shows.
        holder.ll_home_hot_vr_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("panoName", vrName);
                bundle.putString("panoId", panoId);
                // The "userId" key carries the item's security value, not a user id from this
                // class.
                bundle.putString("userId", security);
                bundle.putString("vrPic", coverUrl);
                mActivity.startActivity(VrDetailActivity2.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myCollectionVrItems.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor and stay non-null
     * until the binding is unbound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_home_hot_vr_item)
        public LinearLayout ll_home_hot_vr_item;
        @BindView(R.id.iv_home_hot_vr_pic)
        public ImageView iv_home_hot_vr_pic;
        @BindView(R.id.tv_home_hot_vr_name)
        public TextView tv_home_hot_vr_name;
        @BindView(R.id.iv_home_hot_vr_tag)
        public ImageView iv_home_hot_vr_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // autoSize rescales the inflated row's dimensions for the screen once per holder, not
            // on each bind.
            AutoUtils.autoSize(itemView);
        }
    }
}
