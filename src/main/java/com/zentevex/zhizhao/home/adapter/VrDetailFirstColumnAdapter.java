/*
 * Shows a list of column names whose text color marks the selected one, and hands taps back to the
 * hosting activity. Each bind reads the item's name and isCheck flag from the list given to the
 * constructor. A tap casts the activity to VrDetailActivity and calls firstColumnClick with this
 * adapter's column type and the tapped position. The adapter keeps no selection of its own, so the
 * highlight changes only when the isCheck flags in the list change and the rows are bound again.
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
import com.zentevex.zhizhao.home.bean.VrDetailColumnBean.VrDetailFirstColumn;

import java.util.List;

/**
 * VR详情第一栏目适配器
 */
public class VrDetailFirstColumnAdapter extends RecyclerView.Adapter<VrDetailFirstColumnAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Passed unchanged to firstColumnClick, so the activity's single handler also receives the
     * column type the tap belongs to.
     */
    private int mColumnType;
    private LayoutInflater mLayoutInflater;
    private List<VrDetailFirstColumn> mVrDetailFirstColumns;

    public VrDetailFirstColumnAdapter(Activity activity, int columnType, List<VrDetailFirstColumn>
            vrDetailFirstColumns) {
        mActivity = activity;
        mColumnType = columnType;
        mVrDetailFirstColumns = vrDetailFirstColumns;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int parentType) {
        View vr_detail_first_column_item = mLayoutInflater.inflate(R.layout.vr_detail_first_column_item, parent,
                false);
        return new ViewHolder(vr_detail_first_column_item);
    }

    /**
     * VR详情第一栏目设置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VrDetailFirstColumn vrDetailFirstColumn = mVrDetailFirstColumns.get(position);
        //读取布尔值，以此设置栏目的文字颜色
        String columnName = vrDetailFirstColumn.getColumnName();
        boolean isCheck = vrDetailFirstColumn.isCheck();

        // Both branches set a color because holders are recycled; without the else, a row could
        // keep the red of an earlier checked item.
        if(isCheck){
            //替换颜色
        	holder.tv_vr_detail_first_column_name.setTextColor(mActivity.getResources().getColor(R.color.red));
        }else {
            //替换颜色
        	holder.tv_vr_detail_first_column_name.setTextColor(mActivity.getResources().getColor(R.color.black_3));
        }
        holder.tv_vr_detail_first_column_name.setText(columnName);

        holder.tv_vr_detail_first_column_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constructor accepts any Activity, but a tap works only if it is a
                // VrDetailActivity; otherwise this cast throws ClassCastException.
                VrDetailActivity vrDetailActivity = (VrDetailActivity) mActivity;
                vrDetailActivity.firstColumnClick(mColumnType, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrDetailFirstColumns.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vr_detail_first_column_name)
        public TextView tv_vr_detail_first_column_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
