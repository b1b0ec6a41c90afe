/*
 * Shows trades that match a keyword passed in the intent, lets the user tick several, and returns
 * their codes to the caller as one comma-separated string. initMyView reads the keyword, sets it
 * as the title, and attaches an adapter to the shared trade list before starting the fetch. The
 * fetch appends its results to that list. itemCheckChange keeps each bean's check flag and the
 * list of checked codes in step. Tapping the right menu builds the result with code 49 and closes
 * the screen.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.zentevex.zhizhao.my.adapter.CustomerMapProductTradeAdapter;
import com.zentevex.zhizhao.my.bean.CustomerMapProductTradeBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CustomerMapProductTradeActivity extends BaseActivity {

    @BindView(R.id.rv_product_trade)
    public RecyclerView mRv_product_trade;
    private CustomerMapProductTradeAdapter mCustomerMapProductTradeAdapter;
    /**
     * Shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<CustomerMapProductTradeBean.CustomerMapProductTrade> mCustomerMapProductTrades = new ArrayList<>();
    /**
     * Trade codes of the checked items, in the order they were checked; this is what gets joined
     * into the result.
     */
    private List<String> mCheckProductTrades = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_product_trade;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);

        String customerMapSearchStr = getIntent().getStringExtra("customerMapSearchStr");
        initTitleBarName(customerMapSearchStr);
        initTitleBarRightMenu("完成");

        mCustomerMapProductTradeAdapter = new CustomerMapProductTradeAdapter(mActivity, mCustomerMapProductTrades);
        mRv_product_trade.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_product_trade.setAdapter(mCustomerMapProductTradeAdapter);

        getProductTrade(customerMapSearchStr);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:// 完成
                // With nothing checked, the screen stays open, and the caller receives no result.
                if (mCheckProductTrades.size() == 0) {
                    showToast("请选择要筛选的行业~~");
                    return;
                }
                // Joins the codes with commas between them and none at the end, e.g. ["A01","C13"]
                // gives "A01,C13", and ["A01"] gives "A01".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mCheckProductTrades.size(); i++) {
                    String s = mCheckProductTrades.get(i);
                    if (i == mCheckProductTrades.size() - 1) {
                        sb.append(s);
                    } else {
                        sb.append(s + ",");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("checkProductTrade", sb.toString());
                // The caller must match result code 49 and read the "checkProductTrade" extra.
                setResult(49, intent);
                finish();
                break;
        }
    }

    /**
     * 模糊查询行业
     *
     * @param customerMapSearchStr 查询关键字
     */
    private void getProductTrade(String customerMapSearchStr) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            // Uri.encode percent-escapes the keyword, so spaces and Chinese text survive in the
            // query string.
            OkHttpUtils.get().url("http://api.example:8087/app/commercialreaches/tradelist/pname?keyword=" + Uri.encode(customerMapSearchStr)).build().execute(new HttpCallBack<CustomerMapProductTradeBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("模糊查询行业，请求失败~~");
                }

                @Override
                public void onResponse(CustomerMapProductTradeBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    // Results are added only when checkCode returns 200, so any other status
                    // leaves the list unchanged.
                    if (checkCode(response) == 200) {
                        List<CustomerMapProductTradeBean.CustomerMapProductTrade> result = response.getResult();
                        // Appends without clearing, which relies on this fetch running only once,
                        // from initMyView, while the list is still empty.
                        mCustomerMapProductTrades.addAll(result);
                        mCustomerMapProductTradeAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * @param position 选中的位置
     * @param check    当前选中状态
     */
    public void itemCheckChange(int position, boolean check) {
        // position indexes the shared list, so a value outside its range throws
        // IndexOutOfBoundsException.
        CustomerMapProductTradeBean.CustomerMapProductTrade customerMapProductTrade = mCustomerMapProductTrades.get(position);
        customerMapProductTrade.setCheck(check);
        String tradeCode = customerMapProductTrade.getTradeCode();
        if (check) {
            mCheckProductTrades.add(tradeCode);
        } else {
            // List.remove(Object) drops the first entry equal to this code.
            mCheckProductTrades.remove(tradeCode);
        }
        // A full refresh redraws the check marks from the flags set on the beans.
        mCustomerMapProductTradeAdapter.notifyDataSetChanged();
    }
}
