/*
 * Shows a list of second-level columns as selectable items while content is being published, and
 * keeps one selection across the whole column tree. The rows come from the adapter's own list. The
 * full column tree and the outer ContentPublishColumnAdapter, both passed in, are used when an
 * item is tapped. The tap rewrites the check flags in the tree, reports the chosen column to
 * ContentPublishActivity, and tells the outer adapter to redraw.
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
import com.zentevex.zhizhao.my.activity.ContentPublishActivity;
import com.zentevex.zhizhao.my.bean.ContentPublishVrColumnBean;

import java.util.List;

public class SecondLevelColumnAdapter extends RecyclerView.Adapter<SecondLevelColumnAdapter.ViewHolder> {

    private Activity mActivity;
    private List<ContentPublishVrColumnBean.SecondLevelColumn> mSecondLevelColumns;
    /**
     * Full tree of first-level columns. It is walked on every tap so that selections under other
     * first-level columns are cleared too.
     */
    private List<ContentPublishVrColumnBean.ContentPublishVrColumn> mContentPublishVrColumns;

    private ContentPublishColumnAdapter mContentPublishColumnAdapter;
    private LayoutInflater mLayoutinflater;

    public SecondLevelColumnAdapter(Activity activity, List<ContentPublishVrColumnBean.SecondLevelColumn> secondColumns,
                                    List<ContentPublishVrColumnBean.ContentPublishVrColumn> contentPublishVrColumns,
                                    ContentPublishColumnAdapter contentPublishColumnAdapter) {
        this.mActivity = activity;
        mLayoutinflater = LayoutInflater.from(mActivity);
        this.mSecondLevelColumns = secondColumns;
        mContentPublishVrColumns = contentPublishVrColumns;
        mContentPublishColumnAdapter = contentPublishColumnAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View second_level_column_item = mLayoutinflater.inflate(R.layout.second_level_column_item, parent, false);
        return new ViewHolder(second_level_column_item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ContentPublishVrColumnBean.SecondLevelColumn secondLevelColumn = mSecondLevelColumns.get(position);
        String columnName = secondLevelColumn.getColumnName();
        final String id = secondLevelColumn.getId();
        final boolean check = secondLevelColumn.isCheck();
        holder.tv_second_level_column_name.setText(columnName);

        // Checked columns get white text on the red filled background. All other columns get
        // black_6 text on the white outlined background.
        if (check) {
            holder.tv_second_level_column_name.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.tv_second_level_column_name.setBackgroundResource(R.drawable.red_solid_fillet_no_pressed_bg);
        } else {
            holder.tv_second_level_column_name.setTextColor(mActivity.getResources().getColor(R.color.black_6));
            holder.tv_second_level_column_name.setBackgroundResource(R.drawable.white_solid_stroke_fillet);
        }

        // check and id are captured at bind time, so tapping a column that was checked when bound
        // does nothing.
        holder.tv_second_level_column_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {
                    return;
                }
                // Every child of every first-level column is visited, so only the tapped id stays
                // checked. For example, with column A holding a1 and a2 and column B holding b1,
                // tapping b1 sets a1 and a2 to false and b1 to true, and passes b1 to
                // setCheckColumn. Each children list must be non-null. If an id appears more than
                // once, each match is checked and reported in turn.
                for (int i = 0; i < mContentPublishVrColumns.size(); i++) {
                    ContentPublishVrColumnBean.ContentPublishVrColumn contentPublishVrColumn = mContentPublishVrColumns.get(i);
                    List<ContentPublishVrColumnBean.SecondLevelColumn> children = contentPublishVrColumn.getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        ContentPublishVrColumnBean.SecondLevelColumn secondLevelColumn = children.get(j);
                        if (id.equals(secondLevelColumn.getId())) {
                            secondLevelColumn.setCheck(true);
                            ContentPublishActivity contentPublishActivity = (ContentPublishActivity) mActivity;
                            contentPublishActivity.setCheckColumn(secondLevelColumn);
                        } else {
                            secondLevelColumn.setCheck(false);
                        }
                    }
                }
                // The outer adapter is notified instead of this one, so the change is redrawn
                // through ContentPublishColumnAdapter.
                mContentPublishColumnAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSecondLevelColumns.size();
    }

    /**
     * Holds the name TextView, which ButterKnife binds and AutoUtils then sizes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_second_level_column_name)
        public TextView tv_second_level_column_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
