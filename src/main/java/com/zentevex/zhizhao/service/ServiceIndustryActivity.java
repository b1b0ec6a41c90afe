/*
 * Lets the user edit a list of industry entries shown as tags, then posts the result and closes.
 * Codes and names arrive in the intent as comma-separated strings and are paired by index into
 * ServiceIndustryBean items, with a null entry kept last as the add tag. Tapping that tag opens
 * IndustryCategoryActivity. A chosen category comes back as an EventBus event with tag 15 and goes
 * to the front of the list unless its code is already there. The done menu joins the entries back
 * into comma-separated codes and names, posts them with tag 51 together with the trade flag, and
 * finishes.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ServiceIndustryActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    @BindView(R.id.tfl_service_industry)
    public TagFlowLayout mTfl_service_industry;

    private ServiceIndustryAdapter mServiceIndustryAdapter;
    private String mServiceIndustryTitle;
    private String mTradeFlag;
    /**
     * ServiceIndustryAdapter works on this same list, and its delete icon removes entries from it.
     * The code here expects the last element to be the null add entry.
     */
    private List<ServiceIndustryBean> mServiceIndustryBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_service_industry;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        Intent serviceIndustryIntent = getIntent();
        mServiceIndustryTitle = serviceIndustryIntent.getStringExtra("serviceIndustryTitle");
        mTradeFlag = serviceIndustryIntent.getStringExtra("serviceTradeFlag");
        String tradeCodes = serviceIndustryIntent.getStringExtra("tradeCodes");
        String tradeNames = serviceIndustryIntent.getStringExtra("tradeNames");
        initTitleBarName(mServiceIndustryTitle);
        initTitleBarRightMenu("完成");
        // Preset entries load only if both extras are present. The i-th code is paired with the
        // i-th name, so "A,B" and "x,y" give (A, x) and (B, y).
        if (tradeCodes != null && tradeNames != null) {
            String[] tradeCodesSplit = tradeCodes.split(",");
            String[] tradeNamesSplit = tradeNames.split(",");
            for (int i = 0; i < tradeCodesSplit.length; i++) {
                mServiceIndustryBeans.add(new ServiceIndustryBean(tradeCodesSplit[i], tradeNamesSplit[i]));
            }
        }
        // the trailing null entry is the "add" tag
        mServiceIndustryBeans.add(null);
        mServiceIndustryAdapter = new ServiceIndustryAdapter(mActivity, mServiceIndustryBeans);
        mTfl_service_industry.setAdapter(mServiceIndustryAdapter);
        mTfl_service_industry.setOnTagClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ServiceIndustryBean serviceIndustryBean = mServiceIndustryBeans.get(position);
        // Only the null add tag opens the category picker; tapping a real tag does nothing here.
        if (serviceIndustryBean == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSetResult", true);
            startActivity(IndustryCategoryActivity.class, bundle);
        }
        return true;
    }

    /**
     * 选择行业EventBus接收
     */
    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 15:
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String id = choiceIndustryCategoryBean.getId();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                ServiceIndustryBean serviceIndustryBean = new ServiceIndustryBean(id, detailTradeName);
                // The new entry is inserted at index 0 so the null add entry stays last.
                if (!hasIndustry(id)) {
                    mServiceIndustryBeans.add(0, serviceIndustryBean);
                    mServiceIndustryAdapter.notifyDataChanged();
                } else {
                    showToast("您已添加过该行业");
                }
                break;
        }
    }

    private boolean hasIndustry(String code) {
        boolean hasIndustry = false;
        // The loop stops before the last index, which skips the null add entry; calling
        // getTradeCode on it would throw.
        for (int i = 0; i < mServiceIndustryBeans.size() - 1; i++) {
            ServiceIndustryBean serviceIndustryBean = mServiceIndustryBeans.get(i);
            String tradeCode = serviceIndustryBean.getTradeCode();
            if (code.equals(tradeCode)) {
                hasIndustry = true;
                break;
            }
        }
        return hasIndustry;
    }

    /**
     * 完成
     */
    private void commit() {
        // A size of 1 means only the add entry is left, so nothing has been chosen yet.
        if (mServiceIndustryBeans.size() == 1) {
            showToast("请添加" + mServiceIndustryTitle);
        } else {
            StringBuffer tradeCodes = new StringBuffer();
            StringBuffer tradeNames = new StringBuffer();
            for (int i = 0; i < mServiceIndustryBeans.size() - 1; i++) {
                ServiceIndustryBean serviceIndustryBean = mServiceIndustryBeans.get(i);
                String tradeCode = serviceIndustryBean.getTradeCode();
                String tradeName = serviceIndustryBean.getTradeName();
                // The entry at size - 2 is the last real one and gets no trailing comma. With (A,
                // x), (B, y) and the add entry, the size is 3 and the output is "A,B" and "x,y".
                if (i == mServiceIndustryBeans.size() - 2) {
                    tradeCodes.append(tradeCode);
                    tradeNames.append(tradeName);
                } else {
                    tradeCodes.append(tradeCode + ",");
                    tradeNames.append(tradeName + ",");
                }
            }
            // The event carries the trade flag read from the intent along with the two joined
            // strings.
            EventBus.getDefault().post(new BaseEventBean(51,
                    new PublishServiceOptionResultBean(mTradeFlag, tradeCodes.toString(), tradeNames.toString())));
            finish();
        }
    }
}
