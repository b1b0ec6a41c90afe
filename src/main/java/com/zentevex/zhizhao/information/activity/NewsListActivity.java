/*
 * Shows a paged list of news items for one column, named by the columnId and columnName extras.
 * initMyView wires the RecyclerView with an empty view and the adapter, installs pull-to-refresh
 * and load-more handlers, and loads the first page when a column id exists. Every load goes
 * through getNewsListData. Its state argument decides whether the list is cleared before new items
 * are appended and how mCurrentPage and the refresh layout are restored when a load cannot
 * complete.
 */
package com.zentevex.zhizhao.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.NewsListBean;
import com.zentevex.zhizhao.information.adapter.NewsListAdapter;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 资讯列表页面
 */

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.mrl_news_list)
    public MyRefreshLayout mrl_news_list;

    @BindView(R.id.rv_news_list)
    public RecyclerViewForEmpty mRv_news_list;

    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * When null, nothing is ever requested and both gestures just stop their indicators.
     */
    private String mColumnId;

    private String mColumnName;

    /**
     * 1-based page sent as pageNo; refresh resets it to 1, and load more advances it before the
     * request and steps back if the load fails.
     */
    private int mCurrentPage = 1;

    private NewsListAdapter mNewsListAdapter;

    /**
     * Passed to the adapter; the code changes this list and then calls notifyDataSetChanged.
     */
    private List<NewsListBean.NewsListItemBean> mNewsListItemBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        Intent newsListIntent = getIntent();
        mColumnId = newsListIntent.getStringExtra("columnId");
        mColumnName = newsListIntent.getStringExtra("columnName");
        initTitleBarName(mColumnName);
        mNewsListAdapter = new NewsListAdapter(mActivity, mNewsListItemBeans);
        mRv_news_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_news_list.setEmptyView(mEmpty_view);
        mRv_news_list.setAdapter(mNewsListAdapter);
        mrl_news_list.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (mColumnId == null) {
                    // No column to load, so the refresh indicator is stopped at once.
                    mrl_news_list.finishRefreshing();
                } else {
                    mCurrentPage = 1;
                    getNewsListData(34);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mColumnId == null) {
                    mrl_news_list.finishLoadmore();
                } else {
                    // Example: with page 2 shown, load more asks for page 3; if offline or the
                    // request fails, it returns to 2 so the next attempt asks for 3 again.
                    mCurrentPage++;
                    getNewsListData(35);
                }
            }
        });
        if (mColumnId != null) {
            // The first load (33) does not finish any refresh indicator and does not clear the
            // list.
            getNewsListData(33);
        }
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 数据初始化及刷新数据（33 初始化，34 下拉刷新，35 上拉加载）
     */
    private void getNewsListData(final int state) {
        // 检查网络
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网路无连接，请检查~~");
            // Only refresh and load more have an indicator to stop; load more also undoes its page
            // increment.
            if (state == 34) {
                mrl_news_list.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_news_list.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/index/news/column/page?pageNo=" + mCurrentPage + "&pageSize=15&columnId=" + mColumnId)
                    .build()
                    .execute(new HttpCallBack<NewsListBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (state == 34) {
                                mrl_news_list.finishRefreshing();
                            } else if (state == 35) {
                                mCurrentPage--;
                                mrl_news_list.finishLoadmore();
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(NewsListBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // A refresh clears the old items only once the response arrives, so
                            // the list stays visible while loading; load more keeps them and
                            // appends to the end.
                            if (state == 34) {
                                mNewsListItemBeans.clear();
                                mNewsListAdapter.notifyDataSetChanged();
                                mrl_news_list.finishRefreshing();
                            } else if (state == 35) {
                                mrl_news_list.finishLoadmore();
                            }
                            int code = checkCode(response);
                            if (code == 200) {
                                NewsListBean.NewsListDetailBean newsDetailBean = response.getResult();
                                newsDetailBean.getAllCount();
                                List<NewsListBean.NewsListItemBean> newsListItemBeans = newsDetailBean.getData();
                                // New items are appended after whatever the list already holds.
                                mNewsListItemBeans.addAll(newsListItemBeans);
                                mNewsListAdapter.notifyDataSetChanged();
                            }
                        }
                    });

        }
    }
}
