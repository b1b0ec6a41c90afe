/*
 * Shows a list of VrColumnDetail columns, one row each, with a name, edit and delete entries, and
 * either a menu or move-top/move-bottom sort controls. The caller owns both the list and the sort
 * flag, and setmIsSort only stores the flag. Clicks are passed to the host activity rather than
 * handled here. Edit opens AddColumnActivity through BaseActivity, while delete and both moves
 * call SecondLevelColumnEditActivity with the row position, so the host must be that activity for
 * those casts to succeed.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.zentevex.zhizhao.my.activity.AddColumnActivity;
import com.zentevex.zhizhao.my.activity.SecondLevelColumnEditActivity;
import com.zentevex.zhizhao.my.bean.VrColumnBean;

import java.util.List;

/**
 * @describe 描述：二级栏目
 */
public class SecondLevelColumnEditAdapter extends RecyclerView.Adapter<SecondLevelColumnEditAdapter.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list, held by reference and not copied, so getItemCount and the click
     * checks see its current size.
     */
    private List<VrColumnBean.VrColumnDetail> mVrColumns;

    //是否是排序模式
    private boolean mIsSort;

    public SecondLevelColumnEditAdapter(Activity activity, List<VrColumnBean.VrColumnDetail> vrColumns, String firstColumnId) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mVrColumns = vrColumns;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View first_level_column_item = mLayoutInflater.inflate(R.layout.column_edit_item, parent, false);
        return new ViewHolder(first_level_column_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The second-level edit entry is hidden in this list. Setting it on every bind also resets
        // rows that are recycled.
        holder.ll_second_level_column_edit.setVisibility(View.GONE);
        VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(position);
        final String id = vrColumnDetail.getId();
        final String columnName = vrColumnDetail.getColumnName();
        holder.tv_first_level_column_name.setText(columnName);

        //根据是否是排序模式切换显示
        if (mIsSort) {
            holder.ll_first_level_column_sort.setVisibility(View.VISIBLE);
            holder.ll_first_level_column_menu.setVisibility(View.GONE);
        } else {
            holder.ll_first_level_column_sort.setVisibility(View.GONE);
            holder.ll_first_level_column_menu.setVisibility(View.VISIBLE);
        }

        holder.ll_first_level_column_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the host to extend BaseActivity, whose startActivity(Class,
                // Bundle) is used to open AddColumnActivity with the row's name, id and edit type
                // 24.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("columnName", columnName);
                bundle.putInt("columnEditType", 24);
                bundle.putString("columnId", id);
                baseActivity.startActivity(AddColumnActivity.class, bundle);
            }
        });

        holder.ll_first_level_column_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondLevelColumnEditActivity secondLevelColumnEditActivity = (SecondLevelColumnEditActivity) mActivity;
                // Deletion is delegated entirely: this adapter passes the row index and never
                // changes mVrColumns itself.
                secondLevelColumnEditActivity.delColumnByPosition(position);
            }
        });

        holder.ll_first_level_column_move_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is ignored. With 3 rows, only positions 1 and 2 reach sort(true,
                // ...).
                if (position == 0) {
                    return;
                }
                SecondLevelColumnEditActivity secondLevelColumnEditActivity = (SecondLevelColumnEditActivity) mActivity;
                secondLevelColumnEditActivity.sort(true, position);
            }
        });

        holder.ll_first_level_column_move_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row is skipped in the same way. With 3 rows, position 2 equals size - 1
                // and returns, so sort(false, ...) is called only for positions 0 and 1. The size
                // is read when the click happens, not when the row is bound.
                if (position == mVrColumns.size() - 1) {
                    return;
                }
                SecondLevelColumnEditActivity secondLevelColumnEditActivity = (SecondLevelColumnEditActivity) mActivity;
                secondLevelColumnEditActivity.sort(false, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per column, with no header or footer. An empty list shows no rows.
        return mVrColumns.size();
    }

    /**
     * Only stores the flag. Rows already on screen keep their old controls until they are bound
     * again.
     */
    public void setmIsSort(boolean mIsSort) {
        this.mIsSort = mIsSort;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_level_column_name)
        public TextView tv_first_level_column_name;
        @BindView(R.id.ll_first_level_column_edit)
        public LinearLayout ll_first_level_column_edit;
        @BindView(R.id.ll_second_level_column_edit)
        public LinearLayout ll_second_level_column_edit;
        @BindView(R.id.ll_first_level_column_del)
        public LinearLayout ll_first_level_column_del;
        @BindView(R.id.ll_first_level_column_menu)
        public LinearLayout ll_first_level_column_menu;
        @BindView(R.id.ll_first_level_column_sort)
        public LinearLayout ll_first_level_column_sort;
        @BindView(R.id.ll_first_level_column_move_top)
        public LinearLayout ll_first_level_column_move_top;
        @BindView(R.id.ll_first_level_column_move_bottom)
        public LinearLayout ll_first_level_column_move_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before passing the row to
            // AutoUtils.autoSize.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
