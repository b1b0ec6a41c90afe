/*
 * Shows one category of service entries as a paged list with pull-to-refresh and load-more. The
 * enclosing screen sets the category through setmServiceType before any load. initData does its
 * setup only once, and only after the fragment is visible and its activity is created; it builds
 * the adapter over the shared mServiceDetails list, wires the refresh gestures and fetches the
 * first page. getServiceData requests the current page with ten items, then uses its state
 * argument to decide how to close the refresh layout and whether to step the page counter back, so
 * mCurrentPage stays in line with the data that loaded.
 */
package com.zentevex.zhizhao.service.fragment;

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
import com.zentevex.zhizhao.service.adapter.ServiceAdapter;
import com.zentevex.zhizhao.service.bean.ServiceBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ServiceClassifyFragment extends BaseFragment {

    @BindView(R.id.mrl_service)
    public MyRefreshLayout mrl_service;
    @BindView(R.id.rv_service_fragment)
    public RecyclerViewForEmpty mRv_service_fragment;
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * Set once onActivityCreated runs; together with visibility it gates initData, so the bound
     * views exist before setup uses them.
     */
    private boolean mActivityCreated;
    /**
     * Guards the one-time setup; without it each later initData call would add another listener
     * and reload page one.
     */
    private boolean mInitData;
    /**
     * Page number sent as pageNo, starting at 1. It is reset to 1 on refresh and raised before a
     * load-more request, then lowered again if that request fails or is refused.
     */
    private int mCurrentPage = 1;
    /**
     * Total count reported by the server for this category, replaced on every successful response.
     */
    private int mAllCount;

    private ServiceAdapter mServiceAdapter;
    /**
     * Backing list shared with the adapter. Responses append to it in place, so the adapter must
     * be notified after each change.
     */
    private List<ServiceBean.ServiceDetail> mServiceDetails = new ArrayList<>();
    /**
     * Category code sent as serviceMType. If it is left unset, Java string concatenation puts the
     * text null into the query.
     */
    private String mServiceType;

    @Override
    public View initView() {
        View service_view = mLayoutInflater.inflate(R.layout.service_fragment_view,null);

        return service_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.mActivityCreated = true;

        // Re-runs the setup check now that the activity is ready. If the fragment is not yet
        // visible, the check does nothing and setup waits for a later initData call.
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        // All three conditions must hold, so setup runs at most once and never before the views
        // and activity are available.
        if (mIsVisibleToUser && mActivityCreated && !mInitData){
            mInitData = true;

            mServiceAdapter = new ServiceAdapter(mActivity,mServiceDetails);

            mRv_service_fragment.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
            mRv_service_fragment.setEmptyView(mEmpty_view);
            mRv_service_fragment.setAdapter(mServiceAdapter);

            mrl_service.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Refresh restarts from page one. The old entries are cleared only when the
                    // response arrives, so they stay on screen while the request is in flight.
                    mCurrentPage = 1;
                    getServiceData(34);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // The page is advanced before the request so that getServiceData sends the
                    // next number. For example, from page 2 the request asks for pageNo=3, and a
                    // failure brings the counter back to 2.
                    mCurrentPage++;
                    getServiceData(35);
                }
            });

            // The initial load uses state 33, which neither finishes a refresh gesture nor changes
            // the page counter.
            getServiceData(33);
        }
    }

    public void setmServiceType(String mServiceType) {
        this.mServiceType = mServiceType;
    }

    // state: 33 initial load, 34 pull-to-refresh, 35 load more
    private void getServiceData(final int state){
        // With no connection, no request is sent. The pending gesture is still finished so the
        // layout does not keep spinning, and a load-more undoes its page increment.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");

            if (state == 34){
                mrl_service.finishRefreshing();
            }
            else if (state == 35){
                mrl_service.finishLoadmore();
                mCurrentPage--;
            }
        }
        else {

            // Shown for every request; both callbacks hide it again.
            mLoadingDialogUtil.showLoading("正在加载...");

            // Asks for ten items per page, at page mCurrentPage, for category mServiceType.
            OkHttpUtils
                    .get()
                    .url("http://www.service-portal.example:8087/app/index/service/page"+"?pageNo="+mCurrentPage+"&pageSize="+10+"&serviceMType="+mServiceType)
                    .build()
                    .execute(new HttpCallBack<ServiceBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The message starts with the title the parent screen gave this page.
                            showToast(getmFragmentTitle()+"，请求失败~~");

                            if (state == 34){
                                mrl_service.finishRefreshing();
                            }
                            else if (state == 35){
                                mrl_service.finishLoadmore();
                                mCurrentPage--;
                            }

                            mLoadingDialogUtil.hideHintDialog();
                        }

                        @Override
                        public void onResponse(ServiceBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();

                            // A refresh clears the list before the result code is checked, so
                            // after a non-200 refresh the list stays empty.
                            if (state == 34){
                                mServiceDetails.clear();
                                mServiceAdapter.notifyDataSetChanged();
                                mrl_service.finishRefreshing();
                            }
                            else if (state == 35){
                                mrl_service.finishLoadmore();
                            }

                            // Only code 200 appends data. For example, a second page of 10 items
                            // is added after the 10 already held, giving 20 entries and leaving
                            // mCurrentPage at 2.
                            if (checkCode(response) == 200){
                                ServiceBean.Service result = response.getResult();
                                mAllCount = result.getAllCount();

                                List<ServiceBean.ServiceDetail> data = result.getData();
                                mServiceDetails.addAll(data);
                                mServiceAdapter.notifyDataSetChanged();

                                if(mAllCount == mServiceDetails.size()){
                                }
                            }
                            else if (state == 35){
                                mCurrentPage--;
                            }
                        }
                    });
        }
    }
}
