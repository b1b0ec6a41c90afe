/*
 * Shows the current user's services of one type in a paged list with pull-to-refresh and
 * load-more, and lets the user open a service for editing or delete it. Setup runs once, only
 * after the activity exists and the fragment is visible to the user, and it ends with the first
 * page load. getMyServiceData fetches pages of 10 using mCurrentPage, and its state argument picks
 * whether the list is cleared and how failure is undone. An edit click fetches the full details
 * and opens the editor screen chosen by the service type. A delete click remembers the row, asks
 * for confirmation, then sends a DELETE request and removes the row on success.
 */
package com.zentevex.zhizhao.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.MyServiceAdapter;
import com.zentevex.zhizhao.service.BusinessServiceActivity;
import com.zentevex.zhizhao.service.ConsultancyExpertActivity;
import com.zentevex.zhizhao.service.FinancingServiceActivity;
import com.zentevex.zhizhao.service.InvestmentServiceActivity;
import com.zentevex.zhizhao.service.InviteMeetActivity;
import com.zentevex.zhizhao.service.MerchantsServiceActivity;
import com.zentevex.zhizhao.service.ProjectChoiceAddressActivity;
import com.zentevex.zhizhao.service.TechnicalServiceActivity;
import com.zentevex.zhizhao.service.TrainRecruitStudentsActivity;
import com.zentevex.zhizhao.service.bean.ServiceBean;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description：我的服务 fragment
 */
public class MyServiceFragment extends BaseFragment implements MyServiceAdapter.OnMyServiceEditDelClickListener,
        CommitHintDialogUtil.OnHintDialogCommitClickListener {

    /**
     * These public view fields are assigned by MyServiceFragment_ViewBinding and are null again
     * after unbind.
     */
    @BindView(R.id.mrl_my_service)
    public MyRefreshLayout mrl_my_service;
    @BindView(R.id.rv_my_service)
    public RecyclerViewForEmpty mRv_my_service;
    @BindView(R.id.empty_view)
    public View empty_view;
    /**
     * Together with mIsVisibleToUser, these two flags gate the one-time setup in initData.
     */
    private boolean mActivityCreated;
    private boolean mInitData;
    private MyServiceAdapter myServiceAdapter;
    /**
     * Must be set through setmServiceType before any load or tag-11 event, because it is compared
     * with equals and sent as the serviceMType filter.
     */
    private String mServiceType;
    /**
     * Page number starting at 1; load-more raises it before the request and lowers it again on
     * failure, so it tracks the last page loaded.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter is built on this same list object, so changes here plus notifyDataSetChanged
     * update the view; replacing the reference would detach it.
     */
    private List<ServiceBean.ServiceDetail> mServiceDetails = new ArrayList<>();
    /**
     * Row index kept between the delete click and the dialog confirm.
     */
    private int mDelPosition;
    private CommitHintDialogUtil mCommitHintDialogUtil;

    @Override
    public View initView() {
        View my_service_view = mLayoutInflater.inflate(R.layout.my_service_view, null);
        return my_service_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initData so that the setup gate can pass on this call.
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Example: if the fragment is created while off-screen, mIsVisibleToUser is false, so
        // setup is skipped here and only runs on a later initData call once all three conditions
        // hold.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            // Marked first so a repeated call cannot build a second adapter or send a second
            // initial load.
            mInitData = true;
            myServiceAdapter = new MyServiceAdapter(mActivity, mServiceDetails, getmFragmentTitle());
            myServiceAdapter.setOnMyServiceEditDelClickListener(this);
            mRv_my_service.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mRv_my_service.setEmptyView(empty_view);
            mRv_my_service.setAdapter(myServiceAdapter);
            mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
            mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
            mrl_my_service.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Refresh starts again from page 1 because the response replaces the whole
                    // list.
                    mCurrentPage = 1;
                    // 34: pull-down refresh
                    getMyServiceData(34);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // Advanced before the request; each failure path for state 35 takes it back.
                    mCurrentPage++;
                    // 35: pull-up load more
                    getMyServiceData(35);
                }
            });
            // 33: initial load
            getMyServiceData(33);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 11:
                // The event object is cast to int, so a tag-11 event must carry an Integer.
                int serviceType = (int) eventBean.getObject();
                // Reloads when this fragment's type is "12" or equals the event's type, and only
                // after setup, since the adapter exists only then. Example: type "5" reloads for
                // event value 5 and ignores 6.
                if ((mServiceType.equals("12") || mServiceType.equals(String.valueOf(serviceType))) && mInitData) {
                    mCurrentPage = 1;
                    getMyServiceData(34);
                }
                break;
        }
    }

    public void setmServiceType(String mServiceType) {
        this.mServiceType = mServiceType;
    }

    private void getMyServiceData(final int state) {
        // Offline: the spinner that matches the state is stopped and a load-more undoes its page
        // increment; the initial load (33) only shows the toast.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网路无连接，请检查~~");
            if (state == 34) {
                mrl_my_service.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_my_service.finishLoadmore();
            }
            return;
        }
        // Every callback path below hides this loading dialog.
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get().url("http://www.app-server.example:8087/app/service/service/page?pageNo="
                + mCurrentPage + "&pageSize=10&serviceMType=" + mServiceType + "&creator=" + getUserId())
                .build().execute(new HttpCallBack<ServiceBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (state == 34) {
                    mrl_my_service.finishRefreshing();
                } else if (state == 35) {
                    mCurrentPage--;
                    mrl_my_service.finishLoadmore();
                }
                showToast("我的服务，请求失败~~");
                mLoadingDialogUtil.hideHintDialog();
            }

            @Override
            public void onResponse(ServiceBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // The refresh clears old rows only once a response arrives, so if the code is not
                // 200 the list is left empty.
                if (state == 34) {
                    mServiceDetails.clear();
                    myServiceAdapter.notifyDataSetChanged();
                    mrl_my_service.finishRefreshing();
                } else if (state == 35) {
                    mrl_my_service.finishLoadmore();
                }
                // Only a 200 code appends the page. Otherwise load-more rolls the page back;
                // example: a failed load of page 3 leaves page 2, so the next load-more asks for
                // page 3 again.
                if (checkCode(response) == 200) {
                    ServiceBean.Service result = response.getResult();
                    List<ServiceBean.ServiceDetail> data = result.getData();
                    mServiceDetails.addAll(data);
                    myServiceAdapter.notifyDataSetChanged();
                } else if (state == 35) {
                    mCurrentPage--;
                }
            }
        });
    }

    @Override
    public void onMyServiceDelClick(int position) {
        // Stored for onHintDialogCommitClick, which runs only after the user confirms.
        mDelPosition = position;
        mCommitHintDialogUtil.showCommitHintDialog(null, "确定删除该服务吗？", true, "确定", "取消");
    }

    @Override
    public void onMyServiceEditClick(int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        // The adapter reports positions into this same list, so the index selects the tapped row.
        ServiceBean.ServiceDetail serviceDetail = mServiceDetails.get(position);
        // Final so the callback can read it; it both filters the detail request and picks the
        // editor activity.
        final int serviceType = serviceDetail.getServiceType();
        String id = serviceDetail.getId();
        OkHttpUtils.get().url("http://www.app-server.example:8087/app/index/service?id=" + id
                + "&serviceMType=" + serviceType).build().execute(new HttpCallBack<ServiceDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("获取服务详情，请求失败~~");
            }

            @Override
            public void onResponse(ServiceDetailBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    ServiceDetailBean.ServiceDetail result = response.getResult();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("serviceDetail", result);
                    // Types without a case, such as 3 or 8, open no screen, and the only sign is
                    // the hidden loading dialog.
                    switch (serviceType) {
                        case 1:
                            startActivity(BusinessServiceActivity.class, bundle);
                            break;
                        case 2:
                            startActivity(TechnicalServiceActivity.class, bundle);
                            break;
                        case 4:
                            startActivity(ProjectChoiceAddressActivity.class, bundle);
                            break;
                        case 5:
                            startActivity(MerchantsServiceActivity.class, bundle);
                            break;
                        case 6:
                            startActivity(FinancingServiceActivity.class, bundle);
                            break;
                        case 7:
                            startActivity(InvestmentServiceActivity.class, bundle);
                            break;
                        case 9:
                            startActivity(TrainRecruitStudentsActivity.class, bundle);
                            break;
                        case 10:
                            startActivity(InviteMeetActivity.class, bundle);
                            break;
                        case 11:
                            startActivity(ConsultancyExpertActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onHintDialogCommitClick() {
        // When offline the confirm dialog stays open, so the user can press confirm again.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        // The confirm dialog closes before the loading dialog is shown.
        mCommitHintDialogUtil.hideHintDialog();
        mLoadingDialogUtil.showLoading("正在删除...");
        ServiceBean.ServiceDetail serviceDetail = mServiceDetails.get(mDelPosition);
        String id = serviceDetail.getId();
        String targetId = serviceDetail.getTargetId();
        int serviceType = serviceDetail.getServiceType();
        OkHttpUtils.delete().url("http://www.app-server.example:8087/app/service/service?id=" + id
                + "&targetId=" + targetId + "&serviceMType=" + serviceType).build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("删除服务，请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    // The row goes only on success, by the stored index; a failed delete leaves
                    // the list unchanged.
                    mServiceDetails.remove(mDelPosition);
                    myServiceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Cancel has no work to do; mDelPosition is simply overwritten by the next delete click.
     */
    @Override
    public void onHintDialogCancelClick() {

    }
}
