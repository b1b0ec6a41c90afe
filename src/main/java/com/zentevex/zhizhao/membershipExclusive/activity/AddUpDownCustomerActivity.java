/*
 * Lets the user pick upstream or downstream customer companies for one product from a paged,
 * searchable server list and hands the picks back over EventBus. initMyView reads the product code
 * and the up/down flag from the intent, wires the adapter, the search box and the refresh layout,
 * then loads page 1. getCompanyList builds each request from the shared fields mSearchKeyword,
 * mCurrentPage, mProductCode and mIsUpOrDown, and its state argument (33 first load, 34 refresh or
 * search, 35 load more) decides whether rows are replaced or appended. Picks collect in
 * mCheckAddUpDownCompanyLists through changeCheckState, are re-marked on reloaded rows by
 * isCheckTheCompany, and are posted when the right title menu is tapped.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.zentevex.zhizhao.membershipExclusive.adapter.AddUpDownCustomerAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.AddUpDownCompanyListResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddUpDownCustomerActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * These four views are filled in by AddUpDownCustomerActivity_ViewBinding and set back to null
     * by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.et_add_up_down_search)
    public EditText mEt_add_up_down_search;
    @BindView(R.id.rv_add_up_down_customer)
    public RecyclerViewForEmpty mRv_add_up_down_customer;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.mrl_add_up_down_customer)
    public MyRefreshLayout mrl_add_up_down_customer;
    //适配器
    private AddUpDownCustomerAdapter mAddUpDownCustomerAdapter;
    //产品编号
    private String mProductCode;
    //是上游还是下游
    private boolean mIsUpOrDown;
    //搜索关键字
    private String mSearchKeyword = "";
    //当前页
    private int mCurrentPage = 1;
    //上下游企业列表
    private List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> mAddUpDownCompanyListResults = new ArrayList<>();
    //选中的上下游企业列表
    private List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> mCheckAddUpDownCompanyLists = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_add_up_down_customer;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //初始化状态栏
        initStatusBar(R.color.white);
        Intent addCustomerIntent = getIntent();
        mProductCode = addCustomerIntent.getStringExtra("productCode");
        // A missing isUp extra defaults to false, so the screen then works as the downstream
        // variant in the title, the request and the posted event.
        mIsUpOrDown = addCustomerIntent.getBooleanExtra("isUp", false);
        initTitleBarName(mIsUpOrDown ? "添加上游客户" : "添加下游客户");
        initTitleBarRightMenu("完成");
        // The adapter is given the mAddUpDownCompanyListResults instance itself, so the later
        // clear and addAll calls followed by notifyDataSetChanged are what change the rows;
        // assigning a new list to the field would leave the adapter showing the old one.
        mAddUpDownCustomerAdapter = new AddUpDownCustomerAdapter(mActivity, mAddUpDownCompanyListResults);
        mRv_add_up_down_customer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        //设置空视图，在没有数据的情况下显示出来
        mRv_add_up_down_customer.setEmptyView(mEmpty_view);
        mRv_add_up_down_customer.setAdapter(mAddUpDownCustomerAdapter);
        mEt_add_up_down_search.setOnEditorActionListener(this);
        mrl_add_up_down_customer.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh restarts at page 1, and state 34 makes a successful answer
                // replace the rows and stop the refresh animation.
                mCurrentPage = 1;
                getCompanyList(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; getCompanyList undoes it on a network
                // or request failure, e.g. page 2 goes to 3 and falls back to 2 if the load fails,
                // so the next attempt asks for page 3 again.
                mCurrentPage++;
                getCompanyList(35);
            }
        });
        // State 33 clears rows on success like a refresh but calls no finish method, since no
        // refresh or load-more gesture started this load.
        getCompanyList(33);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.tv_manual_upload_customer})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_manual_upload_customer:
                Bundle bundle = new Bundle();
                bundle.putString("productCode", mProductCode);
                bundle.putBoolean("isUp", mIsUpOrDown);
                // The manual upload screen gets the same productCode and isUp values this screen
                // was started with.
                startActivity(ManualUploadCustomerActivity.class, bundle);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // Finishing needs at least one picked company; with none the screen stays open and
                // only a toast is shown.
                if (mCheckAddUpDownCompanyLists.size() == 0) {
                    showToast("请选择企业");
                    return;
                }
                //选择后返回上一层
                if (mIsUpOrDown) {
                    // The same picks list is posted under code 73 for upstream and 74 for
                    // downstream, then the screen closes.
                    EventBus.getDefault().post(new BaseEventBean(73, mCheckAddUpDownCompanyLists));
                } else {
                    EventBus.getDefault().post(new BaseEventBean(74, mCheckAddUpDownCompanyLists));
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false for any other action lets
        // the editor handle it as usual.
        boolean actionResult = true;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Input is trimmed, so a blank search sends an empty keyword, which is the same
            // request as the first load.
            String dd_up_down_search = mEt_add_up_down_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity, mEt_add_up_down_search);
            mSearchKeyword = dd_up_down_search;
            //开始搜索
            mCurrentPage = 1;
            getCompanyList(34);
        } else {
            actionResult = false;
        }
        return actionResult;
    }

    /**
     * 获取上下游企业列表
     */
    private void getCompanyList(int state) {
        // With no network no request is made; only the animation for the matching state is stopped
        // and a load-more page increment is undone, while state 33 has nothing to stop.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_add_up_down_customer.finishRefreshing();
            } else if (state == 35) {
                mrl_add_up_down_customer.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            //显示加载框
            mLoadingDialogUtil.showLoading("正在加载...");
            String keywords;
            // The keyword is URL-encoded so spaces and non-ASCII text survive the query string;
            // UTF-8 is a charset every Java runtime supports, so the raw-text fallback is not
            // reached in practice.
            try {
                keywords = URLEncoder.encode(mSearchKeyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                keywords = mSearchKeyword;
            }
            // Pages are fixed at 20 rows, and pageNo is whatever mCurrentPage holds at this
            // moment.
            String companyListUrl = "http://www.company.example:8087/app/customer/company/page?keywords=" + keywords + "&productCode=" + mProductCode +
                    "&upOrDown=" + (mIsUpOrDown ? "up" : "down") + "&pageNo=" + mCurrentPage + "&pageSize=20";
            OkHttpUtils.get()
                    .url(companyListUrl)
                    .build()
                    .execute(new HttpCallBack<AddUpDownCompanyListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The loading dialog is hidden on both the error and the response
                            // path.
                            mLoadingDialogUtil. hideHintDialog();
                            showToast("添加上下游企业列表，请求失败");
                            if (state == 34) {
                                mrl_add_up_down_customer.finishRefreshing();
                            } else if (state == 35) {
                                mrl_add_up_down_customer.finishLoadmore();
                                mCurrentPage--;
                            }
                        }

                        @Override
                        public void onResponse(AddUpDownCompanyListResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            // Rows are cleared before the code check, so a refresh or first load
                            // answered with a code other than 200 leaves the list empty and the
                            // empty view shows.
                            if (state == 34) {
                                //清空
                                mAddUpDownCompanyListResults.clear();
                                mAddUpDownCustomerAdapter.notifyDataSetChanged();
                                mrl_add_up_down_customer.finishRefreshing();
                            } else if (state == 35) {
                                // Load more never clears, so a new page is appended after the rows
                                // already shown.
                                mrl_add_up_down_customer.finishLoadmore();
                            } else if (state == 33) {
                                //清空
                                mAddUpDownCompanyListResults.clear();
                                mAddUpDownCustomerAdapter.notifyDataSetChanged();
                            }
                            if (code == 200) {
                                List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> result = response.getResult();
                                for (int i = 0; i < result.size(); i++) {
                                    AddUpDownCompanyListResultBean.AddUpDownCompanyListResult addUpDownCompanyListResult = result.get(i);
                                    // Each row is stamped with the current up/down value and
                                    // product code, and its check flag is rebuilt from the picks,
                                    // so a company picked earlier shows as checked again after a
                                    // refresh or search brings it back as a new object.
                                    addUpDownCompanyListResult.setUpOrDown(mIsUpOrDown ? "up" : "down");
                                    addUpDownCompanyListResult.setProductCode(mProductCode);
                                    boolean isCheck = isCheckTheCompany(addUpDownCompanyListResult);
                                    if (isCheck) {
                                        addUpDownCompanyListResult.setCheck(true);
                                    } else {
                                        addUpDownCompanyListResult.setCheck(false);
                                    }
                                }
                                mAddUpDownCompanyListResults.addAll(result);
                                mAddUpDownCustomerAdapter.notifyDataSetChanged();
                            }

                        }
                    });
        }
    }

    /**
     *  判断是否已经添加的选中的列表
     * @param addUpDownCompanyListResult
     * @return
     */
    private boolean isCheckTheCompany(AddUpDownCompanyListResultBean.AddUpDownCompanyListResult addUpDownCompanyListResult) {
        // Picks are matched by customerId with a linear scan, so getCustomerId on the row must not
        // return null or equals would throw.
        boolean isCheck = false;
        String customerId = addUpDownCompanyListResult.getCustomerId();
        for (int i = 0; i < mCheckAddUpDownCompanyLists.size(); i++) {
            AddUpDownCompanyListResultBean.AddUpDownCompanyListResult checkAddUpDownCompanyListResult = mCheckAddUpDownCompanyLists.get(i);
            String checkCustomerId = checkAddUpDownCompanyListResult.getCustomerId();
            if (customerId.equals(checkCustomerId)) {
                isCheck = true;
                break;
            }
        }
        return isCheck;
    }

    /**
     *  改变checkBox的状体
     * @param check
     * @param addUpDownCompanyListResult
     */
    public void changeCheckState(boolean check, AddUpDownCompanyListResultBean.AddUpDownCompanyListResult addUpDownCompanyListResult) {
        // Checking appends without looking for an existing entry, while unchecking compares
        // customerId rather than object identity, so a reloaded row can still unpick the object
        // stored when it was first checked.
        if (check) {
            mCheckAddUpDownCompanyLists.add(addUpDownCompanyListResult);
        } else {//删除 就遍历找到相同的客户编号移除
            String customerId = addUpDownCompanyListResult.getCustomerId();
            for (int i = 0; i < mCheckAddUpDownCompanyLists.size(); i++) {
                AddUpDownCompanyListResultBean.AddUpDownCompanyListResult checkAddUpDownCompanyListResult = mCheckAddUpDownCompanyLists.get(i);
                String checkCustomerId = checkAddUpDownCompanyListResult.getCustomerId();
                if (customerId.equals(checkCustomerId)) {
                    mCheckAddUpDownCompanyLists.remove(i);
                }
            }
        }
    }

}
