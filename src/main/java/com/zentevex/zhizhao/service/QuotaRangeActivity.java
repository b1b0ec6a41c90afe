/*
 * Lets the user edit a minimum and a maximum amount, both prefilled from the launching intent. The
 * title bar's right menu validates the pair, sends it back as a PublishServiceOptionResultBean
 * over EventBus and closes the screen. The field flag passed in is copied into the result, so the
 * receiver can tell which option was edited. The back button closes the screen without posting
 * anything.
 */
package com.zentevex.zhizhao.service;

import java.math.BigDecimal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MoneyTextWatcher;

import de.greenrobot.event.EventBus;

public class QuotaRangeActivity extends BaseActivity {

    @BindView(R.id.et_quota_range_min_quota)
    public EditText mEt_quota_range_min_quota;
    @BindView(R.id.et_quota_range_max_quota)
    public EditText mEt_quota_range_max_quota;
    /**
     * Names the option being edited; read from the intent's fieldFlag extra and returned unchanged
     * in the result bean.
     */
    private String mFieldFlag;

    @Override
    protected int initView() {
        return R.layout.activity_quota_range;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarRightMenu("完成");
        Intent quotaRangeIntent = getIntent();
        String quotaRangeTitle = quotaRangeIntent.getStringExtra("quotaRangeTitle");
        mFieldFlag = quotaRangeIntent.getStringExtra("fieldFlag");
        String amountStart = quotaRangeIntent.getStringExtra("amountStart");
        String amountEnd = quotaRangeIntent.getStringExtra("amountEnd");
        mEt_quota_range_min_quota.setText(amountStart);
        mEt_quota_range_max_quota.setText(amountEnd);
        // The watchers are added after the prefilled text is set, so they only see changes made
        // after that point.
        mEt_quota_range_min_quota.addTextChangedListener(new MoneyTextWatcher(mEt_quota_range_min_quota, null));
        mEt_quota_range_max_quota.addTextChangedListener(new MoneyTextWatcher(mEt_quota_range_max_quota, null));
        initTitleBarName(quotaRangeTitle);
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

    private void commit() {
        String min_quota = mEt_quota_range_min_quota.getText().toString().trim();
        String max_quota = mEt_quota_range_max_quota.getText().toString().trim();
        // Checks run in order, so only the first problem is reported: an empty minimum, then an
        // empty maximum, then a minimum above the maximum.
        if (TextUtils.isEmpty(min_quota)) {
            showToast("请输入最低额度");
        } else if (TextUtils.isEmpty(max_quota)) {
            showToast("请输入最高额度");
        } else if (new BigDecimal(min_quota).compareTo(new BigDecimal(max_quota)) > 0) {
            showToast("最高额度不能小于最低额度");
        } else {
            OtherUtil.hideKeyBoard(mActivity, mEt_quota_range_max_quota);
            // Encodes the range as min:max, e.g. 100 and 500 give "100:500".
            String result = min_quota + ":" + max_quota;
            // The event carries tag 51; receivers switch on the tag, as ReportActivity does with
            // tag 57.
            EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, result, null)));
            finish();
        }

    }

}
