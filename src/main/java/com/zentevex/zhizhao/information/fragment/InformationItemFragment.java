/*
 * Shows one column's news as a paged list with pull-to-refresh and load-more. Loading is deferred:
 * initData does its one-time setup and first fetch only when the page is visible, the activity
 * exists, and it has not run before. getNewsListData fetches one page for mColumnId; its state
 * argument decides how the shared list, the page counter and the refresh layout are updated on
 * success, failure, or no network.
 */
package com.zentevex.zhizhao.information.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.NewsListBean;
import com.zentevex.zhizhao.information.adapter.NewsListAdapter;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InformationItemFragment extends BaseFragment {
    /**
     * Set in onActivityCreated so initData knows the bound views are ready.
     */
    private boolean mActivityCreated;
    /**
     * One-shot flag that keeps setup and the first request from repeating when initData is called
     * again.
     */
    private boolean mInitData;
    @BindView(R.id.mrl_information_fragment)
    public MyRefreshLayout mrl_information_fragment;
    @BindView(R.id.rv_information_fragment)
    public RecyclerViewForEmpty mRv_information_fragment;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    private NewsListAdapter mNewsListAdapter;
    private String mColumnId;
    /**
     * 1-based page number used in the request URL; load-more bumps it before fetching and rolls it
     * back if the fetch fails.
     */
    private int mCurrentPage = 1;
    /**
     * Same list instance handed to the adapter, so changes here only show after
     * notifyDataSetChanged.
     */
    private List<NewsListBean.NewsListItemBean> mNewsListItemBeans = new ArrayList<>();

    @Override
    public View initView() {
        View information_item_fragment_view = mLayoutInflater.inflate(R.layout.information_item_fragment_view, null);
        return information_item_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // All three must hold; whichever call to initData comes last while they all hold does the
        // work, and later calls skip it.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            mNewsListAdapter = new NewsListAdapter(mActivity, mNewsListItemBeans);
            // The empty view shows whenever the adapter has no items, including before the first
            // response.
            mRv_information_fragment.setEmptyView(mEmpty_view);
            mRv_information_fragment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mRv_information_fragment.setAdapter(mNewsListAdapter);
            mrl_information_fragment.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Resetting to 1 before fetching makes a refresh always ask for the first
                    // page.
                    mCurrentPage = 1;
                    getNewsListData(34);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    mCurrentPage++;
                    getNewsListData(35);
                }
            });
            // Initial load uses page 1 and touches neither the refresh nor the load-more
            // indicator.
            getNewsListData(33);
        }
    }

    /**
     * Must be called before the first load, since it supplies the columnId in the request URL.
     */
    public void setColumnId(String columnId) {
        mColumnId = columnId;
    }

    // state: 33 first load, 34 refresh, 35 load more
    private void getNewsListData(int state) {
        // With no network, no loading dialog is shown, so nothing needs hiding; only the refresh
        // indicator and the page counter are settled.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网路无连接，请检查~~");
            if (state == 34) {
                mrl_information_fragment.finishRefreshing();
            } else if (state == 35) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again.
                mCurrentPage--;
                mrl_information_fragment.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Requests 15 items per page for the current page and column; for example the second
            // load-more asks for pageNo 3.
            OkHttpUtils.get().url("http://api.example:8087/app/index/news/column/page?pageNo=" + mCurrentPage + "&pageSize=15&columnId=" + mColumnId).build().execute(new HttpCallBack<NewsListBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (state == 34) {
                        mrl_information_fragment.finishRefreshing();
                    } else if (state == 35) {
                        mCurrentPage--;
                        mrl_information_fragment.finishLoadmore();
                    }
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("请求失败~~");
                }

                @Override
                public void onResponse(NewsListBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (state == 34) {
                        // A refresh clears the old items before the code check, so a non-200
                        // refresh leaves the list empty.
                        mNewsListItemBeans.clear();
                        mNewsListAdapter.notifyDataSetChanged();
                        mrl_information_fragment.finishRefreshing();
                    } else if (state == 35) {
                        mrl_information_fragment.finishLoadmore();
                    }
                    // Items are appended only when checkCode returns 200; any other code keeps the
                    // page counter as it is.
                    int code = checkCode(response);
                    if (code == 200) {
                        NewsListBean.NewsListDetailBean newsListDetailBean = response.getResult();
                        List<NewsListBean.NewsListItemBean> newsListItemBeans = newsListDetailBean.getData();
                        // Appends, so pages pile up in request order until the next refresh clears
                        // them.
                        mNewsListItemBeans.addAll(newsListItemBeans);
                        mNewsListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
