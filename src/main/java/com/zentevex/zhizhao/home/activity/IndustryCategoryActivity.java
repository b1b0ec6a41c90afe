/*
 * Lists the industry categories of one level, fetched by a parent trade code that comes from the
 * launching intent; with no code it asks for the top level using "-1". The isSetResult extra picks
 * one of two modes. In picking mode a chosen category is posted on EventBus with tag 15, and every
 * activity registered through addPartPartActivity is closed. In browsing mode the category opens
 * VrListActivity with list type 40. The title-bar menu applies that choice to the current level
 * itself, while setResultOrStart applies it to a category passed in by its caller, and the public
 * getters expose the intent values.
 */
package com.zentevex.zhizhao.home.activity;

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
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.IndustryCategoryAdapter;
import com.zentevex.zhizhao.home.bean.IndustryCategoryBean;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 行业类别
 */

public class IndustryCategoryActivity extends BaseActivity {

    @BindView(R.id.rv_industry_category)
    public RecyclerView mRv_industry_category;

    private IndustryCategoryAdapter mIndustryCategoryAdapter;
    private List<IndustryCategoryBean.IndustryBean> mIndustryBeans = new ArrayList<>();
    /**
     * Read once from the intent; true makes a choice post an event and close the chain of screens,
     * false makes it open the VR list.
     */
    private boolean mIsSetResult;
    private String mFirstTradeCode;
    private String mFirstTradeName;
    private String mDetailTradeCode;
    private String mDetailTradeName;
    private boolean mIsSelectEnd; //是否选择详细的行业类别
    /**
     * Only the title-bar menu sends this id; setResultOrStart receives its own id as an argument.
     */
    private String mTradeId;

    @Override
    protected int initView() {
        return R.layout.activity_industry_category;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Registers this screen so that finishPartPartActivitys can close it together with the
        // other screens registered the same way.
        myApplication.addPartPartActivity(this);

        initStatusBar(R.color.white);

        Intent industryCategoryIntent = getIntent();
        // A missing extra gives false, so the screen defaults to browsing mode.
        mIsSetResult = industryCategoryIntent.getBooleanExtra("isSetResult", false);
        mFirstTradeCode = industryCategoryIntent.getStringExtra("firstTradeCode");
        mFirstTradeName = industryCategoryIntent.getStringExtra("firstTradeName");
        mDetailTradeCode = industryCategoryIntent.getStringExtra("detailTradeCode");
        mDetailTradeName = industryCategoryIntent.getStringExtra("detailTradeName");
        mIsSelectEnd = industryCategoryIntent.getBooleanExtra("isSelectEnd", false);
        mTradeId = industryCategoryIntent.getStringExtra("tradeId");


        mIndustryCategoryAdapter = new IndustryCategoryAdapter(mActivity, mIsSetResult, mIndustryBeans);
        mRv_industry_category.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false));
        mRv_industry_category.setAdapter(mIndustryCategoryAdapter);

        // A null code means no parent level; it is replaced with "-1", so the request below ends
        // in tradeCode=-1 and the title is the generic one.
        if (mDetailTradeCode == null) { //所有行业
            mDetailTradeCode = "-1";
            initTitleBarName("行业类别");
        } else {
            initTitleBarName(mDetailTradeName);
            // When this level is not marked as the final one, the 完成 menu is shown so the user can
            // accept the parent level itself without picking a row.
            if (!mIsSelectEnd) { //是否已经是选择的末端行业类别
                initTitleBarRightMenu("完成");
            }
        }

        getIndustryCategoryData();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                //发送行业类别信息，或进入VR列表
                if (mIsSetResult) { //发送选择信息
                    // Built from this screen's own level, meaning the detail code and name that
                    // came with the intent, rather than from a row.
                    ChoiceIndustryCategoryBean choiceIndustryCategoryBean = new ChoiceIndustryCategoryBean
                            (mFirstTradeCode, mFirstTradeName, mDetailTradeCode, mDetailTradeName, mTradeId);
                    // Tag 15 marks a category choice for event subscribers.
                    EventBus.getDefault().post(new BaseEventBean(15,
                            choiceIndustryCategoryBean));
                    // Closes every registered screen, not only this one, so the user returns to
                    // the screen that started the selection.
                    myApplication.finishPartPartActivitys();
                } else {
                    // When getUserId_2 returns null the login screen opens instead of the VR list.
                    if (getUserId_2() == null) {
                        startActivity(LoginActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("industryCategory", mDetailTradeName);
                        bundle.putString("industryCategoryId", mDetailTradeCode);
                        bundle.putInt("vrListType", 40);
                        startActivity(VrListActivity.class, bundle); //进入查询VR列表
                    }
                }
                break;
        }
    }

    public boolean isSetResult() {
        return mIsSetResult;
    }

    public String getmFirstTradeCode() {
        return mFirstTradeCode;
    }

    public String getmFirstTradeName() {
        return mFirstTradeName;
    }

    public boolean ismIsSelectEnd() {
        return mIsSelectEnd;
    }

    private void getIndustryCategoryData() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查~~");

        } else {

            mLoadingDialogUtil.showLoading("正在加载...");

            // The parent code goes straight into the query string, so "-1" fetches the top-level
            // categories.
            OkHttpUtils.get().url("http://www.app-server.example:8087/app/country/trade/list?tradeCode=" + mDetailTradeCode).build
                    ().execute(new HttpCallBack<IndustryCategoryBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("请求失败~~");
                }

                @Override
                public void onResponse(IndustryCategoryBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    int code = checkCode(response);
                    // On any code other than 200 the list stays empty; results are appended, so
                    // each successful call adds to what is already shown.
                    if (code == 200) {
                        List<IndustryCategoryBean.IndustryBean> result = response.getResult();
                        mIndustryBeans.addAll(result);
                        mIndustryCategoryAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Takes the same two branches as the title-bar menu, but uses the given name, code and id
     * while still using the first-level code and name from the intent; this path has no login
     * check before opening the VR list.
     */
    public void setResultOrStart(String tradeName, String tradeCode, String tradeId) {
        if (mIsSetResult) { //需要设置返回值
            ChoiceIndustryCategoryBean choiceIndustryCategoryBean = new ChoiceIndustryCategoryBean
                    (mFirstTradeCode, mFirstTradeName, tradeCode, tradeName, tradeId);
            EventBus.getDefault().post(new BaseEventBean(15,
                    choiceIndustryCategoryBean));
            myApplication.finishPartPartActivitys();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("industryCategory", tradeName);
            bundle.putString("industryCategoryId", tradeCode);
            bundle.putInt("vrListType", 40);
            startActivity(VrListActivity.class, bundle); //进入查询VR列表
        }
    }
}
