/*
 * Shows a paged list of customers matched by the platform, filtered by a search keyword, a chosen
 * product code and an up-or-down choice, and lets the user move a customer to the recycle bin. A
 * pull-to-refresh, a search or a filter pick resets the page to 1 and requests with state 34,
 * which replaces the list when the reply arrives. A load-more advances the page and appends the
 * reply. The filter fields and mCurrentPage are shared state read when the request is built, so
 * each caller sets them before calling getMatchingCustomer. Product choices are fetched only while
 * the product popup reports none loaded; after that the same popup is shown again.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.membershipExclusive.adapter.HaveCustomerAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.membershipExclusive.bean.MyProductResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.DragDeleteView;
import com.zentevex.zhizhao.view.MyProductPop;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;
import com.zentevex.zhizhao.view.UpDownPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Acts as the listener for the search box's IME action, both popups' item picks and the adapter's
 * delete button, so every one of them feeds back into the same request method.
 */
public class MatchingCustomerActivity extends BaseActivity implements TextView.OnEditorActionListener,
        MyProductPop.OnMyProductItemClickListener, UpDownPop.OnUpDownItemClickListener, HaveCustomerAdapter.OnCustomerItemDelClickListener {
    @BindView(R.id.et_matching_customer_search)
    public EditText mEt_matching_customer_search;
    @BindView(R.id.v_matching_customer_edittext_bottom)
    public View mV_matching_customer_edittext_bottom;
    @BindView(R.id.mrl_matching_customer)
    public MyRefreshLayout mrl_matching_customer;
    @BindView(R.id.rv_matching_customer)
    public RecyclerViewForEmpty mRv_matching_customer;
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    private MyProductPop myProductPop;
    private UpDownPop mUpDownPop;
    private HaveCustomerAdapter mHaveCustomerAdapter;

    /**
     * One-based page number sent as pageNo. Refresh and filter changes reset it to 1, and
     * load-more increments it before the request. If the request cannot be sent or fails, it is
     * decremented again so the same page can be retried.
     */
    private int mCurrentPage = 1;
    /**
     * These filters stay empty until the user searches or picks an item, and are sent as empty
     * query values meanwhile.
     */
    private String mSearchKeyword = "";
    private String mCheckProductCode = "";
    private String mUpOrDownTag = "";

    /**
     * This list is handed to the adapter at construction. Callbacks change it in place and then
     * notify the adapter, rather than passing it a new list.
     */
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults = new ArrayList<>();


    @Override
    protected int initView() {
        return R.layout.activity_matching_customer;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.red);
        initTitleBarName("平台匹配客户");
        initTitleBarRightSecondMenu(R.drawable.icon_recycle_bin);
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));
        mHaveCustomerAdapter = new HaveCustomerAdapter(mActivity,mCustomerListResults);
        mHaveCustomerAdapter.setOnCustomerItemDelClickListener(this);
        mRv_matching_customer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_matching_customer.setEmptyView(mEmpty_view);
        mRv_matching_customer.setAdapter(mHaveCustomerAdapter);
        myProductPop = new MyProductPop(mActivity);
        mUpDownPop = new UpDownPop(mActivity);
        myProductPop.setOnMyProductItemClickListener(this);
        mUpDownPop.setOnUpDownItemClickListener(this);
        mEt_matching_customer_search.setOnEditorActionListener(this);
        mrl_matching_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the call because the request URL reads mCurrentPage.
                mCurrentPage = 1;
                getMatchingCustomer(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the call so the request asks for the next page. For example,
                // after page 2 is shown, load-more requests page 3.
                mCurrentPage++;
                getMatchingCustomer(35);
            }
        });
        mRv_matching_customer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user starts dragging the list, the DragDeleteView the adapter reports,
                // if any, is closed; a null result means there is nothing to close.
                DragDeleteView dragDeleteView = mHaveCustomerAdapter.getDragDeleteView();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && dragDeleteView != null) {
                    dragDeleteView.close();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Initial load with state 33. It finishes neither a refresh nor a load-more and does not
        // clear the list, which is still empty at this point.
        getMatchingCustomer(33);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu, R.id.ll_matching_customer_my_product
            , R.id.ll_matching_customer_up_down})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_matching_customer_my_product:
                // The first tap fetches the products, and the popup is shown from the response
                // callback. Later taps show the already filled popup directly.
                if (!myProductPop.isLoadMyProduct()) {
                    getMyProduct();
                } else {
                    myProductPop.showAsDropDown(mV_matching_customer_edittext_bottom, 0, 0);
                }
                break;
            case R.id.ll_matching_customer_up_down:
                mUpDownPop.showAsDropDown(mV_matching_customer_edittext_bottom, 0, 0);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                startActivity(RecycleBinActivity.class);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isDone = false;
        // Only the search action is handled; for any other action false is returned so the system
        // handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String more_vr_search_content = mEt_matching_customer_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity, mEt_matching_customer_search);
            // The trimmed text replaces the keyword even when it is empty, so searching with a
            // blank box removes the keyword filter.
            mSearchKeyword = more_vr_search_content;
            mCurrentPage = 1;
            getMatchingCustomer(34);
            isDone = true;
        }
        return isDone;
    }

    private void getMyProduct() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://www.platform.example:8087/app/customer/product/list")
                    .build()
                    .execute(new HttpCallBack<MyProductResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取我的产品，请求失败");
                        }

                        @Override
                        public void onResponse(MyProductResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            // Only code 200 fills and opens the popup; otherwise the tap just ends
                            // with the loading dialog closed.
                            if (code == 200) {
                                List<MyProductResultBean.MyProductBean> result = response.getResult();
                                myProductPop.setMyProduct(result);
                                myProductPop.showAsDropDown(mV_matching_customer_edittext_bottom, 0, 0);
                            }
                        }
                    });
        }
    }

    // state: 33 first load, 34 refresh, 35 load more
    private void getMatchingCustomer(final int state) {
        // Without a connection no request is sent, but a running refresh or load-more animation
        // must still be stopped. A load-more also rolls back the page it advanced: from page 2,
        // load-more sets 3, and the offline branch brings it back to 2.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_matching_customer.finishRefreshing();
            } else if (state == 35) {
                mrl_matching_customer.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://www.platform.example:8087/app/customer/match/company/page?keywords=" + Uri.encode(mSearchKeyword)
                            + "&productCode=" + mCheckProductCode + "&upOrDown=" + mUpOrDownTag
                            + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<CustomerListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Mirrors the offline branch: it stops the matching animation and, for
                            // load-more, restores the previous page number.
                            if (state == 34) {
                                mrl_matching_customer.finishRefreshing();
                            } else if (state == 35) {
                                mrl_matching_customer.finishLoadmore();
                                mCurrentPage--;
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取匹配客户，请求失败");
                        }

                        @Override
                        public void onResponse(CustomerListResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // On refresh, the old rows are dropped before the new page is
                            // appended, so the list then holds only page 1. On load-more, the
                            // reply is appended after the existing rows. The animation is finished
                            // whatever code the response carries.
                            if (state == 34) {
                                mCustomerListResults.clear();
                                mHaveCustomerAdapter.notifyDataSetChanged();
                                mrl_matching_customer.finishRefreshing();
                            } else if (state == 35) {
                                mrl_matching_customer.finishLoadmore();
                            }
                            int code = checkCode(response);
                            if (code == 200) {
                                List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                                // Rows are appended in the order the server returned them.
                                mCustomerListResults.addAll(result);
                                mHaveCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    public void onMyProductItemClick(String productCode) {
        // The picked product code becomes the filter, and the list restarts from page 1 as a
        // refresh.
        mCheckProductCode = productCode;
        myProductPop.dismiss();
        mCurrentPage = 1;
        getMatchingCustomer(34);
    }

    @Override
    public void onUpDownItemClick(String upOrDown) {
        // The picked up-or-down value becomes the filter, and the list restarts from page 1 as a
        // refresh.
        mUpOrDownTag = upOrDown;
        mUpDownPop.dismiss();
        mCurrentPage = 1;
        getMatchingCustomer(34);
    }

    @Override
    public void onCustomerItemDelClick(final int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            // position indexes mCustomerListResults at the time of the tap. The same index is
            // removed in the callback, so the row leaves the list only after the server reports
            // code 200.
            CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
            String customerId = customerListResult.getCustomerId();
            // Gson turns the map into a JSON object with a single recycleCustomerId key, which is
            // sent as the request body.
            Map<String, String> map = new HashMap<>();
            map.put("recycleCustomerId", customerId);
            OkHttpUtils
                    .postString()
                    .url("http://www.platform.example:8087/app/customer/recycle")
                    .mediaType(MediaType.parse("application/json"))
                    .content(new Gson().toJson(map))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("加入回收站，请求失败");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                mCustomerListResults.remove(position);
                                mHaveCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
