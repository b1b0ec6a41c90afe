/*
 * Shows one product's customers as a paged, searchable list, upstream or downstream as chosen by
 * the "isUp" intent extra. initMyView reads the extras, puts an adapter over the shared list
 * mUpDownCustomerListResults and starts the first load. Pull-to-refresh, load-more and the
 * keyboard search action all go through getUpDownCustomerByProductCode, each with its own state
 * code. That method builds a GET query from the keyword, product code, direction and mCurrentPage,
 * and adds each page it gets back to the shared list. A refresh empties the list before the new
 * page goes in.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.membershipExclusive.adapter.HaveCustomerAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UpDownCustomerListActivity extends BaseActivity implements TextView.OnEditorActionListener{
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_up_down_customer)
    public RecyclerViewForEmpty mRv_up_down_customer;
    @BindView(R.id.mrl_up_down_customer)
    public MyRefreshLayout mrl_up_down_customer;
    /**
     * True means upstream, false downstream; the extra defaults to false. It sets the title and
     * the upOrDown query value, "up" or "down".
     */
    private boolean mIsUpOrDown;
    private HaveCustomerAdapter mHaveCustomerAdapter;
    @BindView(R.id.et_up_down_customer_list_search)
    public EditText mEt_up_down_customer_list_search;
    /**
     * One-based page number sent as pageNo. Refresh and search set it back to 1. Load-more raises
     * it before the request and lowers it again when that request fails, so the next try asks for
     * the same page.
     */
    private int mCurrentPage = 1;
    /**
     * Held by reference by the adapter, so every change to this list must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private List<CustomerListResultBean.CustomerListResult> mUpDownCustomerListResults
            = new ArrayList<>();
    private String mProductCode;
    /**
     * Starts empty, so the first load sends an empty keywords value; only the search action
     * changes it.
     */
    private String mSearchKeyword = "";

    @Override
    protected int initView() {
        return R.layout.activity_up_down_customer_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        Intent upDownCustomerIntent = getIntent();
        mIsUpOrDown = upDownCustomerIntent.getBooleanExtra("isUp",false);
        mProductCode = upDownCustomerIntent.getStringExtra("productCode");
        mTv_title_bar_name.setText(mIsUpOrDown ? "上游客户" : "下游客户");
        mHaveCustomerAdapter = new HaveCustomerAdapter(mActivity,
                mUpDownCustomerListResults);
        mRv_up_down_customer.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        mRv_up_down_customer.setEmptyView(mEmpty_view);
        mRv_up_down_customer.setAdapter(mHaveCustomerAdapter);
        mEt_up_down_customer_list_search.setOnEditorActionListener(this);
        mrl_up_down_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Must be reset before the call, because the request URL is built from
                // mCurrentPage.
                mCurrentPage = 1;
                getUpDownCustomerByProductCode(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the call, so after page 1 the next call asks for pageNo=2.
                mCurrentPage++;
                getUpDownCustomerByProductCode(35);
            }
        });
        // State 33 neither empties the list nor closes a refresh or load-more indicator.
        getUpDownCustomerByProductCode(33);
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimmed, so a search made only of spaces sends an empty keyword and clears the
            // filter.
            String up_down_customer_list_search_content = mEt_up_down_customer_list_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity,mEt_up_down_customer_list_search);
            mSearchKeyword = up_down_customer_list_search_content;
            // A search reuses refresh state 34, so the old rows are cleared when the first page of
            // matches comes back.
            mCurrentPage = 1;
            getUpDownCustomerByProductCode(34);
            return true;
        }

        return false;
    }

    // state: 33 首次加载，34 刷新，35 加载更多
    public void getUpDownCustomerByProductCode(final int state) {
        // Offline, no request is sent. States 34 and 35 close their indicators and load-more
        // undoes its page increase. State 33 only shows the toast.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if(state == 34){
                mrl_up_down_customer.finishRefreshing();
            } else if(state == 35){
                mCurrentPage--;
                mrl_up_down_customer.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Only the keyword is URI-encoded; the product code goes in as given and pageSize is
            // fixed at 20. Example: an upstream list searched for "abc" and loading more from page
            // 1 requests keywords=abc, upOrDown=up, pageNo=2 and pageSize=20.
            String url = "http://api.example:8087/app/customer/page?keywords=" + Uri.encode(mSearchKeyword) + "&productCode="
                    + mProductCode + "&upOrDown=" + (mIsUpOrDown ? "up" : "down")
                    + "&pageNo=" + mCurrentPage + "&pageSize=20";
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new HttpCallBack<CustomerListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Same clean-up as the offline branch, so the indicators close and a
                            // failed load-more can be retried on the same page.
                            if(state == 34){
                                mrl_up_down_customer.finishRefreshing();
                            } else if(state == 35){
                                mCurrentPage--;
                                mrl_up_down_customer.finishLoadmore();
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("根据产品获取客户，请求失败");
                        }

                        @Override
                        public void onResponse(CustomerListResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if(state == 34){
                                // The old rows stay on screen until a response arrives. They are
                                // cleared even when the code check below fails, which then leaves
                                // the empty view showing.
                                mUpDownCustomerListResults.clear();
                                mHaveCustomerAdapter.notifyDataSetChanged();
                                mrl_up_down_customer.finishRefreshing();
                            } else if(state == 35){
                                mrl_up_down_customer.finishLoadmore();
                            }
                            // Rows are added only when checkCode returns 200. For load-more they
                            // go after the rows already loaded.
                            if (checkCode(response) == 200) {
                                List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                                mUpDownCustomerListResults.addAll(result);
                                mHaveCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
