/*
 * Shows a paged, pull-to-refresh list of VR entries for one tab type, filtered by the area and
 * industry ids held by the hosting VrListActivity. Setup is put off until the fragment is visible
 * and its activity is created, and it runs once. After that, getVrList does all loading, driven by
 * a state code: 33 for the first load, 34 for pull-down refresh and 35 for load more. The code
 * decides whether the shared list mVrListItemBeans is cleared and which refresh animation is
 * finished. setTabType should be called before setup, since the adapter receives the tab type only
 * once, at construction.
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
import com.zentevex.zhizhao.home.activity.VrListActivity;
import com.zentevex.zhizhao.home.adapter.VrListAdapter;
import com.zentevex.zhizhao.home.bean.VrListBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能描述：VR列表界面fragment
 */

public class VrListFragment extends BaseFragment {

    @BindView(R.id.mrl_vr_list)
    public MyRefreshLayout mrl_vr_list;
    @BindView(R.id.rv_vr_list)
    public RecyclerViewForEmpty mRv_vr_list;
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * Backing list shared with the adapter; it is never reassigned, only cleared and appended to,
     * so the adapter always sees the current contents.
     */
    private List<VrListBean.VrListitemBean> mVrListItemBeans = new ArrayList<>();
    private VrListAdapter mVrListAdapter;
    /**
     * Set in onActivityCreated; it means the bound views exist and initData may configure them.
     */
    private boolean mActivityCreated;
    /**
     * One-time guard for setup; refreshData also checks it, because the adapter and
     * mVrListActivity stay null until setup has run.
     */
    private boolean mInitData;
    private VrListActivity mVrListActivity;
    private int mVrTabType = 1;
    /**
     * One-based page number sent with each request; onLoadMore raises it before requesting, and a
     * failed load more lowers it again.
     */
    private int mCurrentPage = 1;

    @Override
    public View initView() {
        View vr_list_view = mLayoutInflater.inflate(R.layout.vr_list_view, null);
        return vr_list_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        // Tries setup now that the views exist; it proceeds only if the fragment is also visible
        // to the user.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // mInitData is set first, so a later call with the same flags returns without rebuilding
        // the adapter or listeners.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            // The host must be a VrListActivity, because getVrList reads the area and industry ids
            // from it on every request.
            mVrListActivity = (VrListActivity) mActivity;
            mVrListAdapter = new VrListAdapter(mActivity, mVrListItemBeans,mVrTabType);
            mRv_vr_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mRv_vr_list.setEmptyView(mEmpty_view);
            mRv_vr_list.setAdapter(mVrListAdapter);
            mrl_vr_list.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    mCurrentPage = 1;
                    getVrList(34);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // Example: page 2 becomes 3 here; if that request fails or there is no
                    // network, getVrList puts it back to 2, so the next pull asks for page 3
                    // again.
                    mCurrentPage++;
                    getVrList(35);
                }
            });
            getVrList(33);
        }
    }

    /**
     * Resets to page 1 and reloads as a pull-down refresh; does nothing before setup has run.
     */
    public void refreshData() {
        if (mInitData) {
            mCurrentPage = 1;
            getVrList(34);
        }
    }

    /**
     * 获取VR数据
     *
     * @param state 33：首次加载 34：下拉刷新 35：加载更多
     */

    private void getVrList(final int state) {
        // With no network, no request is sent and only the animation started by the gesture is
        // ended; a first load (33) has no animation to finish.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            if (state == 34) {
                mrl_vr_list.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_vr_list.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Always asks for 10 items per page with an empty keyword; the tab type and the page
            // number come from the fields at call time.
            OkHttpUtils.get().url("http://www.app-host.example:8087/app//commercialreaches/user/page?areaId="
                    + mVrListActivity.getmAreaId() + "&tradeCode="
                    + mVrListActivity.getmIndustryCategoryId() + "&keyword=&type=" + mVrTabType
                    + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build().execute(new HttpCallBack<VrListBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取VR，请求失败~~");
                    if (state == 34) {
                        mrl_vr_list.finishRefreshing();
                    } else if (state == 35) {
                        mCurrentPage--;
                        mrl_vr_list.finishLoadmore();
                    }
                }

                @Override
                public void onResponse(VrListBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The first load and refresh clear the list before checking the response code,
                    // so their results replace the list and a failed one leaves it empty; load
                    // more keeps the list and appends.
                    if (state == 34) {
                        mVrListItemBeans.clear();
                        mrl_vr_list.finishRefreshing();
                    } else if (state == 35) {
                        mrl_vr_list.finishLoadmore();
                    } else if (state == 33) {
                        mVrListItemBeans.clear();
                    }
                    // Items are added only when checkCode reports 200, but the adapter is notified
                    // either way, so a cleared list still shows the empty view.
                    if (checkCode(response) == 200) {
                        VrListBean.VrList result = response.getResult();
                        List<VrListBean.VrListitemBean> data = result.getData();
                        mVrListItemBeans.addAll(data);
                    }
                    mVrListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Stores the tab type used by every later request and by the adapter, if it has not been built
     * yet.
     */
    public void setTabType(int i) {
        this.mVrTabType = i;
    }
}
