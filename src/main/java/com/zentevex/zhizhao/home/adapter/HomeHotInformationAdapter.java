/*
 * Shows hot news titles as RecyclerView rows, one per HomeBean.HomeNews. Tapping a title opens
 * NewsDetailActivity with the news id and a share link built from that id. The constructor's
 * Activity provides the inflater and must be a BaseActivity for the click path to start the next
 * screen.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.home.bean.HomeBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;

import java.util.List;

public class HomeHotInformationAdapter extends RecyclerView.Adapter<HomeHotInformationAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller, not copied; getItemCount reports its current size.
     */
    private List<HomeBean.HomeNews> mHomeNews;

    public HomeHotInformationAdapter(Activity activity, List<HomeBean.HomeNews> homeNews) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mHomeNews = homeNews;
    }

    @Override
    public HomeHotInformationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View hot_information_item = mLayoutInflater.inflate(R.layout.home_hot_information_item, parent, false);
        ViewHolder holder = new ViewHolder(hot_information_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeHotInformationAdapter.ViewHolder holder, int position) {
        HomeBean.HomeNews homeNews = mHomeNews.get(position);
        String title = homeNews.getTitle();
        // Final so the listener uses the id of the row bound here, even after the holder is
        // reused.
        final String id = homeNews.getId();
        holder.tv_home_information_title.setText(title);

        holder.tv_home_information_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws ClassCastException if the Activity given to the constructor is not a
                // BaseActivity.
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle extras = new Bundle();
                extras.putString("id", id);
                // a test base address shares links from the test server
                String mInformationDetailUrl = "http://www.platform.example:8087/app/".contains("test")
                        ? "http://test.platform.example:8089/index/newsDetail" : URL.mInformationDetailUrl;
                // The literal tested above contains no "test", so the base is
                // URL.mInformationDetailUrl; for id "42" the link becomes that URL followed by
                // "?pId=42". A null id gives "?pId=null".
                extras.putString("shareUrl", mInformationDetailUrl + "?pId=" + id);
                baseActivity.startActivity(NewsDetailActivity.class, extras);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_home_information_title)
        public TextView tv_home_information_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter needs a non-null list here and in onBindViewHolder.
        return mHomeNews.size();
    }
}
