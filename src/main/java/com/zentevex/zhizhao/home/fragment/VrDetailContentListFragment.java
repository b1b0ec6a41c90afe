/*
 * Shows a paged list of contents for one column, with pull-to-refresh, and opens whichever item is
 * tapped. initData attaches an adapter and an empty view to the shared item list and starts the
 * first load. Refresh and load-more events from the refresh layout go through the same request
 * method, which tells them apart by the flags 33, 34 and 35. mCurrentPage is advanced before each
 * load-more and stepped back when the request cannot be sent or fails. When an item is tapped, the
 * "card" type opens a card list screen. Any other type triggers a second request by item id, and
 * its result opens either a web page or a news detail screen.
 */
package com.zentevex.zhizhao.home.fragment;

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
import com.zentevex.zhizhao.home.activity.CardDetailListActivity;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.adapter.VrDetailContentListAdapter;
import com.zentevex.zhizhao.home.bean.VrDetailContentListResultBean;
import com.zentevex.zhizhao.home.bean.VrDetailNewsDetailResultBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VrDetailContentListFragment extends BaseFragment implements VrDetailContentListAdapter.OnVrDetailContentListItemClickListener {

    /**
     * The refresh and load-more callbacks set in initData drive getVrDetailContentList.
     * finishRefreshing and finishLoadmore must be called on every outcome of those requests.
     */
    @BindView(R.id.mrl_vr_detail_content_list)
    public MyRefreshLayout mrl_vr_detail_content_list;

    @BindView(R.id.rv_vr_detail_content_list)
    public RecyclerViewForEmpty mRv_vr_detail_content_list;

    /**
     * Passed to the list through setEmptyView in initData.
     */
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * Sent as the columnId query parameter, so setContentListItemId must be called before
     * initData.
     */
    private String mContentListItemId;
    private VrDetailContentListAdapter mVrDetailContentListAdapter;
    /**
     * The adapter holds this same instance, and onVrDetailContentListItem indexes into it by
     * adapter position, so the two must stay in step.
     */
    private List<VrDetailContentListResultBean.VrDetailContentListItemBean> mVrDetailContentListItemBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; the page size is fixed at 10 in the URL.
     */
    private int mCurrentPage = 1;

    @Override
    public View initView() {
        View vr_detail_content_list_view = mLayoutInflater.inflate(R.layout.vr_detail_content_list_view, null);
        return vr_detail_content_list_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        mVrDetailContentListAdapter = new VrDetailContentListAdapter(mActivity, mVrDetailContentListItemBeans);
        mRv_vr_detail_content_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_vr_detail_content_list.setEmptyView(mEmpty_view);
        mRv_vr_detail_content_list.setAdapter(mVrDetailContentListAdapter);
        // Item taps arrive in onVrDetailContentListItem.
        mVrDetailContentListAdapter.setOnVrDetailContentListItemClickListener(this);

        mrl_vr_detail_content_list.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so that a refresh reloads the first page; the response
                // handler clears the old items for flag 34.
                mCurrentPage = 1;
                getVrDetailContentList(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request so that the URL asks for the next page. For example,
                // after pages 1 and 2 have loaded, the value becomes 3 and pageNo=3 is sent.
                mCurrentPage += 1;
                getVrDetailContentList(35);
            }
        });

        // 内容列表获取内容列表
        getVrDetailContentList(33);
    }

    /**
     * 内容列表获取内容列表
     * 33: 首次加载, 34: 下拉刷新, 35: 上拉加载更多
     */
    private void getVrDetailContentList(final int flag) {
        // Flags 34 and 35 still have to stop the refresh layout's indicator. Load-more also undoes
        // its page increment, so with pages 1 and 2 loaded the counter goes from 3 back to 2 and
        // the next attempt asks for page 3 again. Flag 33 needs neither step.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (flag == 34) {
                mrl_vr_detail_content_list.finishRefreshing();
            } else if (flag == 35) {
                mCurrentPage -= 1;
                mrl_vr_detail_content_list.finishLoadmore();
            }
        } else {
            // Shown for all three flags and hidden first thing in each callback.
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://api.vrportal.example:8087/app/index/pano/rama/content/bycolumnid?columnId=" + mContentListItemId + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<VrDetailContentListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取vr栏目详情，请求失败");
                            // Same recovery as the no-network branch: the indicators are stopped
                            // and a failed load-more gives its page number back.
                            if (flag == 34) {
                                mrl_vr_detail_content_list.finishRefreshing();
                            } else if (flag == 35) {
                                mCurrentPage -= 1;
                                mrl_vr_detail_content_list.finishLoadmore();
                            }
                        }

                        @Override
                        public void onResponse(VrDetailContentListResultBean vrDetailContentListResultBean, int i) {
                            mLoadingDialogUtil.hideHintDialog();
                            // For the first load and for a refresh, the list is cleared before the
                            // code is checked, so a non-200 answer leaves it empty. Load-more
                            // keeps the existing items and appends to them.
                            if (flag == 34) {
                                mVrDetailContentListItemBeans.clear();
                                mrl_vr_detail_content_list.finishRefreshing();
                            } else if (flag == 35) {
                                mrl_vr_detail_content_list.finishLoadmore();
                            } else if (flag == 33) {
                                mVrDetailContentListItemBeans.clear();
                            }

                            if (checkCode(vrDetailContentListResultBean) == 200) {
                                VrDetailContentListResultBean.VrDetailContentListResult result = vrDetailContentListResultBean.getResult();
                                List<VrDetailContentListResultBean.VrDetailContentListItemBean> data = result.getData();
                                mVrDetailContentListItemBeans.addAll(data);
                            }
                            // Runs on every response, so a list that was cleared without new data
                            // is redrawn as well.
                            mVrDetailContentListAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onVrDetailContentListItem(int position) {
        // position comes from the adapter and is used directly as an index into the shared list.
        VrDetailContentListResultBean.VrDetailContentListItemBean vrDetailContentListItemBean = mVrDetailContentListItemBeans.get(position);
        String contentType = vrDetailContentListItemBean.getContentType();
        String title = vrDetailContentListItemBean.getTitle();
        String id = vrDetailContentListItemBean.getId();

        // Only the exact string "card" opens the card list; every other value goes to the news
        // detail request.
        if (contentType.equals("card")) {
            // 跳到卡片列表
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("title", title);
            // The card list screen receives the item id and title under the keys "id" and "title".
            mActivity.startActivity(CardDetailListActivity.class, bundle);
        } else {
            // 其他类型获取新闻详情
            getVrDetailNewsDetail(id, title);
        }
    }

    /**
     * 内容列表获取单个新闻详情
     */
    private void getVrDetailNewsDetail(final String id, final String title) {
        // With no network, only the toast appears and nothing is opened.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://api.vrportal.example:8087/app/index/pano/rama/content/byid?id=" + id)
                    .build()
                    .execute(new HttpCallBack<VrDetailNewsDetailResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("vr详情，内容列表获取单个内容，请求失败");
                        }

                        @Override
                        public void onResponse(VrDetailNewsDetailResultBean vrDetailNewsDetailResultBean, int i) {
                            mLoadingDialogUtil.hideHintDialog();

                            // Nothing is opened unless the code is 200 and the result carries
                            // panorama news.
                            if (checkCode(vrDetailNewsDetailResultBean) == 200) {
                                VrDetailNewsDetailResultBean.VrDetailNewsDetailResult result = vrDetailNewsDetailResultBean.getResult();
                                VrDetailNewsDetailResultBean.PanoramaNews panoramaNews = result.getPanoramaNews();
                                if (panoramaNews != null) {
                                    String content = panoramaNews.getContent();
                                    String link = panoramaNews.getLink();

                                    String newsId = panoramaNews.getTargetId();
                                    // When ckeckStr of the link is not the empty string, the link
                                    // is opened in WebActivity, where it serves as both picUrl and
                                    // shareUrl and the title is passed as picName. Otherwise
                                    // NewsDetailActivity receives the raw content and the title.
                                    if (!OtherUtil.ckeckStr(link).equals("")) {
                                        // 跳到web页面
                                        Bundle bundle = new Bundle();
                                        bundle.putString("picName", title);
                                        bundle.putString("picUrl", link);
                                        bundle.putString("shareUrl", link);
                                        startActivity(WebActivity.class, bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("content", content);
                                        bundle.putString("title", title);
                                        // The share URL is built from the news targetId, not from
                                        // the id of the tapped list item.
                                        bundle.putString("shareUrl", "http://data.vrportal.example/vrPreview/detailInfo/news/" + newsId);
                                        startActivity(NewsDetailActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The value is a column id and is used only in the columnId query of the list request.
     */
    public void setContentListItemId(String columnId) {
        mContentListItemId = columnId;
    }
}
