/*
 * Shows content items in a RecyclerView, one inflated row per item. Each row has a title, a column
 * label, a creation date and edit and delete icons. onBindViewHolder copies one item's fields into
 * the row's views. It also routes the delete click to the hosting ContentListActivity, passing the
 * item id and position. The edit click only shows a toast. The adapter keeps the caller's list
 * rather than a copy, so the caller must change that list and notify the adapter for the rows to
 * change.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.ContentListActivity;
import com.zentevex.zhizhao.my.bean.ContentListBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    /**
     * The caller's list itself, so getItemCount and onBindViewHolder always see its current
     * contents.
     */
    private List<ContentListBean.ContentListItem> mContentListItems;

    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    public ContentListAdapter(Activity pActivity, List<ContentListBean.ContentListItem> pContentListItems) {
        mActivity=pActivity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mContentListItems=pContentListItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View content_list_item=mLayoutInflater.inflate(R.layout.content_list_item,parent,false);
        return new ViewHolder(content_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ContentListBean.ContentListItem contentListItem=mContentListItems.get(position);
        final String id=contentListItem.getId();
        String columnName=contentListItem.getColumnName();
        contentListItem.getColumnId();
        String createTime=contentListItem.getCreateTime();
        contentListItem.getColumnType();
        String title=contentListItem.getTitle();
        holder.tv_content_list_title.setText(title);
        holder.tv_content_list_the_column.setText("栏目："+columnName);
        // createTime is parsed to a long and formatted again with only year, month and day, so any
        // time-of-day part is dropped from the row.
        String timeToString = DateFormatUtil.timeToString(DateFormatUtil.timeToLong(createTime), "yyyy-MM-dd");
        holder.tv_content_list_time.setText(timeToString);
        // position is captured when the row is bound and sent unchanged with the id. mActivity
        // must be a ContentListActivity, or this cast throws ClassCastException when the icon is
        // clicked.
        holder.iv_content_list_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity contentListActivity=(ContentListActivity)mActivity;
                contentListActivity.delVrColumnContent(id,position);
            }
        });

        // Editing is not done here: the click only shows a fixed toast through the same
        // ContentListActivity cast.
        holder.iv_content_list_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentListActivity contentListActivity=(ContentListActivity)mActivity;
                contentListActivity.showToast("为了提高内容展示效果，请在PC端进行编辑~~");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentListItems.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView before AutoUtils.autoSize runs.
     * This means every id must exist in content_list_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_content_list_del)
        public ImageView iv_content_list_del;

        @BindView(R.id.tv_content_list_title)
        public TextView tv_content_list_title;

        @BindView(R.id.iv_content_list_edit)
        public ImageView iv_content_list_edit;

        @BindView(R.id.tv_content_list_the_column)
        public TextView tv_content_list_the_column;

        @BindView(R.id.tv_content_list_time)
        public TextView tv_content_list_time;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
