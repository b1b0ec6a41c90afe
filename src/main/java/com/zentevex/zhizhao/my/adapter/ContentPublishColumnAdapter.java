/*
 * Lists first-level columns. Each row shows a column name above a nested three-column grid of that
 * column's second-level columns. onBindViewHolder creates a SecondLevelColumnAdapter for the row's
 * children and attaches it to the row's nested RecyclerView. That nested adapter also receives the
 * full first-level list and this adapter. Clicking a column name only shows a toast when the
 * column has no children.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.bean.ContentPublishVrColumnBean;

import java.util.List;

public class ContentPublishColumnAdapter extends RecyclerView.Adapter<ContentPublishColumnAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. The nested adapters created in onBindViewHolder get this same
     * list.
     */
    private List<ContentPublishVrColumnBean.ContentPublishVrColumn> mContentPublishVrColumns;

    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    public ContentPublishColumnAdapter(Activity pActivity,List<ContentPublishVrColumnBean.ContentPublishVrColumn> pContentPublishVrColumns) {
       mActivity=pActivity;
       mLayoutInflater=LayoutInflater.from(mActivity);
       mContentPublishVrColumns=pContentPublishVrColumns;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content_publish_column_item=mLayoutInflater.inflate(R.layout.content_publish_column_item,parent,false);
        return new ViewHolder(content_publish_column_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentPublishVrColumnBean.ContentPublishVrColumn contentPublishVrColumn=mContentPublishVrColumns.get(position);
        String columnName=contentPublishVrColumn.getColumnName();
        holder.tv_content_publish_first_level_column_name.setText(columnName);
        final List<ContentPublishVrColumnBean.SecondLevelColumn> children = contentPublishVrColumn.getChildren();
        // A new nested adapter and GridLayoutManager are made on every bind, so a recycled holder
        // never keeps the previous row's children.
        SecondLevelColumnAdapter secondLevelColumnAdapter=new SecondLevelColumnAdapter(mActivity,children,mContentPublishVrColumns,this);
        holder.rv_content_publish_second_evel_column.setLayoutManager(new GridLayoutManager(mActivity,3));
        holder.rv_content_publish_second_evel_column.setAdapter(secondLevelColumnAdapter);
        holder.tv_content_publish_first_level_column_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a null and an empty children list count as having no second-level columns.
                // With one or more children, the click does nothing. mActivity must be a
                // BaseActivity for the cast to succeed.
                if(children==null||children.size()==0){
                    ((BaseActivity)mActivity).showToast("该栏目无二级栏目~~");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentPublishVrColumns.size();
    }

    class  ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content_publish_first_level_column_name)
        public TextView tv_content_publish_first_level_column_name;

        @BindView(R.id.rv_content_publish_second_evel_column)
        public RecyclerView rv_content_publish_second_evel_column;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
