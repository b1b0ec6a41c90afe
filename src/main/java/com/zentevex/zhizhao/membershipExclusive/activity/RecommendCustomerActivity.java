/*
 * Shows a paged list of recommended customers that can be filtered by keyword, product and an
 * up/down choice, and lets single rows be moved to a recycle bin. Every filter change and
 * pull-to-refresh sets mCurrentPage to 1 and calls getRecommendCustomer with state 34, which
 * clears the list once a response arrives. Load-more increments the page and uses state 35, which
 * appends to the list. The first load uses state 33, which appends without touching the refresh
 * layout. mCustomerListResults is the list instance the adapter was built with, so each change to
 * it is followed by notifyDataSetChanged.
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
 * 平台推荐客户界面
 */

public class RecommendCustomerActivity extends BaseActivity implements TextView.OnEditorActionListener,
        MyProductPop.OnMyProductItemClickListener, UpDownPop.OnUpDownItemClickListener,
        HaveCustomerAdapter.OnCustomerItemDelClickListener {

    @BindView(R.id.rv_recommend_customer)
    public RecyclerViewForEmpty mRv_recommend_customer;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.et_recommend_customer_search)
    public EditText mEt_recommend_customer_search;
    @BindView(R.id.v_recommend_customer_edittext_bottom)
    public View mV_recommend_customer_edittext_bottom;
    @BindView(R.id.mrl_recommend_customer)
    public MyRefreshLayout mrl_recommend_customer;

    /**
     * Reads rows straight from mCustomerListResults and reports delete taps back through
     * onCustomerItemDelClick.
     */
    private HaveCustomerAdapter mHaveCustomerAdapter;
    /**
     * One-based page number sent as pageNo. Load-more raises it before requesting, and it is
     * lowered again when that request cannot be made, errors, or returns a code other than 200, so
     * it stays on the last page actually loaded.
     */
    private int mCurrentPage = 1;

    /**
     * Search text sent URL-encoded as keywords; it stays empty until the first search and is kept
     * across refreshes, paging and filter changes.
     */
    private String mSearchKeyword = "";
    /**
     * Passed to the adapter at construction and afterwards changed only in place, by clear, addAll
     * and remove.
     */
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults = new ArrayList<>();

    private MyProductPop myProductPop;
    private UpDownPop mUpDownPop;
    /**
     * Product filter set by onMyProductItemClick; it stays empty until a product is picked and is
     * appended to the query without encoding.
     */
    private String mCheckProductCode = "";
    /**
     * Up/down filter set by onUpDownItemClick; it stays empty until a choice is made and is
     * appended to the query without encoding.
     */
    private String mUpOrDownTag = "";

    @Override
    protected int initView() {
        return R.layout.activity_recommend_customer;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.red);
        initTitleBarName("平台推荐客户");
        // The icon set here is the view that click handles by opening RecycleBinActivity.
        initTitleBarRightSecondMenu(R.drawable.icon_recycle_bin);
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));

        mHaveCustomerAdapter = new HaveCustomerAdapter(mActivity, mCustomerListResults);
        mHaveCustomerAdapter.setOnCustomerItemDelClickListener(this);
        mRv_recommend_customer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The empty view is shown by RecyclerViewForEmpty when the list has no rows, for example
        // after a refresh whose response clears the list.
        mRv_recommend_customer.setEmptyView(mEmpty_view);
        mRv_recommend_customer.setAdapter(mHaveCustomerAdapter);

        myProductPop = new MyProductPop(mActivity);
        mUpDownPop = new UpDownPop(mActivity);

        myProductPop.setOnMyProductItemClickListener(this);
        mUpDownPop.setOnUpDownItemClickListener(this);
        mEt_recommend_customer_search.setOnEditorActionListener(this);

        mrl_recommend_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Starting again at page 1 pairs with state 34, so the response replaces the rows
                // instead of adding to them.
                mCurrentPage = 1;
                getRecommendCustomer(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; getRecommendCustomer undoes this on
                // every failure path.
                mCurrentPage++;
                getRecommendCustomer(35);
            }
        });

        // When the user starts dragging the list, any row the adapter reports as swiped open is
        // closed, so a revealed delete action does not stay open while rows scroll past.
        // getDragDeleteView may return null, hence the check.
        mRv_recommend_customer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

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

        // State 33 matches neither the refresh nor the load-more branch, so the first page is
        // appended to the empty list and the refresh layout is not told to finish.
        getRecommendCustomer(33);
    }

    @OnClick({R.id.iv_title_bar_right_second_menu, R.id.ll_recommend_customer_my_product, R.id.ll_recommend_customer_up_down, R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_recommend_customer_my_product:
                // Products are fetched only while the popup reports it has none; getMyProduct then
                // shows the popup after filling it, and later taps show it directly.
                if (!myProductPop.isLoadMyProduct()) {
                    getMyProduct();
                } else {
                    // Both popups drop down from the thin view under the search box, with no
                    // offset.
                    myProductPop.showAsDropDown(mV_recommend_customer_edittext_bottom, 0, 0);
                }
                break;
            case R.id.ll_recommend_customer_up_down:
                mUpDownPop.showAsDropDown(mV_recommend_customer_edittext_bottom, 0, 0);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                startActivity(RecycleBinActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 搜索软键盘事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Both surrounding whitespace and an all-blank entry become an empty keyword.
                String recommend_customer_search_content = mEt_recommend_customer_search.getText().toString().trim();
                OtherUtil.hideKeyBoard(mActivity, mEt_recommend_customer_search);
                mSearchKeyword = recommend_customer_search_content;
                // A new keyword restarts at page 1 with state 34, so the old rows are cleared when
                // the response arrives.
                mCurrentPage = 1;
                getRecommendCustomer(34);
                return true;
            default:
                return false;
        }
    }

    /**
     * 请求我的产品数据
     */
    private void getMyProduct() {
        // Without a network only a toast is shown and the popup stays closed.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://api.customer-hub.example:8087/app/customer/product/list").build().execute(new HttpCallBack<MyProductResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取我的产品，请求失败");
                }

                @Override
                public void onResponse(MyProductResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The popup is filled and shown only for code 200; any other code just hides
                    // the loading dialog.
                    int code = checkCode(response);
                    if (code == 200) {
                        List<MyProductResultBean.MyProductBean> result = response.getResult();
                        myProductPop.setMyProduct(result);
                        myProductPop.showAsDropDown(mV_recommend_customer_edittext_bottom, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * 请求匹配客户
     */
    private void getRecommendCustomer(int state) {
        // With no network nothing is sent, but a running refresh or load-more animation is still
        // finished and a load-more page increment is rolled back, for example mCurrentPage 3 goes
        // back to 2.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_recommend_customer.finishRefreshing();
            } else if (state == 35) {
                mrl_recommend_customer.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // pageSize is fixed at 10, and productCode and upOrDown are sent even when empty. For
            // example, a refresh followed by two load-mores asks for pageNo=3.
            OkHttpUtils.get().url("http://api.customer-hub.example:8087/app/customer/dynamic/company/page?keywords=" + Uri.encode(mSearchKeyword) + "&productCode=" + mCheckProductCode + "&upOrDown=" + mUpOrDownTag + "&pageNo=" + mCurrentPage + "&pageSize=10").build().execute(new HttpCallBack<CustomerListResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Failure handling mirrors the no-network branch: the animation matching the
                    // state ends and a load-more page is rolled back.
                    if (state == 34) {
                        mrl_recommend_customer.finishRefreshing();
                    } else if (state == 35) {
                        mrl_recommend_customer.finishLoadmore();
                        mCurrentPage--;
                    }
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取匹配客户，请求失败");
                }

                @Override
                public void onResponse(CustomerListResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // On a refresh the rows are cleared as soon as any response arrives, before
                    // the code is checked, so a refresh that returns a code other than 200 leaves
                    // an empty list rather than stale rows.
                    if (state == 34) {
                        mCustomerListResults.clear();
                        mHaveCustomerAdapter.notifyDataSetChanged();
                        mrl_recommend_customer.finishRefreshing();
                    } else if (state == 35) {
                        mrl_recommend_customer.finishLoadmore();
                    }
                    int code = checkCode(response);
                    if (code == 200) {
                        List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                        // Rows are always appended; for state 34 the list was just cleared, so
                        // this amounts to replacing it.
                        mCustomerListResults.addAll(result);
                        mHaveCustomerAdapter.notifyDataSetChanged();
                    } else if (state == 35) {
                        mCurrentPage--;
                    }
                }
            });
        }
    }

    /**
     * 选择我的产品
     */
    @Override
    public void onMyProductItemClick(String productCode) {
        // The chosen product becomes the productCode filter, and the list reloads from page 1
        // while keeping the current keyword and up/down choice.
        mCheckProductCode = productCode;
        myProductPop.dismiss();
        mCurrentPage = 1;
        getRecommendCustomer(34);
    }

    /**
     * 升值降值
     */
    @Override
    public void onUpDownItemClick(String upOrDown) {
        // The chosen value becomes the upOrDown filter, and the list reloads from page 1 while
        // keeping the keyword and product filter.
        mUpOrDownTag = upOrDown;
        mUpDownPop.dismiss();
        mCurrentPage = 1;
        getRecommendCustomer(34);
    }

    /**
     * 加入回收站
     */
    @Override
    public void onCustomerItemDelClick(int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            // The tapped position picks the customer, whose customerId is posted as
            // recycleCustomerId in a JSON body.
            CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
            String customerId = customerListResult.getCustomerId();//客户ID

            Map<String, String> map = new HashMap<>();
            map.put("recycleCustomerId", customerId);

            OkHttpUtils.postString().url("http://api.customer-hub.example:8087/app/customer/recycle").mediaType(MediaType.parse("application/json")).content(new Gson().toJson(map)).build().execute(new HttpCallBack<BaseResultBean>() {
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
                        // The row is removed locally only after the server returns 200, at the
                        // same position that was tapped; on failure the row stays.
                        mCustomerListResults.remove(position);
                        mHaveCustomerAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
