/*
 * Shows a user's industries in a vertical list and the products of the selected industry as tags,
 * and lets the user add or delete products for that industry. On start, the infoId extra drives a
 * request for the industries; if any come back, the first one's code string is used to load its
 * products, which marks it checked and records it in mCurrTradePosition. Tapping the trailing null
 * tag opens AddProductActivity with request code 46, and its result feeds addProduct. addProduct
 * and delProduct send the change to the server, then edit the in-memory product list and rewrite
 * the current industry's comma-separated code string through getCountryCodes, so both lists stay
 * in step without reloading.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.CompanyProductAdapter;
import com.zentevex.zhizhao.my.adapter.CompanyProductTradeAdapter;
import com.zentevex.zhizhao.my.bean.CompanyProductBean;
import com.zentevex.zhizhao.my.bean.TheIndustryCategoryBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// 公司产品
public class CompanyProductActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {

    @BindView(R.id.rv_company_product_trade)
    public RecyclerView mRv_company_product_trade;

    @BindView(R.id.tfl_company_product)
    public TagFlowLayout mTfl_company_product;

    /**
     * Drives the industry list; the activity edits mTheIndustryCategorys in place (check flags,
     * code strings) and then calls notifyDataSetChanged to redraw it.
     */
    private CompanyProductTradeAdapter mCompanyProductTradeAdapter;
    private List<TheIndustryCategoryBean.TheIndustryCategory> mTheIndustryCategorys = new ArrayList<>(); // 所属行业数据集
    /**
     * Backs the tag layout; mCompanyProducts is edited here and redrawn with notifyDataChanged,
     * and the edit flag is pushed to this adapter from click.
     */
    private CompanyProductAdapter mCompanyProductAdapter;
    private List<CompanyProductBean.CompanyProduct> mCompanyProducts = new ArrayList<>(); // 产品数据集

    private boolean mIsEdit; // 是否为编辑状态
    /**
     * Stays 0 until a product load succeeds. addProduct, delProduct, onTagClick and
     * getCountryCodes all read the industry at this index, so they expect mTheIndustryCategorys to
     * be non-empty.
     */
    private int mCurrTradePosition; // 当前行业

    @Override
    protected int initView() {
        return R.layout.activity_company_product;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarName("公司产品");
        initTitleBarRightMenu("编辑");

        // Passed unchanged into the industry query URL.
        String infoId = getIntent().getStringExtra("infoId");

        mCompanyProductTradeAdapter = new CompanyProductTradeAdapter(mActivity, mTheIndustryCategorys);
        mRv_company_product_trade.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_company_product_trade.setAdapter(mCompanyProductTradeAdapter);

        mCompanyProductAdapter = new CompanyProductAdapter(mActivity, mCompanyProducts);
        mTfl_company_product.setAdapter(mCompanyProductAdapter);
        mTfl_company_product.setOnTagClickListener(this);

        // Starts the load chain: industries first, then the first industry's products from the
        // industry request's success callback.
        getUserTheIndustryCategory(infoId);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.tv_title_bar_right_menu:
                // The label names the action of the next tap, so it is set from the old flag
                // before flipping: entering edit mode shows 完成, leaving it shows 编辑.
                mTv_title_bar_right_menu.setText(mIsEdit ? "编辑" : "完成");
                mIsEdit = !mIsEdit;
                mCompanyProductAdapter.setmIsEdit(mIsEdit);
                mCompanyProductAdapter.notifyDataChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 46, sent from onTagClick, with result 47 counts as a chosen product; other
        // results are ignored. The product goes through addProduct with isAdd true and a position
        // of -1 that the add branch never reads.
        if (requestCode == 46 && resultCode == 47) {
            String productName = data.getStringExtra("productName");
            String productCode = data.getStringExtra("productCode");
            addProduct(true, productName, productCode, -1);
        }
    }

    /** 用户所属行业查询 **/
    private void getUserTheIndustryCategory(String infoId) {
        // Without a connection the request is skipped and only a toast is shown, so both lists
        // stay empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get().url("http://api.recruit.example:8087/app/usertradeproductrelation?userId=&infoId=" + infoId).build()
                .execute(new HttpCallBack<TheIndustryCategoryBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取所属行业，请求失败~~");
                    }

                    @Override
                    public void onResponse(TheIndustryCategoryBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            List<TheIndustryCategoryBean.TheIndustryCategory> result = response.getResult();
                            // Results are appended without clearing; the list is empty here
                            // because this private query is called only from initMyView.
                            mTheIndustryCategorys.addAll(result);
                            if (mTheIndustryCategorys.size() > 0) {
                                TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory = mTheIndustryCategorys.get(0);
                                String countryCodes = theIndustryCategory.getCountryCodes();
                                // The first industry is requested at position 0, which selects it
                                // in the list once its products arrive.
                                getProductByProductCode(countryCodes, 0);
                            } else {
                                showToast("请先添加所属行业~~");
                            }
                        }
                    }
                });
    }

    /** 用户所属行业产品查询 **/
    public void getProductByProductCode(String countryCodes, final int position) {
        // countryCodes is the industry's comma-separated product code string, sent as
        // countryCodesStr. position becomes current only if the response code is 200, so a failed
        // load keeps the previous selection and product tags.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get().url("http://api.recruit.example:8087/app/commercialreaches/product/user?countryCodesStr=" + countryCodes).build()
                .execute(new HttpCallBack<CompanyProductBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取关联产品，请求失败~~");
                    }

                    @Override
                    public void onResponse(CompanyProductBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            mCurrTradePosition = position;
                            // Marks only the chosen industry as checked and clears every other;
                            // position 2 in a list of 4 gives false, false, true, false.
                            for (int i = 0; i < mTheIndustryCategorys.size(); i++) {
                                TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory = mTheIndustryCategorys.get(i);
                                if (i == position) {
                                    theIndustryCategory.setCheck(true);
                                } else {
                                    theIndustryCategory.setCheck(false);
                                }
                            }
                            mCompanyProductTradeAdapter.notifyDataSetChanged();

                            // The list is rebuilt as the server's products followed by one null
                            // entry. onTagClick treats that null as the add tile, and addProduct
                            // keeps it last by inserting at index 0.
                            mCompanyProducts.clear();
                            List<CompanyProductBean.CompanyProduct> result = response.getResult();
                            mCompanyProducts.addAll(result);
                            mCompanyProducts.add(null);
                            mCompanyProductAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Taps on real products do nothing here; only the trailing null entry opens
        // AddProductActivity, passing the current industry's detail trade code and code string.
        // Returning true marks the tap as handled.
        CompanyProductBean.CompanyProduct companyProduct = mCompanyProducts.get(position);
        if (null == companyProduct) {
            String detailTradeCode = mTheIndustryCategorys.get(mCurrTradePosition).getDetailTradeCode();
            String countryCodes = mTheIndustryCategorys.get(mCurrTradePosition).getCountryCodes();
            Bundle bundle = new Bundle();
            bundle.putString("detailTradeCode", detailTradeCode);
            bundle.putString("countryCodesStr", countryCodes);
            startActivityForResult(AddProductActivity.class, bundle, 46);
        }
        return true;
    }

    /** 添加产品 **/
    public void addProduct(final boolean isAdd, final String productName, final String countryCode, final int position) {
        // isAdd chooses between inserting the new product at the front and removing the item at
        // position. The caller shown, onActivityResult, passes true, so position is read only on
        // the removal branch.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在添加...");
        Map<String, String> map = new HashMap<>();
        // The request names the current industry by its detail trade code and carries the single
        // product code being added.
        String detailTradeCode = mTheIndustryCategorys.get(mCurrTradePosition).getDetailTradeCode();
        map.put("detailTradeCode", detailTradeCode);
        map.put("countryCodes", countryCode);
        String json = new Gson().toJson(map);
        OkHttpUtils.postString().url("http://api.recruit.example:8087/app/usertradeproductrelation/production")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("添加产品，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            if (isAdd) {
                                CompanyProductBean companyProductBean = new CompanyProductBean();
                                // CompanyProduct is an inner class, so it has to be created
                                // through an instance of the outer CompanyProductBean.
                                CompanyProductBean.CompanyProduct companyProduct = companyProductBean.new CompanyProduct(productName, countryCode);
                                // Inserting at index 0 keeps the null add slot at the end.
                                mCompanyProducts.add(0, companyProduct);
                            } else {
                                mCompanyProducts.remove(position);
                            }
                            // The cached code string is rewritten locally rather than reloaded;
                            // adding P3 to P1,P2 gives P3,P1,P2.
                            String countryCodes = getCountryCodes(isAdd, countryCode);
                            mTheIndustryCategorys.get(mCurrTradePosition).setCountryCodes(countryCodes);
                            mCompanyProductAdapter.notifyDataChanged();
                            // Both adapters are refreshed, because the product tags and the
                            // industry's stored code string have both changed.
                            mCompanyProductTradeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Deletes one product on the server by its code. On code 200 it drops the item at position
     * from mCompanyProducts and removes the code from the current industry's string; any other
     * code shows the server's message. Removal is by index, so position must still point at the
     * same item when the response arrives.
     */
    public void delProduct(final int position, final String productCode) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在删除...");
        OkHttpUtils.delete().url("http://api.recruit.example:8087/app/usertradeproductrelation/production?countryCodes=" + productCode).build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("删除产品，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (response.getCode() == 200) {
                            mCompanyProducts.remove(position);
                            String countryCodes = getCountryCodes(false, productCode);
                            mTheIndustryCategorys.get(mCurrTradePosition).setCountryCodes(countryCodes);
                            mCompanyProductAdapter.notifyDataChanged();
                            mCompanyProductTradeAdapter.notifyDataSetChanged();
                        } else {
                            String msg = response.getMsg();
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Returns the current industry's comma-separated codes with productCode added to the front or
     * removed. It does not write the result back; callers store it with setCountryCodes.
     */
    private String getCountryCodes(boolean isAdd, String productCode) {
        String countryCodes = mTheIndustryCategorys.get(mCurrTradePosition).getCountryCodes();
        if (isAdd) {
            // A missing string becomes just the new code; null plus P1 gives P1.
            if (null == countryCodes) {
                countryCodes = productCode;
            } else {
                countryCodes = productCode + "," + countryCodes;
            }
        } else {
            // Wrapping in commas lets a code match whole at either end. Removing P1 from P3,P1,P2
            // turns ,P3,P1,P2, into ,P3,P2, and then P3,P2, and P1 never matches inside P11.
            String padded = "," + countryCodes + ",";
            if (padded.contains("," + productCode + ",")) {
                padded = padded.replace("," + productCode + ",", ",");
                // Removing the only code leaves a lone comma of length 1, which yields null, the
                // same empty value the add branch checks for. A code that is not in the string
                // leaves it unchanged.
                countryCodes = padded.length() > 1 ? padded.substring(1, padded.length() - 1) : null;
            }
        }
        return countryCodes;
    }

}
