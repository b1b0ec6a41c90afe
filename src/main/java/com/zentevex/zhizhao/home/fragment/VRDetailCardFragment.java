/*
 * Shows a pageable, pull-to-refresh list of column content items for the column and user ids taken
 * from the hosting VrDetailActivity. initData attaches the adapter to the shared
 * mVrColumnContentTitles list, installs the refresh and load-more listeners and starts the first
 * load. Every load goes through getVrColumnContentTitle, which builds the page request from
 * mCurrentPage and merges the response into that list. mCurrentPage and mAllCount hold the paging
 * state: load-more advances the page before the request, and the failure paths step it back so the
 * same page is requested again.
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
import com.zentevex.zhizhao.home.activity.VrDetailActivity;
import com.zentevex.zhizhao.home.adapter.VrDetailCardListAdapter;
import com.zentevex.zhizhao.home.bean.VrColumnContentTitleBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VRDetailCardFragment extends BaseFragment {

    /**
     * Set in initData by casting getActivity(), so the fragment must be hosted by a
     * VrDetailActivity or the cast throws ClassCastException.
     */
    private VrDetailActivity mActivity;
    @BindView(R.id.mrl_vr_detail_card_list)
    public MyRefreshLayout mrl_vr_detail_card_list;
    @BindView(R.id.rv_vr_detail_card_list)
    public RecyclerViewForEmpty mRv_vr_detail_card_list;
    private VrDetailCardListAdapter mVrDetailCardListAdapter;
    /**
     * Total item count from the last successful response; load-more compares the list size with it
     * to decide whether another page exists.
     */
    private int mAllCount;
    /**
     * One-based value sent as pageNo: refresh resets it to 1, load-more increments it, and failed
     * load-more requests decrement it back.
     */
    private int mCurrentPage = 1;
    private String mCheckColumnId;
    private String mCreateUserId;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<VrColumnContentTitleBean.VrColumnContentTitle> mVrColumnContentTitles = new ArrayList<>();
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    @Override
    public View initView() {
        return mLayoutInflater.inflate(R.layout.vr_detail_card_list_view, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs only once the host activity exists, because initData casts getActivity() and
        // reads its column and user ids.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        mActivity = (VrDetailActivity) getActivity();
        mCheckColumnId = mActivity.getCheckColumnId();
        mCreateUserId = mActivity.getCreateUserId();
        // The adapter gets the same list instance that later responses append to, so it sees their
        // items after notifyDataSetChanged.
        mVrDetailCardListAdapter = new VrDetailCardListAdapter(mActivity, mVrColumnContentTitles);
        mRv_vr_detail_card_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_vr_detail_card_list.setEmptyView(mEmpty_view);
        mRv_vr_detail_card_list.setAdapter(mVrDetailCardListAdapter);

        /**
         * 刷新或加载更多
         */
        mrl_vr_detail_card_list.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts from the first page; the old items are cleared only when the
                // response arrives.
                mCurrentPage = 1;
                getVrColumnContentTitle(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Equality with the server total means everything is loaded. For example, with 10
                // items per page and mAllCount 25, pages 1, 2 and 3 bring the list to 10, 20 and
                // 25, and at 25 no further page is requested. Before any successful response
                // mAllCount is 0, so an empty list also counts as complete.
                if (mVrColumnContentTitles.size() == mAllCount) {
                    mrl_vr_detail_card_list.finishLoadmore();
                    showToast("无更多数据~~");
                } else {
                    // The page is advanced before the request so the URL carries it; the offline,
                    // error and non-200 branches undo the increment.
                    mCurrentPage++;
                    getVrColumnContentTitle(35);
                }
            }
        });
        // The first load uses state 33, which clears the list on success but stops no refresh or
        // load-more indicator.
        getVrColumnContentTitle(33);
    }

    // state：33 首次加载，34 下拉刷新，35 加载更多
    private void getVrColumnContentTitle(final int state) {
        // Offline, no request is sent, but a running refresh indicator is still stopped and a
        // pending load-more page is rolled back.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            if (state == 34) {
                mrl_vr_detail_card_list.finishRefreshing();
            } else if (state == 35) {
                mrl_vr_detail_card_list.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            // Both callbacks hide this dialog, so each request shows and hides it once.
            mLoadingDialogUtil.showLoading("正在加载...");
            // The query sends the column id, mCreateUserId as security, the current page and a
            // fixed page size of 10, so each successful load-more adds at most 10 items.
            OkHttpUtils
                    .get()
                    .url("http://www.vrportal.example:8087/app/pano/columncontent/bycolumnid?columnId=" + mCheckColumnId + "&security=" + mCreateUserId + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<VrColumnContentTitleBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("VR详情栏目内容标题，请求失败~~");
                            // Failure is handled like the offline case: the indicator for the
                            // current state stops, and a load-more page is rolled back.
                            if (state == 34) {
                                mrl_vr_detail_card_list.finishRefreshing();
                            } else if (state == 35) {
                                mrl_vr_detail_card_list.finishLoadmore();
                                mCurrentPage--;
                            }
                        }

                        @Override
                        public void onResponse(VrColumnContentTitleBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (state == 34) {
                                // The list is emptied before the response code is checked, so a
                                // non-200 reply to a refresh or a first load leaves the list
                                // empty.
                                mVrColumnContentTitles.clear();
                                mVrDetailCardListAdapter.notifyDataSetChanged();
                                mrl_vr_detail_card_list.finishRefreshing();
                            } else if (state == 35) {
                                // Load-more keeps the existing items, and the new page is appended
                                // below them.
                                mrl_vr_detail_card_list.finishLoadmore();
                            } else if (state == 33) {
                                mVrColumnContentTitles.clear();
                                mVrDetailCardListAdapter.notifyDataSetChanged();
                            }
                            int code = checkCode(response);
                            // Only code 200 leads to items being appended; any other code leaves
                            // the list as it was after the clearing above.
                            if (code == 200) {
                                VrColumnContentTitleBean.VrColumnContentTitleResult vrColumnContentTitleResult = response.getResult();
                                List<VrColumnContentTitleBean.VrColumnContentTitle> vrColumnContentTitles = vrColumnContentTitleResult.getData();
                                // The total is updated on every success, so the next load-more
                                // decision uses the latest server count.
                                mAllCount = vrColumnContentTitleResult.getAllCount();
                                mVrColumnContentTitles.addAll(vrColumnContentTitles);
                                mVrDetailCardListAdapter.notifyDataSetChanged();
                            } else if (state == 35) {
                                // A rejected load-more page is stepped back, so the next load-more
                                // asks for the same page number again.
                                mCurrentPage--;
                            }
                        }
                    });
        }

    }

}
