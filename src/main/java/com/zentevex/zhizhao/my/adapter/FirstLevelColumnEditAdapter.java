/*
 * Lists first-level columns for editing, one row per VrColumnDetail showing its name, in one of
 * two modes chosen by mIsSort. In normal mode each row shows a menu. The menu opens the
 * second-level column editor or the column edit page through BaseActivity's startActivity helper,
 * and its delete action asks the hosting FirstLevelColumnEditActivity to remove the row by
 * position. In sort mode the menu gives way to move-to-top and move-to-bottom buttons that call
 * the activity's sort method. The activity switches modes with setmIsSort, and it must be a
 * FirstLevelColumnEditActivity for delete and sort taps to work.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zentevex.zhizhao.my.activity.FirstLevelColumnEditActivity;
import com.zentevex.zhizhao.my.activity.SecondLevelColumnEditActivity;
import com.zentevex.zhizhao.my.bean.VrColumnBean;

import java.util.List;

public class FirstLevelColumnEditAdapter extends RecyclerView.Adapter<FirstLevelColumnEditAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * False by default, so rows first show the menu; true swaps every row to the sort buttons.
     */
    private boolean mIsSort;
    /**
     * Shared with the caller rather than copied, so its size at click time decides which row
     * counts as last for move-to-bottom.
     */
    private List<VrColumnBean.VrColumnDetail> mVrColumns;

    public FirstLevelColumnEditAdapter(Activity mActivity, List<VrColumnBean.VrColumnDetail> columns) {
        this.mActivity = mActivity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mVrColumns = columns;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View first_level_column_item = mLayoutInflater.inflate(R.layout.column_edit_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(first_level_column_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(position);
        final String columnName = vrColumnDetail.getColumnName();
        final String id = vrColumnDetail.getId();
        holder.tv_first_level_column_name.setText(columnName);
        if(mIsSort){//如果是排序状态
            holder.ll_first_level_column_sort.setVisibility(View.VISIBLE);
            holder.ll_first_level_column_menu.setVisibility(View.GONE);
        }else{//如果不是排序状态
            holder.ll_first_level_column_sort.setVisibility(View.GONE);
            holder.ll_first_level_column_menu.setVisibility(View.VISIBLE);
        }

        //进入二级栏目编辑页
        holder.ll_second_level_column_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                // The second-level editor receives the parent column's name under
                // firstLevelColumnName and its id under columnId.
                bundle.putString("firstLevelColumnName",columnName);
                bundle.putString("columnId",id);
                baseActivity.startActivity(SecondLevelColumnEditActivity.class,bundle);
            }
        });
        //点击编辑按钮
        holder.ll_first_level_column_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开栏目编辑页
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("columnName",columnName);
                // The edit page gets the column's name and id plus a columnEditType of 24. It uses
                // the same columnId key as the second-level editor.
                bundle.putInt("columnEditType",24);
                bundle.putString("columnId",id);
                baseActivity.startActivity(AddColumnActivity.class,bundle);
            }
        });
        //点击删除按钮
        holder.ll_first_level_column_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstLevelColumnEditActivity firstLevelColumnEditActivity = (FirstLevelColumnEditActivity) mActivity;
                // The adapter removes nothing itself; it only passes the bound index to the
                // activity.
                firstLevelColumnEditActivity.delColumnByPosition(position);
            }
        });
        //置顶
        holder.ll_first_level_column_move_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is already on top, so its move-top button does nothing. Any other
                // row calls sort(true, position), for example sort(true, 2) for the third row.
                if(position != 0){
                    FirstLevelColumnEditActivity firstLevelColumnEditActivity = (FirstLevelColumnEditActivity) mActivity;
                    firstLevelColumnEditActivity.sort(true,position);
                }
            }
        });
        //置底
        holder.ll_first_level_column_move_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row is checked against the current list size, not the size at bind
                // time. With four columns, position 3 is ignored and positions 0 to 2 call
                // sort(false, position).
                if(position != mVrColumns.size()-1){
                    FirstLevelColumnEditActivity firstLevelColumnEditActivity = (FirstLevelColumnEditActivity) mActivity;
                    firstLevelColumnEditActivity.sort(false,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrColumns.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the new visibility in onBindViewHolder is applied
     * at once and the listeners pick up current positions.
     */
    public void setmIsSort(boolean mIsSort) {
        this.mIsSort = mIsSort;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_first_level_column_name)
        public TextView tv_first_level_column_name;
        @BindView(R.id.ll_first_level_column_edit)
        public LinearLayout ll_first_level_column_edit;
        @BindView(R.id.ll_second_level_column_edit)
        public LinearLayout ll_second_level_column_edit;
        @BindView(R.id.ll_first_level_column_del)
        public LinearLayout ll_first_level_column_del;
        @BindView(R.id.ll_first_level_column_sort)
        public LinearLayout ll_first_level_column_sort;
        @BindView(R.id.ll_first_level_column_move_top)
        public LinearLayout ll_first_level_column_move_top;
        @BindView(R.id.ll_first_level_column_move_bottom)
        public LinearLayout ll_first_level_column_move_bottom;
        @BindView(R.id.ll_first_level_column_menu)
        public LinearLayout ll_first_level_column_menu;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the eight annotated fields through the matching _ViewBinding class, then
            // rescales the row for the screen with AutoUtils.
            ButterKnife.bind(this,itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
