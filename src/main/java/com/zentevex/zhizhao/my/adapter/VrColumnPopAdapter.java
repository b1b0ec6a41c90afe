/*
 * Shows second-level VR columns as a list of names in a RecyclerView, and a tap on a name hands
 * that column's id and name to the hosting ContentListActivity. Each holder inflates one row,
 * binds its TextView through ButterKnife and resizes it with AutoUtils. onBindViewHolder then
 * fills that row for one list position. The list passed to the constructor is stored as given, so
 * later changes to it appear only after the adapter is notified.
 */
package com.zentevex.zhizhao.my.adapter;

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
import com.zentevex.zhizhao.my.activity.ContentListActivity;
import com.zentevex.zhizhao.my.bean.ContentListVrColumnBean;

import java.util.List;

public class VrColumnPopAdapter extends RecyclerView.Adapter<VrColumnPopAdapter.ViewHolder> {

    private LayoutInflater                         mLayoutInflater;
    private List<ContentListVrColumnBean.SecondColumn> mVrColumns;
    private Activity                               mActivity;

    /**
     * The activity must be a ContentListActivity. The click listener casts it, so any other
     * Activity compiles and runs but throws ClassCastException on the first tap, not here.
     */
    public VrColumnPopAdapter(Activity activity, List<ContentListVrColumnBean.SecondColumn> vrColumns) {
        this.mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.mVrColumns = vrColumns;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row unattached so the RecyclerView can add it itself, while
        // parent still supplies the layout params.
        View vr_column_pop_item = mLayoutInflater.inflate(R.layout.vr_column_pop_item, parent, false);
        return new ViewHolder(vr_column_pop_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The id and name are copied into final locals for the listener. A recycled holder gets a
        // new listener on every bind, so a tap reports the item last bound to that row.
        final ContentListVrColumnBean.SecondColumn secondColumn = mVrColumns.get(position);
        final String columnName = secondColumn.getColumnName();
        final String id = secondColumn.getId();
        holder.tv_vr_column_pop_item_name.setText(columnName);
        holder.tv_vr_column_pop_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity contentListActivity = (ContentListActivity) mActivity;
                contentListActivity.setCheckColumn(id, columnName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, and an empty list shows no rows.
        return mVrColumns.size();
    }

    /**
     * Non-static inner class, so every holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_vr_column_pop_item_name) public TextView tv_vr_column_pop_item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before onBindViewHolder reads the field. AutoUtils then adjusts
            // the row's sizes.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
