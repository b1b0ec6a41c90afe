/*
 * Fills the type picker list of MoreVRActivity with VrTypeBean names and passes the chosen type
 * back. Each row inflates vr_column_pop_item and shows typeName, and a click calls
 * MoreVRActivity.setVrType with that bean's type and name.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.home.activity.MoreVRActivity;
import com.zentevex.zhizhao.home.bean.VrTypeBean;

import java.util.List;

public class VrTypePopAdapter extends RecyclerView.Adapter<VrTypePopAdapter.ViewHolder> {
    private Activity mActivity;

    /**
     * Caller's list, indexed directly; its size is the item count, and it must not be null.
     */
    private List<VrTypeBean> mVrTypeBeans;

    private LayoutInflater mLayoutInflater;

    public VrTypePopAdapter(Activity activity, List<VrTypeBean> vrTypeBeans) {
        super();
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.mVrTypeBeans = vrTypeBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr_column_pop_item = mLayoutInflater.inflate(
                R.layout.vr_column_pop_item, parent, false);
        return new ViewHolder(vr_column_pop_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrTypeBean vrTypeBean = mVrTypeBeans.get(position);

        final String typeName = vrTypeBean.getTypeName();
        // Both values are final so the click listener reports the bean bound at this position, not
        // one read later.
        final String type = vrTypeBean.getType();

        holder.tv_vr_column_pop_item_name.setText(typeName);

        holder.tv_vr_column_pop_item_name
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity given to the constructor must be a MoreVRActivity, or this
                        // cast throws ClassCastException on click.
                        MoreVRActivity moreVRActivity = (MoreVRActivity) mActivity;
                        moreVRActivity.setVrType(type, typeName);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mVrTypeBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vr_column_pop_item_name)
        public TextView tv_vr_column_pop_item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind fills tv_vr_column_pop_item_name before AutoUtils.autoSize adjusts
            // the item view.
            AutoUtils.autoSize(itemView);
        }
    }
}
