/*
 * Shows a paged, filterable list of the user's existing customers and lets any row be moved to a
 * recycle bin. Three filters (search keyword, chosen product code and up/down tag) are kept in
 * fields and sent with the current page number on every list request, so each filter change resets
 * the page to 1 and reloads through getHaveCustomer with state 34. Pull-to-refresh and load-more
 * call that same method with states 34 and 35, which decide whether old rows are cleared and how
 * the refresh layout is finished. The product popup is filled by getMyProduct on its first
 * opening, and deletions arrive through the adapter's delete callback.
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
 * Acts as the listener for the search box's IME action, both filter popups and the adapter's
 * delete button, so every user input feeds back into this activity's shared filter and page
 * fields.
 */
public class HaveCustomerActivity extends BaseActivity implements TextView.OnEditorActionListener, UpDownPop.OnUpDownItemClickListener, MyProductPop.OnMyProductItemClickListener, HaveCustomerAdapter.OnCustomerItemDelClickListener {

    @BindView(R.id.mrl_have_customer)
    public MyRefreshLayout mrl_have_customer;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_have_customer)
    public RecyclerViewForEmpty mRv_have_customer;
    @BindView(R.id.et_have_customer_search)
    public EditText mEt_have_customer_search;
    @BindView(R.id.v_have_customer_edittext_bottom)
    public View mV_have_customer_edittext_bottom;

    /**
     * One-based page sent as pageNo. Load-more raises it before the request, and getHaveCustomer
     * lowers it again when there is no network or the request ends in onError.
     */
    private int mCurrentPage = 1;
    private HaveCustomerAdapter mHaveCustomerAdapter;
    /**
     * The filters start empty and go out with every page request. mSearchKeyword changes only when
     * search is pressed, so typed text that is never submitted has no effect on later pages;
     * mCheckProductCode and mUpOrDownTag are set by the two popup callbacks.
     */
    private String mSearchKeyword = "";
    private String mCheckProductCode = "";
    private String mUpOrDownTag = "";
    private MyProductPop myProductPop;
    private UpDownPop mUpDownPop;

    // 列表数据
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_have_customer;
    }

    /**
     * Sets up the list, popups and listeners, then makes the first load with state 33. That value
     * matches neither the refresh branch nor the load-more branch in getHaveCustomer, so it only
     * shows the loading dialog and appends the rows.
     */
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // 初始化状态栏
        initStatusBar(R.color.red);

        // 初始化标题栏
        initTitleBarName("已有客户");
        initTitleBarRightSecondMenu(R.drawable.icon_have_customer_add);

        // Recolours the title bar widgets inherited from BaseActivity to match the red status bar
        // set above, with a white back icon and title text.
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));

        // 初始化列表
        mHaveCustomerAdapter = new HaveCustomerAdapter(mActivity, mCustomerListResults);
        // The adapter receives mCustomerListResults, and each later clear, addAll or remove on
        // that list here is followed by notifyDataSetChanged.
        mHaveCustomerAdapter.setOnCustomerItemDelClickListener(this);

        mRv_have_customer.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_have_customer.setEmptyView(mEmpty_view);
        mRv_have_customer.setAdapter(mHaveCustomerAdapter);

        // 准备ProductPop
        myProductPop = new MyProductPop(mActivity);
        // 准备UpDownPop
        mUpDownPop = new UpDownPop(mActivity);
        // 设置监听
        myProductPop.setOnMyProductItemClickListener(this);
        // Popup selections come back through onMyProductItemClick and onUpDownItemClick, and both
        // of them reload the list.
        mUpDownPop.setOnUpDownItemClickListener(this);
        // 监听输入框搜索点击事件
        mEt_have_customer_search.setOnEditorActionListener(this);
        // 设置刷新
        mrl_have_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts from page 1, and state 34 makes the response clear the old
                // rows before the new ones are added.
                mCurrentPage = 1;
                getHaveCustomer(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the call, so if the load cannot run or fails, the
                // rollback in getHaveCustomer makes the next try ask for the same page.
                mCurrentPage++;
                getHaveCustomer(35);
            }
        });
        mRv_have_customer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动时，若有打开状态的，关闭
                DragDeleteView dragDeleteView = mHaveCustomerAdapter.getDragDeleteView();
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. When the user starts dragging the
                // list, the DragDeleteView held by the adapter, if there is one, is closed.
                if (newState == 1 && dragDeleteView != null) {
                    dragDeleteView.close();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        getHaveCustomer(33); // 获取已有客户
    }

    /**
     * Back finishes the screen and the add icon opens AddCustomerActivity. The two filter bars
     * open their popups anchored below the line under the search box.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.ll_have_customer_my_product, R.id.ll_have_customer_up_down, R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                // 跳转到添加客户界面
                startActivity(AddCustomerActivity.class);
                break;
            case R.id.ll_have_customer_my_product:
                // Until isLoadMyProduct returns true, a tap fetches the products and getMyProduct
                // shows the popup when the fetch succeeds; after that the popup is shown straight
                // away.
                if (!myProductPop.isLoadMyProduct()) {
                    getMyProduct();
                } else {
                    myProductPop.showAsDropDown(mV_have_customer_edittext_bottom, 0, 0);
                }
                break;
            case R.id.ll_have_customer_up_down:
                mUpDownPop.showAsDropDown(mV_have_customer_edittext_bottom, 0, 0);
                break;
        }
    }

    /**
     * Only the keyboard's search action is handled and consumed by returning true. Other actions
     * return false, so the editor's default handling still applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean res = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 点击输入事件
            String more_vr_search_content = mEt_have_customer_search.getText().toString().trim();
            // 隐藏键盘
            OtherUtil.hideKeyBoard(mActivity, mEt_have_customer_search);
            // 需要当前界面的输入框关键字与加载更多的输入框保持同步，否则上一页与下一页获取的数据可能不同
            mSearchKeyword = more_vr_search_content;
            // 加载数据
            mCurrentPage = 1;
            getHaveCustomer(34); // 获取已有客户
            res = true;
        }
        return res;
    }

    /**
     * 获取我的产品
     */
    private void getMyProduct() {
        // With no network only a toast appears, and the popup is neither filled nor shown.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            // 发送请求
            OkHttpUtils
                    .get()
                    .url("http://api.server.example:8087/app/customer/product/list")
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
                            // With any code other than 200 the popup is not given products and is
                            // not shown.
                            if (checkCode(response) == 200) { // 成功
                                // 获取我的产品集合
                                List<MyProductResultBean.MyProductBean> result = response.getResult();
                                // 设置到pop
                                myProductPop.setMyProduct(result);
                                myProductPop.showAsDropDown(mV_have_customer_edittext_bottom, 0, 0);
                            }
                        }
                    });
        }
    }

    /**
     * 获取已有客户
     */
    private void getHaveCustomer(final int state) {
        // state picks how the refresh layout is finished: 34 (refresh) calls finishRefreshing, and
        // 35 (load more) undoes the page increment and calls finishLoadmore. Any other value, such
        // as 33 from the first load, touches neither.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_have_customer.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_have_customer.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            // 发送请求
            OkHttpUtils.get()
                    .url("http://api.server.example:8087/app/customer/page?keywords=" + Uri.encode(mSearchKeyword) +
                            "&productCode=" + mCheckProductCode + "&upOrDown=" + mUpOrDownTag + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<CustomerListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // This is the same rollback as the offline branch. For example, a
                            // load-more from page 2 raises the page to 3, and a failure here
                            // brings it back to 2, so the next pull asks for page 3 again.
                            if (state == 34) {
                                mrl_have_customer.finishRefreshing();
                            } else if (state == 35) {
                                mCurrentPage--;
                                mrl_have_customer.finishLoadmore();
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取自有客户，请求失败");
                        }

                        @Override
                        public void onResponse(CustomerListResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();

                            // For a refresh the old rows are cleared as soon as any response
                            // arrives, before the code check, so afterwards the list holds only
                            // the rows from this response, or none at all.
                            if (state == 34) {
                                mCustomerListResults.clear();
                                mHaveCustomerAdapter.notifyDataSetChanged();
                                mrl_have_customer.finishRefreshing();
                            } else if (state == 35) {
                                mrl_have_customer.finishLoadmore();
                            }

                            // Rows are appended. After a refresh the list holds page 1, and each
                            // load-more adds up to 10 more rows (pageSize=10) after the earlier
                            // ones.
                            if (checkCode(response) == 200) {
                                // 获取成功
                                List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                                mCustomerListResults.addAll(result);
                                mHaveCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * A new up/down tag resets paging and reloads as a refresh, so rows fetched under the previous
     * filter are cleared.
     */
    @Override
    public void onUpDownItemClick(String upOrDown) { // 筛选类型后的回调
        mUpOrDownTag = upOrDown;
        mUpDownPop.dismiss();
        mCurrentPage = 1;
        getHaveCustomer(34);
    }

    /**
     * A new product code is handled like the up/down filter: the popup closes, the page resets to
     * 1 and the list reloads as a refresh.
     */
    @Override
    public void onMyProductItemClick(String productCode) {
        mCheckProductCode = productCode;
        myProductPop.dismiss();
        mCurrentPage = 1;
        getHaveCustomer(34);
    }

    @Override
    public void onCustomerItemDelClick(final int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");

            CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
            // 获取客户id
            String customerId = customerListResult.getCustomerId();

            Map<String, String> map = new HashMap<>();
            map.put("recycleCustomerId", customerId); // 放入客户id
            String jsonContent = new Gson().toJson(map);

            // 提交
            OkHttpUtils.postString().url("http://api.server.example:8087/app/customer/recycle")
                    .mediaType(MediaType.parse("application/json"))
                    .content(jsonContent)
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
                            if (checkCode(response) == 200) {
                                // 已加入回收站
                                mCustomerListResults.remove(position);
                                mHaveCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
