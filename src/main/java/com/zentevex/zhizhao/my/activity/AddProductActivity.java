/*
 * Lists the products returned for a trade code and a set of country codes, both read from the
 * starting intent. The list is created in the constructor and handed to AddProductAdapter. The
 * network callback fills that same list, so a call to notifyDataSetChanged is all the RecyclerView
 * needs to refresh. The request runs once, from initMyView, after the adapter is attached.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.AddProductAdapter;
import com.zentevex.zhizhao.my.bean.CompanyProductBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能描述：增加产品界面
 * 文件名称：AddProductActivity
 */

public class AddProductActivity extends BaseActivity {
    @BindView(R.id.rv_add_product)
    public RecyclerView mRv_add_product;
    private AddProductAdapter mAddProductAdapter;

    /**
     * The adapter holds this same list object, so results must be added to it rather than
     * replacing it. A new list would not reach the adapter.
     */
    private List<CompanyProductBean.CompanyProduct> mCompanyProducts;
    public AddProductActivity(){
        mCompanyProducts = new ArrayList<>();
    }

    @Override
    protected int initView() {
        return R.layout.activity_add_product;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("增加产品");
        mAddProductAdapter = new AddProductAdapter(mActivity, mCompanyProducts);
        mRv_add_product.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_add_product.setAdapter(mAddProductAdapter);

        Intent addProductIntent = getIntent();
        String detailTradeCode = addProductIntent.getStringExtra("detailTradeCode");
        String countryCodesStr = addProductIntent.getStringExtra("countryCodesStr");

        // Called after setAdapter, so the response callback always has an adapter to notify.
        getProductByCountryCode(detailTradeCode, countryCodesStr);
    }

    @SuppressWarnings("all")
    @OnClick({R.id.iv_title_bar_back})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_title_bar_back://返回键
                finish();
                break;
        }
    }

    /**
     * Both values go into the query string exactly as received. For example, A01 and CN,US give
     * detailTradeCode=A01&countryCodesStr=CN,US.
     */
    private void getProductByCountryCode(String detailTradeCode, String countryCodesStr) {
        //网络监测
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils
                .get()
                .url("http://www.sample-portal.example:8087/app/commercialreaches/product/countrytradecode?detailTradeCode="+detailTradeCode+"&countryCodesStr="+countryCodesStr)
                .build()
                .execute(new HttpCallBack<CompanyProductBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("增加产品，请求失败~~");
                    }

                    @Override
                    public void onResponse(CompanyProductBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if(checkCode(response) == 200){
                            // Results are appended to the shared list. Because the request runs
                            // only once per screen, the list is empty before this point, so it
                            // ends up holding just this response.
                            List<CompanyProductBean.CompanyProduct> result = response.getResult();
                            mCompanyProducts.addAll(result);
                            mAddProductAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
