/*
 * Shows a list of news items, each with a title, a date, an optional thumbnail and, on the first
 * three rows only, a hot marker. Beans passed to the constructor are read in onBindViewHolder.
 * That method also sets a click handler that opens NewsDetailActivity with the item id and a share
 * link built from that id. Thumbnail paths are joined to a base path read from shared preferences.
 * The hosting Activity must be a BaseActivity for the click cast to succeed.
 */
package com.zentevex.zhizhao.information.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.home.bean.NewsListBean.NewsListItemBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    private List<NewsListItemBean> mNewsListItemBeans;

    public NewsListAdapter(Activity activity, List<NewsListItemBean> newsListItemBeans) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mNewsListItemBeans = newsListItemBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View today_news_list_item = mLayoutInflater.inflate(R.layout.today_news_list_item, parent, false);
        return new ViewHolder(today_news_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NewsListItemBean newsListItemBean = mNewsListItemBeans.get(position);

        final String id = newsListItemBean.getId();
        final String title = newsListItemBean.getTitle();
        newsListItemBean.getIsRecommend();
        // Only the text before the first space of createTime is shown; a value with no space is
        // shown whole.
        final String[] createTimeSplit = newsListItemBean.getCreateTime().split(" ");
        final String imgUrl = newsListItemBean.getImgUrl();

        holder.tv_today_news_title.setText(title);
        // Positions 0 to 2 get two leading spaces and also show the hot icon set below; from
        // position 3 on, the text is shown as is.
        holder.tv_today_news_source_time.setText(position < 3 ? "  " + createTimeSplit[0] : createTimeSplit[0]);

        // Visibility is set in both branches here and below because a recycled holder keeps
        // whatever the previous row set.
        holder.iv_today_news_hot.setVisibility(position < 3 ? View.VISIBLE : View.GONE);

        // The thumbnail is hidden when OtherUtil.ckeckStr(imgUrl) returns an empty string and
        // shown otherwise.
        if (OtherUtil.ckeckStr(imgUrl).equals("")) {
            holder.iv_today_news.setVisibility(View.GONE);
        } else {
            holder.iv_today_news.setVisibility(View.VISIBLE);
            // The image address is the stored base picture path followed by imgUrl. With no stored
            // base path, the default leaves imgUrl alone, and a corner radius of 0 is passed.
            GlideUtil.displayRoundImage(mActivity,
                    SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + imgUrl, 0,
                    holder.iv_today_news);
        }

        holder.ll_today_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException if the adapter was created with an Activity that is
                // not a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The literal tested here does not contain "test", so test is false and detailUrl
                // is URL.mInformationDetailUrl.
                boolean test = "http://www.newsportal.example:8087/app/".contains("test");
                String detailUrl = test ? "http://test.newsportal.example:8089/index/newsDetail"
                        : URL.mInformationDetailUrl;
                // The id is appended as the pId query parameter; id 42 gives detailUrl followed by
                // ?pId=42.
                String shareUrl = detailUrl + "?" + "pId" + "=" + id;
                bundle.putString("shareUrl", shareUrl);
                // The detail screen receives both the raw id and the share link.
                baseActivity.startActivity(NewsDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNewsListItemBeans.size();
    }

    /**
     * Holds the five row views filled by ButterKnife; AutoUtils then scales the item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_today_news_item)
        public LinearLayout ll_today_news_item;

        @BindView(R.id.tv_today_news_title)
        public TextView tv_today_news_title;

        @BindView(R.id.tv_today_news_source_time)
        public TextView tv_today_news_source_time;

        @BindView(R.id.iv_today_news_hot)
        public ImageView iv_today_news_hot;

        @BindView(R.id.iv_today_news)
        public ImageView iv_today_news;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
