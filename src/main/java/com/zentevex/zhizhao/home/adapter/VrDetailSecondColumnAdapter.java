/*
 * Shows the second-level columns of a VR detail screen as a RecyclerView list of names, each
 * styled by its check flag. onCreateViewHolder inflates vr_detail_second_column_item, and the
 * ViewHolder binds its TextView. onBindViewHolder reads the item at the position and paints a
 * checked item red on white and the others black_3 on gray_5. Clicks on unchecked items go back to
 * VrDetailActivity.secondColumnClick. The list is kept by reference, so the caller changes
 * selection in the beans, and a row shows the change only after it is bound again.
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
import com.zentevex.zhizhao.home.activity.VrDetailActivity;
import com.zentevex.zhizhao.home.bean.VrDetailColumnBean;

import java.util.List;

public class VrDetailSecondColumnAdapter extends RecyclerView.Adapter<VrDetailSecondColumnAdapter.ViewHolder> {
    private Activity mActivity;

    /**
     * Caller's list; getItemCount and onBindViewHolder both index into it directly, so it must not
     * be null.
     */
    private List<VrDetailColumnBean.VrDetailSecondColumn> mVrDetailSecondColumns;

    private LayoutInflater mLayoutInflater;

    public VrDetailSecondColumnAdapter(Activity activity,
                                       List<VrDetailColumnBean.VrDetailSecondColumn> vrDetailSecondColumns) {
        super();
        this.mActivity = activity;
        this.mVrDetailSecondColumns = vrDetailSecondColumns;
        // The inflater is built once from the activity and reused for every row.
        this.mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr_detail_second_column_item = mLayoutInflater.inflate(
                R.layout.vr_detail_second_column_item, parent, false);
        return new ViewHolder(vr_detail_second_column_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VrDetailColumnBean.VrDetailSecondColumn vrDetailSecondColumn = mVrDetailSecondColumns
                .get(position);

        String columnName = vrDetailSecondColumn.getColumnName();
        // check is captured at bind time, so the click handler tests the flag as it was when this
        // row was last bound.
        final boolean check = vrDetailSecondColumn.isCheck();

        holder.tv_vr_detail_second_column_name.setText(columnName);

        holder.tv_vr_detail_second_column_name
                .setTextColor(check ? mActivity.getResources().getColor(
                        R.color.red) : mActivity.getResources().getColor(
                        R.color.black_3));

        holder.tv_vr_detail_second_column_name.setBackgroundColor(check ? mActivity
                .getResources().getColor(R.color.white) : mActivity
                .getResources().getColor(R.color.gray_5));

        holder.tv_vr_detail_second_column_name
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!check) {
                            // The activity passed to the constructor must be a VrDetailActivity,
                            // or this cast throws ClassCastException on the first click.
                            VrDetailActivity vrDetailActivity = (VrDetailActivity) mActivity;
                            vrDetailActivity.secondColumnClick(position);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mVrDetailSecondColumns.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vr_detail_second_column_name)
        public TextView tv_vr_detail_second_column_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife.bind has already filled the name field when AutoUtils.autoSize adjusts
            // the item view.
            AutoUtils.autoSize(itemView);
        }
    }
}
