/*
 * Renders today's news items, each with a title, a source and a date, an optional picture, and a
 * hot marker on the top three rows. Tapping a row opens WebActivity when the item has a turn link;
 * otherwise it opens NewsDetailActivity with the text fields and a share URL. All data comes from
 * the list passed to the constructor, which is kept as given, and BaseActivity.startActivity
 * carries the Bundle to the next screen.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.TodayNewsResultBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * 今日新闻
 */
public class TodayNewsAdapter extends RecyclerView.Adapter<TodayNewsAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<TodayNewsResultBean.TodayNewsBean> mTodayNewsBeans;

    public TodayNewsAdapter(BaseActivity activity, List<TodayNewsResultBean.TodayNewsBean> todayNewsBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mTodayNewsBeans = todayNewsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.today_news_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TodayNewsResultBean.TodayNewsBean todayNewsBean = mTodayNewsBeans.get(position);
        final String title = todayNewsBean.getTitle();
        final String content = todayNewsBean.getContent();
        final String turnLink = todayNewsBean.getTurnLink();
        String imgUrl = todayNewsBean.getImgUrl();
        final String source = todayNewsBean.getSource();
        final String createTime = todayNewsBean.getCreateTime();
        final String id = todayNewsBean.getId();


        // s is createTime parsed and reformatted as yyyy-MM-dd; only the first three rows show it,
        // while later rows show the raw createTime.
        String s = DateFormatUtil.timeToString(DateFormatUtil.timeToLong(createTime), "yyyy-MM-dd");

        holder.tv_today_news_title.setText(title);
        // Positions 0, 1 and 2 show the hot icon and a text prefixed with two spaces; from
        // position 3 on the icon is hidden. Both branches set visibility because a recycled holder
        // keeps whatever the previous row set.
        if (position < 3) {
            holder.iv_today_news_hot.setVisibility(View.VISIBLE);
            holder.tv_today_news_source_time.setText("  " + source + "  " + s);
        } else {
            holder.iv_today_news_hot.setVisibility(View.GONE);
            holder.tv_today_news_source_time.setText(source + "  " + createTime);
        }
        // A picture is shown only when ckeckStr returns a non-empty string for imgUrl. The stored
        // base picture path, which is empty if none was saved, is put in front of imgUrl before
        // the URL goes to GlideUtil.
        if (OtherUtil.ckeckStr(imgUrl).equals("")) {
            holder.iv_today_news.setVisibility(View.GONE);
        } else {
            holder.iv_today_news.setVisibility(View.VISIBLE);
            GlideUtil.displayRoundImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + imgUrl, 0, holder.iv_today_news);
        }

        // Values used here are captured as finals at bind time, so a recycled row opens the item
        // it currently displays.
        holder.ll_today_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // With no turn link, the detail screen receives content, title, source, createTime
                // and a shareUrl built from the item id.
                if (OtherUtil.ckeckStr(turnLink).equals("")) {
                    bundle.putString("content", content);
                    bundle.putString("title", title);
                    bundle.putString("source", source);
                    bundle.putString("createTime", createTime);


                    if ("http://www.portal.example:8087/app/".contains("test")) {
                        bundle.putString("shareUrl", "http://test.portal.example:8089/index/newsDetail" +"?pId=" + id+"&newsType=hotNews");
                    }else{
                        // The share link appends the id and the fixed news type as query
                        // parameters, so id 42 yields the detail URL followed by
                        // ?pId=42&newsType=hotNews.
                        bundle.putString("shareUrl", URL.mInformationDetailUrl+"?pId=" + id+"&newsType=hotNews");

                    }
                    mActivity.startActivity(NewsDetailActivity.class, bundle);
                } else {
                    // With a turn link, that link serves as both picUrl and shareUrl, and the
                    // title becomes picName.
                    bundle.putString("picUrl", turnLink);
                    bundle.putString("picName", title);
                    bundle.putString("shareUrl", turnLink);
                    mActivity.startActivity(WebActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTodayNewsBeans.size();
    }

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
