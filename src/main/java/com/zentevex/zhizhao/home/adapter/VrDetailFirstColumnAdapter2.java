/*
 * Builds a tab strip of column names: the checked column has dark text and a visible underline,
 * and the rest have white text. Each bind first sizes the row from the total column count, then
 * reads the item at its position from the list given to the constructor. Which column is checked
 * comes only from each item's isCheck flag. A tap on a row casts the activity to VrDetailActivity2
 * and calls firstColumnClick with the position.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.bean.VrDetailColumnResultBean;
import com.zentevex.zhizhao.home.bean.VrDetailColumnResultBean.VrDetailColumnBean;

import java.util.List;

/**
 * VR详情第一栏目目录
 */
public class VrDetailFirstColumnAdapter2 extends RecyclerView.Adapter<VrDetailFirstColumnAdapter2.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<VrDetailColumnBean> mVrDetailColumnBeans;

    public VrDetailFirstColumnAdapter2(BaseActivity activity, List<VrDetailColumnBean> vrDetailColumnBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mVrDetailColumnBeans = vrDetailColumnBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int parentType) {
        View vr_detail_first_column_item_view = mLayoutInflater.inflate(R.layout
                .vr_detail_first_column_item_view, parent, false);
        return new ViewHolder(vr_detail_first_column_item_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LinearLayout.LayoutParams linearParams = null;//整个tab的宽度

        // With up to four columns, each row fills the parent's width. From five on, rows wrap
        // their content and get 24 pixels of padding on each side. For example, 4 columns give
        // MATCH_PARENT width, and 5 give WRAP_CONTENT plus padding.
        if (mVrDetailColumnBeans.size() > 4) {
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                    .LayoutParams.MATCH_PARENT);
            holder.ll_vr_detail_first_column_item.setPadding(24, 0, 24, 0);
        } else {
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                    .LayoutParams.MATCH_PARENT);
        }

        // New params are applied on every bind, so a recycled row takes the sizing that matches
        // the current list size.
        holder.ll_vr_detail_first_column_item.setLayoutParams(linearParams);

        VrDetailColumnResultBean.VrDetailColumnBean vrDetailColumnBean = mVrDetailColumnBeans.get(position);
        String columnName = vrDetailColumnBean.getColumnName();
        boolean isCheck = vrDetailColumnBean.isCheck();

        holder.tv_vr_detail_first_column_name.setText(columnName);
        // Both branches set the text color and the underline state, since a recycled row may still
        // carry the look of a previously checked column.
        if (isCheck) {
            holder.tv_vr_detail_first_column_name.setTextColor(mActivity.getResources().getColor(R.color.black_0));
            holder.v_vr_detail_first_column_bottom_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_vr_detail_first_column_name.setTextColor(mActivity.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the underline's space in the layout, so checked and
            // unchecked rows lay out the same way.
            holder.v_vr_detail_first_column_bottom_line.setVisibility(View.INVISIBLE);
        }

        holder.ll_vr_detail_first_column_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the hosting activity to be a VrDetailActivity2; any other BaseActivity
                // makes this cast throw when a tab is tapped.
                VrDetailActivity2 vrDetailActivity = (VrDetailActivity2) mActivity;
                vrDetailActivity.firstColumnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrDetailColumnBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_vr_detail_first_column_bottom_line)
        public View v_vr_detail_first_column_bottom_line;
        @BindView(R.id.ll_vr_detail_first_column_item)
        public LinearLayout ll_vr_detail_first_column_item;
        @BindView(R.id.tv_vr_detail_first_column_name)
        public TextView tv_vr_detail_first_column_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
