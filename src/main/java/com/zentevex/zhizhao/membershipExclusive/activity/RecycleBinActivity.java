/*
 * Lists the customers held in the recycle bin, with keyword search, pull-to-refresh and load-more
 * at 20 rows per page, and restores a chosen customer. Paging follows the same state scheme as the
 * recommend screen: refresh and search set mCurrentPage to 1 and pass state 34, load-more
 * increments it and passes 35, and the first load passes 33. mCustomerListResults is the list
 * RecycleBinAdapter was built with. CustomeReturn is public, so it can be called from outside the
 * activity with a row position.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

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
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.membershipExclusive.adapter.RecycleBinAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 回收站界面
 */

public class RecycleBinActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.rv_recycle_bin)
    public RecyclerViewForEmpty mRv_recycle_bin;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.et_recycle_bin_search)
    public EditText mEt_recycle_bin_search;
    @BindView(R.id.mrl_recycle_bin)
    public MyRefreshLayout mrl_recycle_bin;

    private RecycleBinAdapter mRecycleBinAdapter;
    /**
     * One-based page sent as pageNo; it is rolled back when a load-more cannot be sent or fails
     * with an error.
     */
    private int mCurrentPage = 1;

    /**
     * Search text, empty until the first search and sent URL-encoded on every request.
     */
    private String mSearchKeyword = "";
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_recycle_bin;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("回收站");

        // The adapter shares mCustomerListResults, so every change to the list is followed by
        // notifyDataSetChanged.
        mRecycleBinAdapter = new RecycleBinAdapter(mActivity, mCustomerListResults);
        mRv_recycle_bin.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_recycle_bin.setEmptyView(mEmpty_view);
        mRv_recycle_bin.setAdapter(mRecycleBinAdapter);
        mEt_recycle_bin_search.setOnEditorActionListener(this);
        mrl_recycle_bin.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 with state 34 makes the response replace the current rows.
                mCurrentPage = 1;
                getRecycleBinCustomer(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; getRecycleBinCustomer lowers it again when the
                // request cannot be sent or errors.
                mCurrentPage++;
                getRecycleBinCustomer(35);
            }
        });
        // State 33 appends the first page to the empty list without finishing any refresh
        // animation.
        getRecycleBinCustomer(33);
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

    /**
     * 软键盘搜索事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String recycle_bin_search_content = mEt_recycle_bin_search.getText().toString().trim();
                OtherUtil.hideKeyBoard(mActivity, mEt_recycle_bin_search);
                mSearchKeyword = recycle_bin_search_content;
                // A new keyword restarts paging at page 1 and clears the old rows when the
                // response arrives.
                mCurrentPage = 1;
                getRecycleBinCustomer(34);
                return true;
            default:
                return false;
        }
    }

    /**
     * 请求回收站客户数据
     */
    private void getRecycleBinCustomer(int state) {
        // Without a network nothing is sent; the matching animation still ends and a load-more
        // page is rolled back.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_recycle_bin.finishRefreshing();
            } else if (state == 35) {
                mrl_recycle_bin.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // pageSize is 20 here, against 10 on the recommend screen; for example, pageNo=2 is
            // the second group of 20.
            OkHttpUtils.get().url("http://api.customer-hub.example:8087/app/customer/recycle/list?keywords=" + Uri.encode(mSearchKeyword) + "&pageNo=" + mCurrentPage + "&pageSize=20").build().execute(new HttpCallBack<CustomerListResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (state == 34) {
                        mrl_recycle_bin.finishRefreshing();
                    } else if (state == 35) {
                        mrl_recycle_bin.finishLoadmore();
                        mCurrentPage--;
                    }
                    showToast("获取回收站客户，请求失败");
                    mLoadingDialogUtil.hideHintDialog();
                }

                @Override
                public void onResponse(CustomerListResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The response code is read with getCode rather than checkCode, and
                    // notifyDataSetChanged runs for every response. A refresh that returns a code
                    // other than 200 therefore leaves the list empty and shows the empty view.
                    if (state == 34) {
                        mCustomerListResults.clear();
                        mrl_recycle_bin.finishRefreshing();
                    } else if (state == 35) {
                        mrl_recycle_bin.finishLoadmore();
                    }
                    int code = response.getCode();
                    if (code == 200) {
                        List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                        mCustomerListResults.addAll(result);
                    }
                    mRecycleBinAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 从回收站还原客户
     */
    public void CustomeReturn(final int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在还原...");
            CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
            // The request uses the recycle-bin record id from getRecycleCustomerId, not the
            // customer id, as the recycleCustomerIds query value of a DELETE request.
            String recycleCustomerId = customerListResult.getRecycleCustomerId();
            OkHttpUtils.delete().url("http://api.customer-hub.example:8087/app/customer/recycle?recycleCustomerIds=" + recycleCustomerId).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("还原客户，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = checkCode(response);
                    if (code == 200) {
                        // The restored row leaves the local list only after the server returns
                        // 200; otherwise it stays in place.
                        mCustomerListResults.remove(position);
                        mRecycleBinAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
