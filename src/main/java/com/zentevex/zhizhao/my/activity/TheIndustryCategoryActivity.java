/*
 * Shows the industry categories linked to one info record (the "infoId" intent extra) as tags in a
 * TagFlowLayout, and lets the user add and delete them through the server. initMyView wires the
 * adapter to the shared list mTheIndustryCategorys and fills it with a GET. After a successful
 * load the list ends with a null entry, which the adapter renders as the add tag. Tapping that tag
 * opens IndustryCategoryActivity, and a tag-15 event hands the chosen category to
 * addInustryCategory, which POSTs it and inserts the new entry at the front. The title-bar menu
 * toggles edit mode on the adapter, and deleteIndustryCategory sends a DELETE and removes the
 * entry by position only after the server returns code 200.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.my.adapter.TheIndustryCategoryAdapter;
import com.zentevex.zhizhao.my.bean.AddInustryCategoryBean;
import com.zentevex.zhizhao.my.bean.TheIndustryCategoryBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 所属行业
 */

public class TheIndustryCategoryActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    @BindView(R.id.tfl_the_industry_category)
    public TagFlowLayout mTfl_the_industry_category;

    private TheIndustryCategoryAdapter mTheIndustryCategoryAdapter;
    /**
     * Backing list held by reference by the adapter, so every change here must be followed by
     * notifyDataChanged to redraw; a null element marks the add tag and is kept last.
     */
    private List<TheIndustryCategoryBean.TheIndustryCategory> mTheIndustryCategorys = new ArrayList<>();
    /**
     * Edit-mode flag, false when the screen opens; handed to the adapter on each toggle.
     */
    private boolean mIsEdit;
    /**
     * Record id from the intent, used in the GET query and in the POST body of new links.
     */
    private String mInfoId;

    @Override
    protected int initView() {
        return R.layout.activity_the_industry_category;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("所属行业");
        initTitleBarRightMenu("编辑");
        mInfoId = getIntent().getStringExtra("infoId");
        // The adapter is created before the load so that it holds the same list the callbacks
        // later fill.
        mTheIndustryCategoryAdapter = new TheIndustryCategoryAdapter(mActivity, mTheIndustryCategorys);
        mTfl_the_industry_category.setAdapter(mTheIndustryCategoryAdapter);
        mTfl_the_industry_category.setOnTagClickListener(this);
        // Loaded only once here; the list starts empty, so until a successful response the layout
        // shows no tags, not even the add tag.
        getUserTheIndustryCategory();
    }

    @OnClick({R.id.tv_title_bar_right_menu, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_title_bar_right_menu:
                // The label is chosen from the old flag before it flips: from false it shows "完成"
                // and mIsEdit becomes true, and a second tap shows "编辑" and sets it back to false.
                mTv_title_bar_right_menu.setText(mIsEdit ? "编辑" : "完成");
                mIsEdit = !mIsEdit;
                mTheIndustryCategoryAdapter.setmIsEdit(mIsEdit);
                // Every tag rebinds so that it picks up the new mode.
                mTheIndustryCategoryAdapter.notifyDataChanged();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 获取用户行业类目
     */
    private void getUserTheIndustryCategory() {
        // When offline only a toast is shown and nothing is retried.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            String getUrl = "http://www.service.example:8087/app/usertradeproductrelation" +
                    "?userId=&infoId=" + mInfoId;
            OkHttpUtils
                    .get()
                    .url(getUrl)
                    .build()
                    .execute(new HttpCallBack<TheIndustryCategoryBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取所属行业，请求失败~~");
                        }

                        @Override
                        public void onResponse(TheIndustryCategoryBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Any code other than 200 leaves the list untouched, so no add tag
                            // appears either.
                            if (checkCode(response) == 200) {
                                List<TheIndustryCategoryBean.TheIndustryCategory> result = response.getResult();
                                // Appends to what is already in the list; with results [A, B] the
                                // list becomes [A, B, null].
                                mTheIndustryCategorys.addAll(result);
                                // trailing null entry is the "add" tag
                                mTheIndustryCategorys.add(null);
                                mTheIndustryCategoryAdapter.notifyDataChanged();
                            }
                        }
                    });
        }
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes mTheIndustryCategorys directly, so tag order on screen must match list
        // order.
        TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory = mTheIndustryCategorys.get(position);
        // Only the trailing add tag is null, so only it reacts; taps on real entries do nothing
        // here.
        if (null == theIndustryCategory) {
            Bundle bundle = new Bundle();
            // Both flags are passed unchanged to IndustryCategoryActivity, which decides their
            // effect.
            bundle.putBoolean("isSetResult", true);
            bundle.putBoolean("isSelectEnd", true);
            startActivity(IndustryCategoryActivity.class, bundle);
        }
        // Returning true reports the click as handled.
        return true;
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            // Tag 15 must carry a ChoiceIndustryCategoryBean; any other object posted under this
            // tag makes the cast throw ClassCastException.
            case 15:
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                addInustryCategory(choiceIndustryCategoryBean);
                break;

        }
    }

    /**
     * 添加用户与行业的关联
     * @param choiceIndustryCategoryBean
     */
    private void addInustryCategory(ChoiceIndustryCategoryBean choiceIndustryCategoryBean){
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在添加...");
            // Codes and names are copied into final locals so that the anonymous callback can
            // still use them when the response arrives.
            final String firstTradeCode = choiceIndustryCategoryBean.getFirstTradeCode();
            final String firstTradeName = choiceIndustryCategoryBean.getFirstTradeName();
            final String detailTradeCode = choiceIndustryCategoryBean.getDetailTradeCode();
            final String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
            // Only infoId and detailTradeCode are sent; the names and the first-level code are
            // kept for building the local entry.
            Map<String,String>map = new HashMap<>();
            map.put("infoId",mInfoId);
            map.put("detailTradeCode",detailTradeCode);
            String json = new Gson().toJson(map);
            String postUrl = "http://www.service.example:8087/app/usertradeproductrelation/trade";
            OkHttpUtils
                    .postString()
                    .url(postUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(json)
                    .build()
                    .execute(new HttpCallBack<AddInustryCategoryBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("添加用户行业关联，请求失败~~");
                        }

                        @Override
                        public void onResponse(AddInustryCategoryBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                String result = response.getResult();
                                TheIndustryCategoryBean theIndustryCategoryBean = new TheIndustryCategoryBean();
                                // TheIndustryCategory is an inner class, so it needs an enclosing
                                // TheIndustryCategoryBean instance; the server's result string is
                                // the first argument and the last argument is null.
                                TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory = theIndustryCategoryBean.new TheIndustryCategory(result,
                                        getUserId_2(), mInfoId, firstTradeCode, firstTradeName, detailTradeCode, detailTradeName, null);
                                // Index 0 keeps the null add tag at the end: [A, null] becomes
                                // [New, A, null].
                                mTheIndustryCategorys.add(0,theIndustryCategory);
                                mTheIndustryCategoryAdapter.notifyDataChanged();
                            }
                        }
                    });
        }
    }

    /**
     * 根据位置删除行业类目
     *
     * @param position
     */
    public void deleteIndustryCategory(final int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在删除...");
            // position must point at a real entry, because reading the detail trade code from the
            // null add tag would fail.
            TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory = mTheIndustryCategorys.get(position);
            String detailTradeCode = theIndustryCategory.getDetailTradeCode();
            // The link is identified only by detailTradeCode in the query; infoId is not sent.
            String deleteUrl = "http://www.service.example:8087/app/usertradeproductrelation/trade" +
                    "?detailTradeCode=" + detailTradeCode;
            OkHttpUtils
                    .delete()
                    .url(deleteUrl)
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("删除用户行业关联，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                // position is final and captured when the request starts; the
                                // entry is removed only on code 200, so a failure leaves the tag
                                // on screen.
                                mTheIndustryCategorys.remove(position);
                                mTheIndustryCategoryAdapter.notifyDataChanged();
                            }
                        }
                    });
        }

    }
}
