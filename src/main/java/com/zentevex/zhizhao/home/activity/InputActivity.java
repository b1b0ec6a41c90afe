/*
 * Shows one text field whose title, hint, length limit and result code come from the launching
 * Intent, and hands the trimmed text back to the caller under the "content" extra.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.view.MyEditText;

/**
 * 输入页面，用于校验输入的内容
 */

public class InputActivity extends BaseActivity {

    /**
     * Kept so commit() can reuse it in the empty-input toast.
     */
    private String mEditTextHint;
    /**
     * Comes from the caller, with -1 when absent, so one screen can serve several fields:
     * InvestmentServiceActivity passes 27 or 28.
     */
    private int mResultCode;
    @BindView(R.id.et_input)
    public MyEditText mEt_input;

    @Override
    protected int initView() {
        return R.layout.activity_input;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initWhiteStatusBar();

        Intent inputIntent = getIntent();
        String titleBarName = inputIntent.getStringExtra("titleBarName");
        mResultCode = inputIntent.getIntExtra("resultCode", -1);
        mEditTextHint = inputIntent.getStringExtra("editTextHint");
        // Falls back to 200 characters when the caller gives no limit.
        int maxLength = inputIntent.getIntExtra("maxLength", 200);

        initTitleBarName(titleBarName);
        initTitleBarRightMenu("完成");

        // For example, hint "请输入单位简介" with limit 500 shows "请输入单位简介(500字以内)".
        mEt_input.setHint(mEditTextHint + "(" + maxLength + "字以内)");
        // Blocks typing or pasting past maxLength, so the returned content never exceeds it.
        mEt_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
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
        // Trimmed first, so whitespace-only input counts as empty and is rejected.
        String content = mEt_input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(mEditTextHint + "~~");
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", content);
        // Callers tell fields apart by this result code, not by the request code.
        setResult(mResultCode, data);
        finish();
    }
}
