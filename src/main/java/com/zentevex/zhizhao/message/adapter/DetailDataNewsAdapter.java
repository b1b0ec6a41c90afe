/*
 * Fills a RecyclerView with news items for the detail data screen: each row shows a title and a
 * formatted release time, and tapping a row passes that item's title and id to the hosting
 * activity. The list given to the constructor is kept by reference, so a caller that changes it
 * must notify the adapter. The activity must be a DetailDataActivity, because the click handler
 * casts to it.
 */
package com.zentevex.zhizhao.message.adapter;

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
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.bean.DetailDataDynamicResultBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.Date;
import java.util.List;

public class DetailDataNewsAdapter extends RecyclerView.Adapter<DetailDataNewsAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<DetailDataDynamicResultBean.DetailDataDynamic> mDetailDataDynamics;

    /**
     * The LayoutInflater is taken once from the activity and reused for every row created.
     */
    public DetailDataNewsAdapter(BaseActivity activity, List<DetailDataDynamicResultBean.DetailDataDynamic> detailDataDynamics) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);

        mDetailDataDynamics = detailDataDynamics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View detail_data_news_list_item = mLayoutInflater.inflate(R.layout.detail_data_news_list_item, parent, false);

        return new ViewHolder(detail_data_news_list_item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so this get stays in range while the
        // list and the adapter's notifications agree.
        final DetailDataDynamicResultBean.DetailDataDynamic detailDataDynamic = mDetailDataDynamics.get(position);

        String releaseTime = detailDataDynamic.getReleaseTime();
        final String title = detailDataDynamic.getTitle();
        final String id = detailDataDynamic.getId();

        holder.tv_detail_data_news_title.setText(OtherUtil.ckeckStr(title));

        // releaseTime is parsed into a Date and then formatted back to display text, both through
        // DateFormatUtil.
        Date date = DateFormatUtil.timeToDate(releaseTime);
        String format = DateFormatUtil.format(date);

        holder.tv_detail_data_news_time.setText(format);

        // title and id are final so that the listener keeps this row's values; a recycled holder
        // gets a fresh listener on its next bind.
        holder.ll_detail_data_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailDataActivity detailDataActivity = (DetailDataActivity) mActivity;
                detailDataActivity.getNewsDetail(title, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDetailDataDynamics.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, and
     * AutoUtils.autoSize then adjusts the inflated row's sizes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_detail_data_news_item)
        public LinearLayout ll_detail_data_news_item;
        @BindView(R.id.tv_detail_data_news_title)
        public TextView tv_detail_data_news_title;
        @BindView(R.id.tv_detail_data_news_time)
        public TextView tv_detail_data_news_time;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
