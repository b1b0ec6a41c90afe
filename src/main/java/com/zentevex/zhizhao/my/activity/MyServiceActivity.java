/*
 * Shows the signed-in user's own services as a paginated list fetched over HTTP, with keyword
 * search, a filter drawer, pull-to-refresh and load-more, and per-item actions. getMyService
 * builds the list request from the current page, the search keyword and the committed filter set,
 * then clears or appends to mServiceListItems depending on a state code: 33 for a fresh load, 34
 * for refresh, 35 for load-more. Filter choices arrive as bus events into an edited filter set,
 * which the commit button copies into the committed set that requests read. onItemMoreClick must
 * run before onServiceEditItemClick, because it records mCheckPosition, the index that the
 * publish-toggle, detail and delete actions act on.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.MyServiceListAdapter;
import com.zentevex.zhizhao.service.BusinessServiceActivity;
import com.zentevex.zhizhao.service.ConsultancyExpertActivity;
import com.zentevex.zhizhao.service.FinancingServiceActivity;
import com.zentevex.zhizhao.service.InvestmentServiceActivity;
import com.zentevex.zhizhao.service.InviteMeetActivity;
import com.zentevex.zhizhao.service.MerchantsServiceActivity;
import com.zentevex.zhizhao.service.ProjectChoiceAddressActivity;
import com.zentevex.zhizhao.service.PublishServiceOptionResultBean;
import com.zentevex.zhizhao.service.ServiceListScreenAdapter;
import com.zentevex.zhizhao.service.ServiceListScreenParamsBean;
import com.zentevex.zhizhao.service.ServiceListScreenTermBean;
import com.zentevex.zhizhao.service.TechnicalServiceActivity;
import com.zentevex.zhizhao.service.TrainRecruitStudentsActivity;
import com.zentevex.zhizhao.service.newBean.BusinessServiceResultBean;
import com.zentevex.zhizhao.service.newBean.ConsultancyExpertResultBean;
import com.zentevex.zhizhao.service.newBean.FinancingServiceResultBean;
import com.zentevex.zhizhao.service.newBean.InvestmentServiceResultBean;
import com.zentevex.zhizhao.service.newBean.InviteMeetResultBean;
import com.zentevex.zhizhao.service.newBean.MerchantsServiceResultBean;
import com.zentevex.zhizhao.service.newBean.ProjectChoiceAddressResultBean;
import com.zentevex.zhizhao.service.newBean.ServiceListItemResultBean;
import com.zentevex.zhizhao.service.newBean.TechnicalServiceResultBean;
import com.zentevex.zhizhao.service.newBean.TrainRecruitStudentsResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;
import com.zentevex.zhizhao.view.ServiceEditDf;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的列表服务列表
 */

public class MyServiceActivity extends BaseActivity implements ServiceEditDf.OnServiceEditItemClickListener, TextView.OnEditorActionListener , DrawerLayout.DrawerListener {

    @BindView(R.id.et_my_service_search)
    public EditText mEt_my_service_search;
    @BindView(R.id.rv_my_service)
    public RecyclerViewForEmpty mRv_my_service;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.mrl_my_service)
    public MyRefreshLayout mrl_my_service;
    /**
     * One-based page number sent as pageNo. Refresh, commit and search reset it to 1; load-more
     * increments it and puts it back when the request fails.
     */
    private int mCurrentPage=1;
    @BindView(R.id.rv_my_service_screen)
    public RecyclerView mRv_my_service_screen;
    private ServiceListScreenAdapter mServiceListScreenAdapter;
    /**
     * Filter groups shown in the drawer, rebuilt by initScreenTerm and shared with
     * mServiceListScreenAdapter.
     */
    private List<ServiceListScreenTermBean> mServiceListScreenTermBeans = new ArrayList<>();
    /**
     * Backing list for myServiceListAdapter. Every fetch, toggle and delete changes this list in
     * place and then notifies the adapter.
     */
    private List<ServiceListItemResultBean.ServiceListItem> mServiceListItems=new ArrayList<>();
    private MyServiceListAdapter myServiceListAdapter;
    @BindView(R.id.dl_my_service)
    public DrawerLayout mDl_my_service;

    @BindView(R.id.ll_my_service_screen)
    public LinearLayout mLl_my_service_screen;

    /**
     * Filter set being edited in the drawer. Only onEventMainThread changes it, and nothing reads
     * it for a request until the commit button copies it.
     */
    private ServiceListScreenParamsBean mServiceListScreenParamsBean;

    /**
     * Filter set that getServiceListParams actually sends. It changes only on commit (copied from
     * the edited set) or on reset (replaced with an empty bean).
     */
    private ServiceListScreenParamsBean mInterimServiceListScreenParamsBean;//筛选的临时条件

    private ServiceEditDf mServiceEditDf;
    /**
     * Index into mServiceListItems of the item whose action dialog was last opened, set by
     * onItemMoreClick.
     */
    private int mCheckPosition;
    //搜索的关键字
    private String mSearchKeyword="";
    @Override
    protected int initView() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("全部");
        initTitleBarRightSecondMenu(R.drawable.icon_service_screen);

        mEt_my_service_search.setOnEditorActionListener(this);
        // Locked closed so swiping cannot open the drawer; it opens only through the title-bar
        // filter button, which openDrawer still allows.
        mDl_my_service.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDl_my_service.addDrawerListener(this);
        mServiceListScreenParamsBean = new ServiceListScreenParamsBean();
        mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
        mRv_my_service_screen.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mServiceListScreenAdapter = new ServiceListScreenAdapter(mActivity,mServiceListScreenTermBeans);
        mRv_my_service_screen.setAdapter(mServiceListScreenAdapter);

        myServiceListAdapter = new MyServiceListAdapter(mActivity, mServiceListItems);
        mRv_my_service.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The empty view shows when the adapter has no items, for example after a refresh that
        // returns nothing.
        mRv_my_service.setEmptyView(mEmpty_view);
        mRv_my_service.setAdapter(myServiceListAdapter);

        mServiceEditDf = new ServiceEditDf();
        mServiceEditDf.setOnServiceEditItemClickListener(this);


        // Must run after mServiceListScreenAdapter is created, because it calls
        // notifyDataSetChanged on it.
        initScreenTerm();

        mrl_my_service.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always starts again from page 1; state 34 makes the response replace
                // the list and end the refresh animation.
                mCurrentPage = 1;

                getMyService(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // The page is advanced before the request. getMyService takes it back on a network
                // or request failure, so the next load-more asks for the same page again.
                mCurrentPage++;

                getMyService(35);
            }
        });

        // Initial load with state 33: the list is replaced, and no refresh or load-more animation
        // needs finishing.
        getMyService(33);

    }

    @OnClick({R.id.tv_my_service_screen_reset, R.id.tv_my_service_screen_commit, R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_my_service_screen_reset:
                // Reset replaces both the edited and the committed filter sets with empty beans
                // but does not fetch. The list on screen keeps its old results until the next
                // refresh, search or commit.
                mServiceListScreenParamsBean = new ServiceListScreenParamsBean();
                mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
                mServiceListScreenAdapter.notifyDataSetChanged();
                initScreenTerm();
                break;

            case R.id.tv_my_service_screen_commit:
                mDl_my_service.closeDrawer(mLl_my_service_screen);
                // The committed set is replaced with copy() of the edited set before fetching, so
                // getServiceListParams sees the new choices. Page 1 and state 34 make the response
                // replace the list.
                mInterimServiceListScreenParamsBean = mServiceListScreenParamsBean.copy();
                mCurrentPage = 1;
                getMyService(34);
                break;


            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.iv_title_bar_right_second_menu:
                mDl_my_service.openDrawer(mLl_my_service_screen);
                break;

        }
    }

    /**
     * Runs the search only for the keyboard's search action. It returns true to consume that
     * action and false otherwise, so other editor actions get the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean returnV = true;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            String more_vr_search_content = mEt_my_service_search.getText().toString().trim();

            OtherUtil.hideKeyBoard(mActivity, mEt_my_service_search);

            // The keyword is kept in a field so that later refreshes and load-mores keep searching
            // with it until the user searches again.
            mSearchKeyword = more_vr_search_content;
            mCurrentPage = 1;
            // State 33 clears the list when the response arrives, so search results replace the
            // old list and are not appended to it.
            getMyService(33);

        } else {
            returnV = false;
        }

        return returnV;
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);

        int eventTag = baseEventBean.getTag();

        switch (eventTag) {
            // Tag 26 carries a filter choice picked in the drawer. Only the edited set changes
            // here; the choice has no effect on requests until commit.
            case 26:
                PublishServiceOptionResultBean p = (PublishServiceOptionResultBean) baseEventBean.getObject();

                String fieldFlag = p.getFieldFlag();

                String content = p.getContent();

                // fieldFlag matches the keys set in initScreenTerm: "serviceType" stores the
                // content as is, and "publishStatus" maps content to an isRelease/auditStates
                // pair.
                if (fieldFlag.equals("serviceType")) {
                    mServiceListScreenParamsBean.setServiceType(content);
                } else if (fieldFlag.equals("publishStatus")) {
                    // Publish-status mapping: "1" gives isRelease "1" and audit "2"; "2" gives
                    // isRelease "-1" with audit cleared; "3" gives audit "1" and isRelease "1";
                    // "4" gives audit "3" with isRelease cleared. Any other content leaves both
                    // fields unchanged.
                    if (content.equals("1")) {
                        mServiceListScreenParamsBean.setIsRelease("1");
                        mServiceListScreenParamsBean.setAuditStates("2");
                    } else if (content.equals("2")) {
                        //草稿
                        mServiceListScreenParamsBean.setAuditStates(null);
                        mServiceListScreenParamsBean.setIsRelease("-1");
                    } else if (content.equals("3")) {
                        mServiceListScreenParamsBean.setAuditStates("1");
                        mServiceListScreenParamsBean.setIsRelease("1");
                    } else if (content.equals("4")) {
                        mServiceListScreenParamsBean.setAuditStates("3");
                        mServiceListScreenParamsBean.setIsRelease(null);
                    }
                }

                break;
        }

    }

    /**
     * Rebuilds the drawer's two filter groups, service type and publish status. Their keys are the
     * fieldFlag values that onEventMainThread checks.
     */
    private void initScreenTerm() {
        mServiceListScreenTermBeans.clear();
        mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false, "serviceType", "服务类型",OtherUtil.getServiceTypes()));

        mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,  "publishStatus", "发布状态", OtherUtil.getPublishStatus()));

        mServiceListScreenAdapter.notifyDataSetChanged();
    }

    /**
     * state selects how the result is applied: 33 clears the list on response, 34 clears it and
     * ends the refresh animation, 35 appends and ends load-more. When the device is offline, only
     * the animation is ended, and a state-35 page increment is undone.
     */
    private void getMyService(final int state) {

        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查~~");

            // State 33 has no animation to stop, so offline it only shows the toast.
            if (state == 34) {
                mrl_my_service.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_my_service.finishLoadmore();
            }

        } else {

            mLoadingDialogUtil.showLoading("正在加载...");

            String keyword = mSearchKeyword;
            try {
                // Encodes the keyword so spaces, ampersands and non-ASCII characters cannot break
                // the query string; an empty keyword stays empty.
                keyword = URLEncoder.encode(mSearchKeyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported; fall back to the raw keyword
            }

            // Fixed page size of 10; the filter parameters from getServiceListParams are appended
            // after keyWords.
            String serviceListUrl = "http://www.platform.example:8087/app/housekeeper/page?pageNo=" + mCurrentPage + "&pageSize=10&keyWords=" + keyword + getServiceListParams();

            OkHttpUtils.get().url(serviceListUrl).build().execute(new HttpCallBack<ServiceListItemResultBean>() {

                @Override
                public void onError(Call call, Exception e, int id) {

                    showToast("服务列表请求失败~~");

                    if (state == 34) {
                        mrl_my_service.finishRefreshing();
                    } else if (state == 35) {
                        // Undoes the increment made in onLoadMore, so a failed page is requested
                        // again on the next load-more.
                        mCurrentPage--;
                        mrl_my_service.finishLoadmore();
                    }

                    mLoadingDialogUtil.hideHintDialog();
                }

                @Override
                public void onResponse(ServiceListItemResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The list is cleared for states 33 and 34 before the response code is
                    // checked. A refresh whose code is not 200 therefore leaves the list empty.
                    if (state == 34) {
                        mServiceListItems.clear();
                        myServiceListAdapter.notifyDataSetChanged();
                        mrl_my_service.finishRefreshing();
                    } else if (state == 35) {
                        mrl_my_service.finishLoadmore();
                    }else if (state==33){
                        mServiceListItems.clear();
                        myServiceListAdapter.notifyDataSetChanged();
                    }

                    int code = checkCode(response);

                    if (code == 200) {
                        ServiceListItemResultBean.ServiceListItemResult result = response.getResult();

                        List<ServiceListItemResultBean.ServiceListItem> data = result.getData();

                        // Appends the page. For 33 and 34 the list was just cleared, so only page
                        // 1 remains; for 35 the page is added after the items already shown.
                        mServiceListItems.addAll(data);

                        myServiceListAdapter.notifyDataSetChanged();
                    }

                }
            });
        }

    }

    /**
     * Builds the filter part of the list URL in a fixed order: auditStatus, type, isRelease. Each
     * value comes from the committed set and passes through OtherUtil.ckeckStr before it is
     * appended.
     */
    private String getServiceListParams() {

        StringBuffer paramsSb = new StringBuffer();

        paramsSb.append("&auditStatus=" + OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getAuditStates()));//审核状态(1:通过,2:待审核，3：未通过)
        paramsSb.append("&type=" + OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getServiceType()));//服务类型
        paramsSb.append("&isRelease=" + OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getIsRelease()));//发布状态：-1 :隐藏  1:发布


        return paramsSb.toString();
    }

    /**
     * recyclerView更多点击
     *
     * @param position
     */
    public void onItemMoreClick(int position) {
        mCheckPosition = position;

        ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(mCheckPosition);

        // The dialog is told the item is released only when its isRelease is exactly "1"; any
        // other value, such as "-1", counts as not released.
        mServiceEditDf.setIsRelease(serviceListItem.getIsRelease().equals("1") ? true : false);

        mServiceEditDf.show(getSupportFragmentManager(), "");
    }

    /**
     * Item types from ServiceEditDf: 54 toggles publishing, 55 opens the detail editor, 56
     * deletes. Each works on the item at mCheckPosition.
     */
    @Override
    public void onServiceEditItemClick(int itemType) {
        switch (itemType) {
            case 54:
                cancelPublish();
                break;
            case 55:
                ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(mCheckPosition);
                getServiceDetail(serviceListItem);
                break;
            case 56:
                delService();
                break;
        }
    }

    /**
     * 发布或取消发布服务
     */
    private void cancelPublish() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            // The item and its current isRelease are captured in final locals, so the response
            // handler flips the same object and the same starting value that were sent.
            final ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(mCheckPosition);

            final String isRelease = serviceListItem.getIsRelease();

            String cancelPublishUrl = "http://www.platform.example:8087/app/housekeeper/isRelease";

            Map<String, String> map = new HashMap<>();
            // Sends the opposite state: "1" becomes "-1", and any other value becomes "1".
            map.put("isRelease", isRelease.equals("1") ? "-1" : "1");
            map.put("id", serviceListItem.getId());
            String requestJson = new Gson().toJson(map);

            mLoadingDialogUtil.showLoading("正在提交...");

            OkHttpUtils.put().url(cancelPublishUrl).requestBody(RequestBody.create(MediaType.parse("application/json"), requestJson)).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("发布or取消发布服务，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = checkCode(response);

                    // The local item is changed only after the server returns 200, so a failed
                    // request leaves the list as it was.
                    if (code == 200) {
                        if (isRelease.equals("1")) {
                            serviceListItem.setIsRelease("-1");
                            showToast("取消发布成功");
                        } else {
                            serviceListItem.setIsRelease("1");
                            showToast("发布成功");
                        }
                        myServiceListAdapter.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    /**
     * The body is read as a plain string because it is parsed twice: once into BaseResultBean for
     * the code, then into the detail bean that matches the item's type.
     */
    private void getServiceDetail(final ServiceListItemResultBean.ServiceListItem serviceListItem) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            mLoadingDialogUtil.showLoading("正在加载...");

            // The creator parameter is sent with no value.
            String getServiceDetailUrl = "http://www.platform.example:8087/app/housekeeper?id=" + serviceListItem.getId() + "&type=" + serviceListItem.getType()+"&creator=";

            OkHttpUtils.get().url(getServiceDetailUrl).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    showToast("服务详情，请求失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    Gson gson = new Gson();

                    BaseResultBean baseResultBean = gson.fromJson(response, BaseResultBean.class);

                    int code = checkCode(baseResultBean);

                    if (code == 200) {
                        // The item's type picks the editor screen. Types 2 to 10 each have a case;
                        // any other type, for example 1, does nothing after a 200 response. A type
                        // that is not a number makes parseInt throw.
                        int type = Integer.parseInt(serviceListItem.getType());

                        Bundle bundle = new Bundle();

                        // Every editor receives the type string under "serviceType", along with
                        // its own parsed result bean.
                        bundle.putString("serviceType", serviceListItem.getType());

                        switch (type) {
                            case 2:
                                TechnicalServiceResultBean technicalServiceResultBean = gson.fromJson(response, TechnicalServiceResultBean.class);

                                bundle.putSerializable("technicalServiceResultBean", technicalServiceResultBean);

                                startActivity(TechnicalServiceActivity.class, bundle);

                                break;
                            case 3:
                                FinancingServiceResultBean financingServiceResultBean = gson.fromJson(response, FinancingServiceResultBean.class);

                                bundle.putSerializable("financingServiceResultBean", financingServiceResultBean);

                                startActivity(FinancingServiceActivity.class, bundle);

                                break;
                            case 4:
                                InvestmentServiceResultBean investmentServiceResultBean = gson.fromJson(response, InvestmentServiceResultBean.class);

                                bundle.putSerializable("investmentServiceResultBean", investmentServiceResultBean);

                                startActivity(InvestmentServiceActivity.class, bundle);

                                break;
                            case 5:
                                MerchantsServiceResultBean merchantsServiceResultBean = gson.fromJson(response, MerchantsServiceResultBean.class);

                                bundle.putSerializable("merchantsServiceResultBean", merchantsServiceResultBean);

                                startActivity(MerchantsServiceActivity.class, bundle);

                                break;
                            case 6:
                                ProjectChoiceAddressResultBean projectChoiceAddressResultBean = gson.fromJson(response, ProjectChoiceAddressResultBean.class);

                                // Type 6 also passes the site type as an int, parsed from the
                                // result, which the project-site screen reads as
                                // projectChoiceAddressType.
                                bundle.putInt("projectChoiceAddressType", Integer.parseInt(projectChoiceAddressResultBean.getResult().getSiteType()));

                                bundle.putSerializable("projectChoiceAddressResultBean", projectChoiceAddressResultBean);

                                startActivity(ProjectChoiceAddressActivity.class, bundle);
                                break;
                            case 7:
                                BusinessServiceResultBean businessServiceResultBean = gson.fromJson(response, BusinessServiceResultBean.class);

                                bundle.putSerializable("businessServiceResultBean", businessServiceResultBean);

                                startActivity(BusinessServiceActivity.class, bundle);
                                break;

                            case 8:
                                TrainRecruitStudentsResultBean trainRecruitStudentsResultBean = gson.fromJson(response, TrainRecruitStudentsResultBean.class);

                                bundle.putSerializable("trainRecruitStudentsResultBean", trainRecruitStudentsResultBean);

                                startActivity(TrainRecruitStudentsActivity.class, bundle);
                                break;
                            case 9:
                                InviteMeetResultBean inviteMeetResultBean = gson.fromJson(response, InviteMeetResultBean.class);

                                bundle.putSerializable("inviteMeetResultBean", inviteMeetResultBean);

                                startActivity(InviteMeetActivity.class, bundle);
                                break;
                            case 10:
                                ConsultancyExpertResultBean consultancyExpertResultBean = gson.fromJson(response, ConsultancyExpertResultBean.class);

                                bundle.putSerializable("consultancyExpertResultBean", consultancyExpertResultBean);

                                startActivity(ConsultancyExpertActivity.class, bundle);
                                break;
                        }
                    }

                }
            });

        }
    }

    /**
     * 删除服务
     */
    private void delService() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            mLoadingDialogUtil.showLoading("正在删除...");
            // The request uses the captured item's id and type, while the success handler removes
            // whatever index mCheckPosition holds when the response arrives.
            final ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(mCheckPosition);

            String delServiceUrl = "http://www.platform.example:8087/app/housekeeper?id=" + serviceListItem.getId() + "&type=" + serviceListItem.getType();

            OkHttpUtils.delete().url(delServiceUrl).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("删除服务，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = checkCode(response);

                    if (code == 200) {
                        // Removed from the local list only on a 200 response, so the list matches
                        // the server without being fetched again.
                        mServiceListItems.remove(mCheckPosition);
                        myServiceListAdapter.notifyDataSetChanged();
                        showToast("删除成功");
                    }

                }
            });
        }
    }


    /**
     * 刷新服务
     */
    public void refreshService(int position) {
        // Sends isRelease "1" to the same endpoint that cancelPublish uses, whatever the item's
        // current state. Nothing in the local list changes, so the adapter is not notified.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            mLoadingDialogUtil.showLoading("正在刷新...");
            final ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(position);

            Map<String, String> map = new HashMap<>();
            map.put("isRelease", "1");
            map.put("id", serviceListItem.getId());
            String requestJson = new Gson().toJson(map);

            OkHttpUtils.put().url("http://www.platform.example:8087/app/housekeeper/isRelease").requestBody(RequestBody.create(MediaType.parse("application/json"), requestJson)).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("刷新服务，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = checkCode(response);

                    if (code == 200) {
                        showToast("刷新成功");
                    }
                }
            });
        }
    }

    /**
     * 设置服务可见性
     */
    public void setServiceVisibility(int position) {
        // Toggles the item at the given position. Unlike the dialog actions, it takes the position
        // as an argument and does not use mCheckPosition.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            mLoadingDialogUtil.showLoading("正在提交...");

            final ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(position);

            final String visibility = serviceListItem.getVisibility();

            String setServiceVisibilityUrl = "http://www.platform.example:8087/app/housekeeper/visibility";

            Map<String, String> map = new HashMap<>();
            map.put("id", serviceListItem.getId());
            // Sends the opposite visibility: "-1" becomes "1", and any other value becomes "-1".
            // On success, the response handler applies the same rule to the local item.
            map.put("visibility", visibility.equals("-1") ? "1" : "-1");
            String requestJson = new Gson().toJson(map);

            OkHttpUtils.put().url(setServiceVisibilityUrl).requestBody(RequestBody.create(MediaType.parse("application/json"), requestJson)).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("设置服务可见性，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = checkCode(response);

                    if (code == 200) {
                        if (visibility.equals("-1")){
                            serviceListItem.setVisibility("1");
                        }else {
                            serviceListItem.setVisibility("-1");
                        }
                        myServiceListAdapter.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean  isv  = false;
        // While the filter drawer is open, back closes it and consumes the key instead of leaving
        // the activity; otherwise the base class handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDl_my_service.isDrawerOpen(mLl_my_service_screen)) {
            mDl_my_service.closeDrawer(mLl_my_service_screen);
            isv =  true;
        }else {
            isv =  super.onKeyUp(keyCode, event);
        }
        return isv;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Swipe-back is disabled while the drawer is open, so horizontal gestures inside the
        // drawer cannot close the activity. onDrawerClosed turns it back on.
        getSwipeBackLayout().setEnableGesture(false);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        getSwipeBackLayout().setEnableGesture(true);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
