/*
 * Shows the government and enterprise search results for a keyword, with pull-to-refresh, paged
 * loading and a side drawer that holds a user-type filter. A keyword from the launching intent or
 * from the keyboard's search action sets mSearchKeyword and calls searchCompany. searchCompany
 * builds a paged GET request from the keyword, mCurrentPage and the committed filter params, then
 * merges the rows into mSearchCompanyItems, which the list adapter shows. The state argument (33
 * first search, 34 refresh, 35 load more) decides whether the list is cleared and which refresh
 * indicator is finished. mCurrentPage changes before a request and steps back when a load-more
 * fails, and mAllCount from the last response stops load-more once every row is shown.
 */
package com.zentevex.zhizhao.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zentevex.zhizhao.home.adapter.SearchCompanyAdapter;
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
 * Implements the editor-action listener so the keyboard's search key runs a search, and the drawer
 * listener so swipe-back is turned off while the filter drawer is open.
 */
public class SearchCompanyActivity extends BaseActivity implements TextView.OnEditorActionListener, DrawerLayout.DrawerListener {
    @BindView(R.id.ll_search_company_screen)
    public LinearLayout mLl_search_company_screen;
    /**
     * Stays hidden until a response brings at least one row.
     */
    @BindView(R.id.ll_search_company_screen_option)
    public LinearLayout mLl_search_company_screen_option;
    @BindView(R.id.dl_search_company)
    public DrawerLayout mDl_search_company;
    @BindView(R.id.et_search_company)
    public EditText mEt_search_company;
    @BindView(R.id.mrl_search_company)
    public MyRefreshLayout mrl_search_company;
    @BindView(R.id.rv_search_company)
    public RecyclerViewForEmpty mRv_search_company;
    /**
     * Shown in place of the refresh layout when a successful response leaves the list empty.
     */
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_search_company_screen)
    public RecyclerView mRv_search_company_screen;
    private SearchCompanyAdapter mSearchCompanyAdapter;
    private ServiceListScreenAdapter mServiceListScreenAdapter;
    /**
     * Filter choices being edited in the drawer, changed by event 26 and by the reset button.
     */
    private ServiceListScreenParamsBean mServiceListScreenParamsBean;
    /**
     * Committed filter params, the only ones searchCompany reads when it builds the request URL.
     */
    private ServiceListScreenParamsBean mInterimServiceListScreenParamsBean;
    /**
     * One-based page number, sent as pageNo.
     */
    private int mCurrentPage = 1;
    /**
     * Stays -1 until the first successful response, and while it is -1 onLoadMore skips the
     * all-loaded check.
     */
    private int mAllCount = -1;//全部数据的条数
    private List<ServiceListScreenTermBean> mServiceListScreenTermBeans = new ArrayList<>();
    /**
     * The activity only clears and appends to this one list object and never replaces it, then
     * calls notifyDataSetChanged so the adapter built on it shows the change.
     */
    private List<SearchResultBean.SearchCompanyItem> mSearchCompanyItems = new ArrayList<>();
    private String mSearchKeyword;

    @Override
    protected int initView() {
        return R.layout.activity_search_company;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        initStatusBar();
        // Starts with an empty keyword, and each search path calls setSearchKeyword before it
        // requests.
        mSearchCompanyAdapter = new SearchCompanyAdapter(mActivity, "", mSearchCompanyItems);
        mRv_search_company.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_search_company.setAdapter(mSearchCompanyAdapter);
        mEt_search_company.setOnEditorActionListener(this);
        // Locked closed, so an edge swipe cannot open the drawer, but the openDrawer call from the
        // filter icon still can.
        mDl_search_company.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDl_search_company.addDrawerListener(this);
        mServiceListScreenParamsBean = new ServiceListScreenParamsBean();
        // The interim params are a separate object that commit copies these params into, so a
        // user type set through event 26 is read by the next request only after commit.
        mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
        mRv_search_company_screen.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mServiceListScreenAdapter = new ServiceListScreenAdapter(mActivity, mServiceListScreenTermBeans);
        mRv_search_company_screen.setAdapter(mServiceListScreenAdapter);
        mrl_search_company.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The old rows stay on screen during the refresh, because the list is cleared only
                // when the response arrives.
                mCurrentPage = 1;
                searchCompany(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: if mAllCount is 40 and pages 1 to 3 have loaded 40 rows, 40 >= 40 shows
                // the toast and no request is sent. With 30 rows loaded, page 3 is requested.
                if (mAllCount != -1) {
                    if (mSearchCompanyItems.size() >= mAllCount) {
                        showToast("已加载全部");
                        mrl_search_company.finishLoadmore();
                        return;
                    }
                }
                // The page is advanced before the request, and the failure paths in searchCompany
                // step it back.
                mCurrentPage++;
                searchCompany(35);
            }
        });
        // Builds the filter rows before any search, so the drawer is filled even when no keyword
        // was passed in.
        initScreenTerm();
        mSearchKeyword = getIntent().getStringExtra("searchKeyword");
        if (mSearchKeyword != null) {
            mEt_search_company.setText(mSearchKeyword);
            mSearchCompanyAdapter.setSearchKeyword(mSearchKeyword);
            searchCompany(33);
        } else {
            // Without a keyword, the soft keyboard opens at once for typing.
            mImmersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE).init();
        }
    }

    private void initStatusBar() {
        mImmersionBar.statusBarView(R.id.v_search_company_status_bar).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.iv_search_company_back,
            R.id.tv_search_company_cancel,
            R.id.iv_search_company_screen,
            R.id.tv_search_company_screen_reset,
            R.id.tv_search_company_screen_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_search_company_back:
                finish();
                break;
            case R.id.tv_search_company_cancel:
                myApplication.finishPartActivitys();
                break;
            case R.id.iv_search_company_screen:
                mDl_search_company.openDrawer(mLl_search_company_screen);
                break;
            // Replaces both param objects, so the committed user type is dropped as well, but no
            // new request runs until commit or a refresh.
            case R.id.tv_search_company_screen_reset:
                mServiceListScreenParamsBean = new ServiceListScreenParamsBean();
                mInterimServiceListScreenParamsBean = new ServiceListScreenParamsBean();
                mServiceListScreenAdapter.notifyDataSetChanged();
                initScreenTerm();
                break;
            case R.id.tv_search_company_screen_commit:
                mDl_search_company.closeDrawer(mLl_search_company_screen);
                // Snapshots the edited params, so later event-26 changes do not reach requests
                // until the next commit.
                mInterimServiceListScreenParamsBean = mServiceListScreenParamsBean.copy();
                mCurrentPage = 1;
                // A commit runs as a refresh from page 1, so the filtered results replace the
                // current list.
                searchCompany(34);
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, and returning false leaves other actions to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming makes input of only spaces count as empty, which searchCompany rejects.
            mSearchKeyword = mEt_search_company.getText().toString().trim();
            mSearchCompanyAdapter.setSearchKeyword(mSearchKeyword);
            OtherUtil.hideKeyBoard(mActivity, mEt_search_company);
            mCurrentPage = 1;
            searchCompany(33);
            return true;
        }
        return false;
    }


    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);
        int tag = baseEventBean.getTag();
        switch (tag) {
            case 26:
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) baseEventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                // Only a user-type choice is stored, and only in the edited params.
                if (fieldFlag.equals("userType")) {
                    mServiceListScreenParamsBean.setUserType(content);
                }
                break;
        }
    }

    private void initScreenTerm() {
        mServiceListScreenTermBeans.clear();
        // The drawer offers a single term, user type, with options taken from
        // OtherUtil.getUserType.
        mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(true, "userType", "用户类型", OtherUtil.getUserType()));
        mServiceListScreenAdapter.notifyDataSetChanged();
    }

    /**
     * 模糊搜索政企信息
     * state: 33 首次搜索, 34 刷新, 35 加载更多
     */
    private void searchCompany(int state) {
        // Each early return still finishes the matching refresh indicator, because otherwise its
        // spinner would keep running.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_search_company.finishRefreshing();
            } else if (state == 35) {
                // onLoadMore had already advanced the page, so it steps back and the next pull
                // asks for the same page again.
                mCurrentPage--;
                mrl_search_company.finishLoadmore();
            }
            return;
        }
        if (TextUtils.isEmpty(mSearchKeyword)) {
            showToast("请输入关键字");
            if (state == 34) {
                mrl_search_company.finishRefreshing();
            } else if (state == 35) {
                mrl_search_company.finishLoadmore();
            }
            return;
        }
        // The dialog is hidden in both onError and onResponse.
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils
                .get()
                .url("http://api.example:8087/app/index/global/search?pageNo=" + mCurrentPage + "&pageSize=15&keyword=" +
                        Uri.encode(mSearchKeyword) + "&sort=1&type=" + OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getUserType()) + "&serviceType=")
                .build()
                .execute(new HttpCallBack<SearchResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (state == 34) {
                            mrl_search_company.finishRefreshing();
                        } else if (state == 35) {
                            // The guard keeps the page at 1 or above.
                            if (mCurrentPage > 1) {
                                mCurrentPage--;
                            }
                            mrl_search_company.finishLoadmore();
                        }
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("搜索政企信息，请求失败");
                    }

                    @Override
                    public void onResponse(SearchResultBean searchResultBean, int id) {
                        // States 33 and 34 clear the list before rows are added, so the new
                        // results replace the old ones, while 35 appends.
                        if (state == 34) {
                            mSearchCompanyItems.clear();
                            mrl_search_company.finishRefreshing();
                        } else if (state == 35) {
                            mrl_search_company.finishLoadmore();
                        } else if (state == 33) {
                            mSearchCompanyItems.clear();
                        }
                        mLoadingDialogUtil.hideHintDialog();
                        int retStatus = checkCode(searchResultBean);
                        switch (retStatus) {
                            case 200:
                                SearchResultBean.SearchResult searchResult = searchResultBean.getResult();
                                SearchResultBean.SearchCompany searchCompany = searchResult.getGovernmentCompanyVo();
                                List<SearchResultBean.SearchCompanyItem> SearchCompanyItems = searchCompany.getData();
                                // Updated on every success, so onLoadMore compares against the
                                // latest total.
                                mAllCount = searchCompany.getAllCount();
                                mSearchCompanyItems.addAll(SearchCompanyItems);
                                // Checked after the merge, so an empty later page does not hide
                                // rows that are already loaded.
                                if (mSearchCompanyItems.isEmpty()) {
                                    mrl_search_company.setVisibility(View.GONE);
                                    mEmpty_view.setVisibility(View.VISIBLE);
                                } else {
                                    mLl_search_company_screen_option.setVisibility(View.VISIBLE);
                                    mrl_search_company.setVisibility(View.VISIBLE);
                                    mEmpty_view.setVisibility(View.GONE);
                                    mSearchCompanyAdapter.notifyDataSetChanged();
                                }
                                break;
                            default:
                                // A non-200 code on load more steps the page back, the same as
                                // onError does.
                                if (state == 35 && mCurrentPage > 1) {
                                    mCurrentPage--;
                                }
                                mSearchCompanyAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the drawer is open, Back closes it instead of leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDl_search_company.isDrawerOpen(mLl_search_company_screen)) {
            mDl_search_company.closeDrawer(mLl_search_company_screen);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Swipe-back is turned off while the drawer is open so the gesture does not close the
        // activity, and onDrawerClosed turns it back on.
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
