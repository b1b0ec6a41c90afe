/*
 * Searches services by keyword and shows them in a paged pull-to-refresh list, with a right-side
 * drawer that filters by service type. A keyword arrives in the intent or from the keyboard's
 * search action; either path sets mSearchKeyword, gives it to the list adapter and calls
 * searchService, which fetches one page of ten and either replaces or extends mSearchServiceItems.
 * mCurrentPage and mAllCount are shared by the refresh listener and the network callback to choose
 * the next page and to know when to stop. Filter choices arrive as events into one params bean and
 * reach requests when the drawer's commit button copies them into the bean the request reads.
 */
package com.zentevex.zhizhao.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.SearchServiceAdapter;
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.service.PublishServiceOptionResultBean;
import com.zentevex.zhizhao.service.ServiceListScreenAdapter;
import com.zentevex.zhizhao.service.ServiceListScreenParamsBean;
import com.zentevex.zhizhao.service.ServiceListScreenTermBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own editor-action listener for the search field and its own drawer listener for the
 * filter drawer.
 */
public class SearchServiceActivity extends BaseActivity implements TextView.OnEditorActionListener, DrawerLayout.DrawerListener {

    // 布局文件中的组件------------------------------------------------------------------------------
    @BindView(R.id.ll_search_service_screen_option)
    public LinearLayout mLl_search_service_screen_option;
    @BindView(R.id.et_search_service)
    public EditText mEt_search_service;
    @BindView(R.id.mrl_search_service)
    public MyRefreshLayout mrl_search_service;
    @BindView(R.id.rv_search_service)
    public RecyclerViewForEmpty mRv_search_service; // 代说服务列表
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_search_service_screen)
    public RecyclerView mRv_search_service_screen;
    @BindView(R.id.ll_search_service_screen)
    public LinearLayout mLl_search_service_screen;
    @BindView(R.id.dl_search_service)
    public DrawerLayout mDl_search_service;


    // 加载更多数据控制--------------------------------------------------------------------------------
    private int mCurrentPage = 1; // 当前页
    /**
     * -1 means no reply has given a total yet, so onLoadMore then always requests the next page
     * instead of stopping.
     */
    private int mAllCount = -1; // 总条数

    // 代说服务列表---------------------------------------------------------------------------------
    private SearchServiceAdapter mSearchServiceAdapter;
    /**
     * The adapter and the network callback share this one list; searchService clears it for a new
     * search or a refresh and appends each page's items to it.
     */
    private List<SearchResultBean.SearchServiceItem> mSearchServiceItems = new ArrayList<>();

    // 关键词搜索-----------------------------------------------------------------------------------
    private String mSearchKeyword;

    @Override
    protected int initView() {
        return R.layout.activity_search_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Registers with the application so that the cancel button's finishPartActivitys call can
        // close this screen.
        myApplication.addPartActivity(this);

        initStatusBar();

        // 初始化代说服务列表
        mSearchServiceAdapter = new SearchServiceAdapter(mActivity, "", mSearchServiceItems);
        mRv_search_service.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        mRv_search_service.setAdapter(mSearchServiceAdapter);

        // 编辑器动作监听
        mEt_search_service.setOnEditorActionListener(this);

        // 初始化右侧筛选界面
        mDl_search_service.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed just above, so it cannot be swiped open; it opens only from
        // the filter icon in click, and this listener switches the swipe-back gesture while it is
        // open.
        mDl_search_service.addDrawerListener(this);

        mServiceListScreenParamsBean = new ServiceListScreenParamsBean(); // 右侧筛选参数
        mServiceListScreenParamsBean.setServiceType(""); // 右侧筛选参数
        // The request reads its own bean, so a service type set by event 26 is only read by a
        // request after the filter is committed.
        mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
        mInterimServiceListScreenParamsBean.setServiceType("");

        mRv_search_service_screen.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        // Must be created before initScreenTerm runs, because that method calls
        // notifyDataSetChanged on this adapter.
        mServiceListScreenAdapter = new ServiceListScreenAdapter(mActivity, mServiceListScreenTermBeans);
        mRv_search_service_screen.setAdapter(mServiceListScreenAdapter);


        // 设置下拉刷新
        mrl_search_service.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull resets to page 1; state 34 makes the callback clear the list before
                // adding the new page.
                mCurrentPage = 1;
                searchService(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Stops once every reported item is loaded: with an allCount of 23 and pages of
                // ten, after pages 1 to 3 the list holds 23 items and the next pull only shows the
                // toast. While mAllCount is still -1 the request goes ahead.
                if (mAllCount != -1 && mSearchServiceItems.size() >= mAllCount) {
                    showToast("已加载全部");
                    mrl_search_service.finishLoadmore();
                } else {
                    // The page is advanced before the request; searchService steps it back when
                    // there is no network, the request fails or the reply code is not 200.
                    mCurrentPage++;
                    searchService(35);
                }


            }
        });


        // 服务类型选取
        initScreenTerm();

        // 获取搜索关键词
        mSearchKeyword = getIntent().getStringExtra("searchKeyword");
        // With a keyword from the caller the search runs at once; without one the soft keyboard is
        // shown so the user can type.
        if (mSearchKeyword != null) {
            mEt_search_service.setText(mSearchKeyword);
            mSearchServiceAdapter.setSearchKeyword(mSearchKeyword);


            // 访问网络加载服务列表
            searchService(33);
        } else {
            mImmersionBar
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    .init();
        }

    }

    /**
     * 设置沉浸式状态栏
     */
    private void initStatusBar() {
        mImmersionBar
                .statusBarView(R.id.v_search_service_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }

    @OnClick({R.id.tv_search_service_cancel, R.id.iv_search_service_screen, R.id.iv_search_service_back,
            R.id.tv_search_service_screen_reset, R.id.tv_search_service_screen_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_search_service_back:
                finish();
                break;

            case R.id.tv_search_service_cancel:
                // Unlike the back icon, which finishes only this activity, cancel asks the
                // application to finish the activities registered through addPartActivity, this
                // one included.
                myApplication.finishPartActivitys();
                break;

            case R.id.iv_search_service_screen:
                mDl_search_service.openDrawer(mLl_search_service_screen);
                break;

            case R.id.tv_search_service_screen_reset:
                // Each field gets a new bean of its own. Unlike in
                // initMyView, the service type is not set to "" here.
                mServiceListScreenParamsBean = new ServiceListScreenParamsBean(); // 右侧筛选参数
                // Because the request bean is replaced too, a pull-to-refresh after reset sends
                // the cleared filter even without pressing commit.
                mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
                mServiceListScreenAdapter.notifyDataSetChanged();
                // Rebuilds the term list from scratch.
                initScreenTerm();
                break;

            case R.id.tv_search_service_screen_commit:
                mDl_search_service.closeDrawer(mLl_search_service_screen);

                // Commit gives the request a copy of the edited bean, then reloads from page 1.
                mInterimServiceListScreenParamsBean = mServiceListScreenParamsBean.copy();
                // 重新获取数据
                mCurrentPage = 1;
                searchService(34);
                break;
        }
    }

    // 右侧筛选界面-----------------------------------------------------------------------------------
    private ServiceListScreenAdapter mServiceListScreenAdapter;
    private List<ServiceListScreenTermBean> mServiceListScreenTermBeans = new ArrayList<>(); // 筛选条目源

    private ServiceListScreenParamsBean mServiceListScreenParamsBean; // 筛选参数
    private ServiceListScreenParamsBean mInterimServiceListScreenParamsBean; // 筛选参数(临时 防滑出筛选界面)

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search action is consumed; other actions return false so the default
        // editor handling still applies.
        boolean isConsume = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimmed, so a keyword of only spaces becomes empty and searchService answers with
            // the prompt toast instead of a request.
            mSearchKeyword = mEt_search_service.getText().toString().trim();
            mSearchServiceAdapter.setSearchKeyword(mSearchKeyword);

            // 收起软键盘
            OtherUtil.hideKeyBoard(mActivity, mEt_search_service);

            // 重新获取数据
            mCurrentPage = 1;
            // State 33 clears the list on success without touching the refresh layout's spinners.
            searchService(33);

            isConsume = true;
        }

        return isConsume;
    }

    /**
     * 服务类型选择初始化
     */
    private void initScreenTerm() {
        // Cleared first so that repeated calls, as from reset, leave exactly one term in the list.
        mServiceListScreenTermBeans.clear();

        // The flag "serviceType" is the same field flag onEventMainThread matches when a choice
        // comes back as event 26.
        ServiceListScreenTermBean serviceTypeTerm = new ServiceListScreenTermBean(true, "serviceType", "服务类型", OtherUtil.getServiceTypes());

        mServiceListScreenTermBeans.add(serviceTypeTerm);
        mServiceListScreenAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);

        switch (eventBean.getTag()) {
            case 26:

                // The event object is cast without a check, so tag 26 must carry a
                // PublishServiceOptionResultBean.
                PublishServiceOptionResultBean resultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String type = resultBean.getFieldFlag();
                String content = resultBean.getContent();

                if (type.equals("serviceType")) {
                    // This writes to the edited bean. The value is sent once the filter is committed.
                    mServiceListScreenParamsBean.setServiceType(content);
                }

                break;
        }
    }

    /**
     * 访问网络 加载代说服务列表
     * state: 33 搜索, 34 刷新, 35 加载更多
     */
    private void searchService(final int state) {
        // With no network nothing is sent; the refresh or load-more spinner is stopped and a
        // load-more's page increment is undone.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");

            if (state == 34) {
                mrl_search_service.finishRefreshing();
            } else if (state == 35) {
                mrl_search_service.finishLoadmore();
                mCurrentPage--;
            }
        } else {

            // An empty or null keyword sends nothing and only stops the spinner for the current
            // state.
            if (TextUtils.isEmpty(mSearchKeyword)) {
                showToast("请输入关键字");

                if (state == 34) {
                    mrl_search_service.finishRefreshing();
                } else if (state == 35) {
                    mrl_search_service.finishLoadmore();
                }
            } else {
                mLoadingDialogUtil.showLoading("正在加载...");
                // Requests page mCurrentPage with ten items per page; Uri.encode percent-encodes
                // the keyword so spaces and non-ASCII text survive in the query, and the service
                // type comes from the committed request bean, not the one the drawer edits.
                OkHttpUtils.get()
                        .url("http://www.search-portal.example:8087/app/index/global/search?pageNo=" + mCurrentPage + "&pageSize=10"
                                + "&keyword=" + Uri.encode(mSearchKeyword) + "&sort=2&type=&serviceType=" + OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getServiceType()))
                        .build()
                        .execute(new HttpCallBack<SearchResultBean>() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                                // Same as the no-network path: the spinner is stopped and a
                                // load-more's page step is undone, then the loading dialog is
                                // hidden.
                                if (state == 34) {
                                    mrl_search_service.finishRefreshing();
                                } else if (state == 35) {
                                    mrl_search_service.finishLoadmore();
                                    mCurrentPage--;
                                }

                                mLoadingDialogUtil.hideHintDialog();
                                showToast("搜索政企信息，请求失败");
                            }

                            @Override
                            public void onResponse(SearchResultBean response, int id) {

                                // Searches and refreshes clear the list before the reply code is
                                // checked, so a reply that is not 200 leaves the list empty after
                                // notifyDataSetChanged; load-more keeps the earlier pages.
                                if (state == 34) {
                                    mSearchServiceItems.clear();
                                    mrl_search_service.finishRefreshing();
                                } else if (state == 35) {
                                    mrl_search_service.finishLoadmore();
                                } else if (state == 33) {
                                    mSearchServiceItems.clear();
                                }

                                mLoadingDialogUtil.hideHintDialog();

                                if (checkCode(response) == 200) {
                                    SearchResultBean.SearchResult result = response.getResult();
                                    SearchResultBean.SearchService housekeeperBasicVo = result.getHousekeeperBasicVo();
                                    List<SearchResultBean.SearchServiceItem> data = housekeeperBasicVo.getData();

                                    // Taken from every successful reply, so onLoadMore compares
                                    // against the newest total.
                                    mAllCount = housekeeperBasicVo.getAllCount();

                                    // 更新代说服务列表
                                    mSearchServiceItems.addAll(data);

                                    // The empty view replaces the whole refresh layout, which also
                                    // takes away the pull gesture until a search returns items.
                                    if (mSearchServiceItems.isEmpty()) {
                                        // 显示空布局
                                        mrl_search_service.setVisibility(View.GONE);
                                        mEmpty_view.setVisibility(View.VISIBLE);
                                    } else {
                                        // The filter option bar is made visible here, once results
                                        // exist.
                                        mLl_search_service_screen_option.setVisibility(View.VISIBLE);
                                        mrl_search_service.setVisibility(View.VISIBLE);
                                        mEmpty_view.setVisibility(View.GONE);

                                        mSearchServiceAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A reply that is not 200 undoes the load-more page step, so
                                    // the next pull asks for the same page again.
                                    if (state == 35) {
                                        mCurrentPage--;
                                    }
                                    mSearchServiceAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        boolean isConsume;

        // 返回键且筛选栏处于开启状态时先关闭筛选栏
        if (keyCode == KeyEvent.KEYCODE_BACK && mDl_search_service.isDrawerOpen(mLl_search_service_screen)) {
            mDl_search_service.closeDrawer(mLl_search_service_screen);
            isConsume = true;
        } else {
            isConsume = super.onKeyUp(keyCode, event);
        }

        return isConsume;

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The swipe-back gesture is off while the drawer is open and back on once it closes.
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
