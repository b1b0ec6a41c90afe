/*
 * Lists the user's products and, for the checked product, the first page of its upstream and
 * downstream customers; it also sends newly picked customers to the server. Start-up loads the
 * products, and the first product's code starts an upstream request. That request's callback, on
 * success or failure, starts the downstream request. mCheckProductCode is the shared state: the
 * upstream request stores it, the add and view-more buttons pass it to the next screens, and after
 * a successful add the matching side is reloaded with it. Picked companies come back through
 * onEventMainThread with tag 73 for upstream and 74 for downstream.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.membershipExclusive.adapter.AddCustomerProductAdapter;
import com.zentevex.zhizhao.membershipExclusive.adapter.DownCustomerAdapter;
import com.zentevex.zhizhao.membershipExclusive.adapter.UpCustomerAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.AddUpDownCompanyListResultBean;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.membershipExclusive.bean.MyProductResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 添加客户数据
 */

public class AddCustomerActivity extends BaseActivity {
    /**
     * ButterKnife binds these fields through AddCustomerActivity_ViewBinding, which needs them
     * non-private; they are set to null again on unbind.
     */
    @BindView(R.id.tfl_add_up_customer)
    public TagFlowLayout mTfl_add_up_customer;
    @BindView(R.id.tfl_add_down_customer)
    public TagFlowLayout mTfl_add_down_customer;
    @BindView(R.id.rv_add_customer_product)
    public RecyclerView mRv_add_customer_product;
    @BindView(R.id.tv_add_up_check_more)
    public TextView mTv_add_up_check_more;
    @BindView(R.id.tv_add_down_check_more)
    public TextView mTv_add_down_check_more;
    @BindView(R.id.iv_add_up_check_more_next)
    public ImageView mIv_add_up_check_more_next;
    @BindView(R.id.iv_add_down_check_more_next)
    public ImageView mIv_add_down_check_more_next;
    @BindView(R.id.ll_add_up_check_more)
    public LinearLayout mLl_add_up_check_more;
    @BindView(R.id.ll_add_down_check_more)
    public LinearLayout mLl_add_down_check_more;
    private AddCustomerProductAdapter mAddCustomerProductAdapter;
    public DownCustomerAdapter mDownCustomerAdapter;
    public UpCustomerAdapter mUpCustomerAdapter;
    /**
     * Backs the product list. It is handed to the adapter empty and later only appended to, never
     * replaced.
     */
    private List<MyProductResultBean.MyProductBean> myProductBeans = new ArrayList<>();
    /**
     * Product whose customers are shown. It is set at the start of every upstream request and
     * stays null until a first product has loaded.
     */
    private String mCheckProductCode;
    /**
     * First page of upstream customers. This same list object, given to the tag adapter in
     * initMyView, is cleared and refilled on each successful request rather than replaced.
     */
    private List<CustomerListResultBean.CustomerListResult> mUpCustomerListResults = new ArrayList<>();
    private List<CustomerListResultBean.CustomerListResult> mDownCustomerListResults = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_add_customer;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("添加客户");
        /**
         * 客户适配器
         */
        mUpCustomerAdapter = new UpCustomerAdapter(mActivity, mUpCustomerListResults);
        // Adapters are attached before any request starts, so the callbacks only have to fill the
        // lists and notify.
        mTfl_add_up_customer.setAdapter(mUpCustomerAdapter);
        mDownCustomerAdapter = new DownCustomerAdapter(mActivity, mDownCustomerListResults);
        mTfl_add_down_customer.setAdapter(mDownCustomerAdapter);
        /**
         * 产品适配器
         */
        mAddCustomerProductAdapter = new AddCustomerProductAdapter(mActivity, myProductBeans);
        // Products are listed top to bottom; the list starts empty and is filled by getMyProduct,
        // called at the end of this method.
        mRv_add_customer_product.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_add_customer_product.setAdapter(mAddCustomerProductAdapter);
        /**
         * 我的产品数据
         */
        getMyProduct();
    }

    /**
     * Every navigation passes mCheckProductCode, which is still null if no product has loaded yet.
     * Upstream targets get isUp=true, while the downstream bundles leave out the isUp key
     * altogether.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_add_up_customer, R.id.tv_add_down_customer, R.id.ll_add_up_check_more, R.id.ll_add_down_check_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_up_customer://添加上游客户
                Bundle bundle = new Bundle();
                bundle.putBoolean("isUp", true);
                bundle.putString("productCode", mCheckProductCode);
                startActivity(AddUpDownCustomerActivity.class, bundle);
                break;
            case R.id.ll_add_up_check_more://查看更多上游客户
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isUp", true);
                bundle2.putString("productCode", mCheckProductCode);
                startActivity(UpDownCustomerListActivity.class, bundle2);
                break;
            case R.id.tv_add_down_customer://添加下游客户
                Bundle bundle3 = new Bundle();
                bundle3.putString("productCode", mCheckProductCode);
                startActivity(AddUpDownCustomerActivity.class, bundle3);
                break;
            case R.id.ll_add_down_check_more://查看更多下游客户
                Bundle bundle4 = new Bundle();
                bundle4.putString("productCode", mCheckProductCode);
                startActivity(UpDownCustomerListActivity.class, bundle4);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Takes the lists of companies picked on the add screens: tag 73 submits them as upstream
     * customers and 74 as downstream; other tags do nothing here beyond the super call.
     */
    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 73://添加上游公司数据
                // Unchecked cast; the event object must be this list type, otherwise a
                // ClassCastException is thrown.
                List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> addUpCompanyListResults = (List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult>) eventBean.getObject();
                addUpDownCustomer(true, addUpCompanyListResults);
                break;
            case 74://添加下游公司数据
                List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> addDownCompanyListResults = (List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult>) eventBean.getObject();
                addUpDownCustomer(false, addDownCompanyListResults);
                break;
        }
    }

    /**
     * Loads the product list at start-up. Results are appended to myProductBeans rather than
     * replacing it. On a 200 code with at least one product, the first product of this response
     * drives the customer requests; an empty list only shows a toast and leaves both customer
     * sections untouched.
     */
    private void getMyProduct() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/customer/product/list")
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
                            // Any code other than 200 leaves the list unchanged; the dialog was
                            // already hidden above.
                            if (checkCode(response) == 200) {
                                List<MyProductResultBean.MyProductBean> result = response.getResult();
                                myProductBeans.addAll(result);
                                if (myProductBeans.size() == 0) {
                                    showToast("请先添加公司产品");
                                } else {
                                    mAddCustomerProductAdapter.notifyDataSetChanged();
                                    MyProductResultBean.MyProductBean myProductBean = result.get(0);
                                    String productionCode = myProductBean.getProductionCode();
                                    getUpCustomerByProductCode(productionCode);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 根据产品 得到上游 客户
     *
     * @param productCode
     */
    public void getUpCustomerByProductCode(final String productCode) {
        // Stored before the network check, so later add and view-more actions use this product
        // even when the request cannot be sent.
        mCheckProductCode = productCode;
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/customer/page?keywords=&productCode=" + productCode + "&upOrDown=up&pageNo=1&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<CustomerListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("根据产品获取客户，请求失败");
                            // A failed upstream fetch still goes on to load the downstream
                            // customers for the same product.
                            getDownCustomerByProductCode(productCode);
                        }

                        @Override
                        public void onResponse(CustomerListResultBean response, int id) {
                            // The downstream request starts before this response is even checked,
                            // so each upstream callback, success or not, triggers one downstream
                            // request for the same product.
                            getDownCustomerByProductCode(productCode);
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                mUpCustomerListResults.clear();
                                List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                                mUpCustomerListResults.addAll(result);
                                mUpCustomerAdapter.notifyDataChanged();
                                // The page size requested is 10, so the row state follows the
                                // count. With 0 results it shows a disabled "no upstream
                                // customers" row without the arrow. With exactly 10 it shows an
                                // enabled "view more" row with the arrow, since more pages may
                                // exist. With 1 to 9 the row is hidden because everything fits.
                                if (mUpCustomerListResults.size() == 0) {
                                    mIv_add_up_check_more_next.setVisibility(View.GONE);
                                    mTv_add_up_check_more.setText("无上游客户");
                                    mLl_add_up_check_more.setEnabled(false);
                                    mLl_add_up_check_more.setVisibility(View.VISIBLE);
                                } else if (mUpCustomerListResults.size() == 10) {
                                    mIv_add_up_check_more_next.setVisibility(View.VISIBLE);
                                    mTv_add_up_check_more.setText("查看更多");
                                    mLl_add_up_check_more.setEnabled(true);
                                    mLl_add_up_check_more.setVisibility(View.VISIBLE);
                                } else {
                                    mLl_add_up_check_more.setVisibility(View.GONE);
                                }

                            }
                        }
                    });
        }
    }

    /**
     * 根据产品 得到下游 客户
     *
     * @param productCode
     */
    public void getDownCustomerByProductCode(String productCode) {
        // Same page-1, size-10 query as the upstream one but with upOrDown=down; it leaves
        // mCheckProductCode as it is and starts no further request.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/customer/page?keywords=&productCode=" + productCode + "&upOrDown=down&pageNo=1&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<CustomerListResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("根据产品获取客户，请求失败");
                        }

                        @Override
                        public void onResponse(CustomerListResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                mDownCustomerListResults.clear();
                                List<CustomerListResultBean.CustomerListResult> result = response.getResult();
                                mDownCustomerListResults.addAll(result);
                                mDownCustomerAdapter.notifyDataChanged();
                                // Same three-way row state as upstream: 0 gives a disabled row, 10
                                // gives an enabled view-more row, and 1 to 9 hides the row.
                                if (mDownCustomerListResults.size() == 0) {
                                    mIv_add_down_check_more_next.setVisibility(View.GONE);
                                    mTv_add_down_check_more.setText("无下游客户");
                                    mLl_add_down_check_more.setEnabled(false);
                                    mLl_add_down_check_more.setVisibility(View.VISIBLE);
                                } else if (mDownCustomerListResults.size() == 10) {
                                    mIv_add_down_check_more_next.setVisibility(View.VISIBLE);
                                    mTv_add_down_check_more.setText("查看更多");
                                    mLl_add_down_check_more.setEnabled(true);
                                    mLl_add_down_check_more.setVisibility(View.VISIBLE);
                                } else {
                                    mLl_add_down_check_more.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 添加上下客户
     *
     * @param isUp
     * @param addUpDownCompanyListResults
     */
    private void addUpDownCustomer(final boolean isUp, List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> addUpDownCompanyListResults) {
        // Posts the whole picked list as one JSON array; isUp only chooses the failure toast and
        // which side to reload. The isUp parameter is final so the anonymous callback can read it.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            OkHttpUtils
                    .postString()
                    .url("http://api.example:8087/app/customer")
                    .mediaType(MediaType.parse("application/json"))
                    .content(new Gson().toJson(addUpDownCompanyListResults))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (isUp) {
                                showToast("添加上游客户，请求失败");
                            } else {
                                showToast("添加下游客户，请求失败");
                            }
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // After a 200 code only the changed side is fetched again with
                            // mCheckProductCode. Reloading upstream also reloads downstream
                            // through the upstream request's chain.
                            if (checkCode(response) == 200) {
                                if (isUp) {
                                    getUpCustomerByProductCode(mCheckProductCode);
                                } else {
                                    getDownCustomerByProductCode(mCheckProductCode);
                                }
                            }
                        }
                    });
        }
    }
}
