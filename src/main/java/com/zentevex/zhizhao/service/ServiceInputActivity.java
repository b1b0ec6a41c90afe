/*
 * Runs a single-field text editor whose behaviour is set entirely by intent extras: length cap,
 * title, input type, field flag, required flag, content type and starting value. initMyView
 * applies those extras, chooses a hint with a unit suffix from the field flag, and attaches a
 * character counter: this activity for most fields, a MoneyTextWatcher for two money fields. The
 * right title-bar menu runs commit, which checks emptiness and format, then posts the field flag
 * and trimmed text on the default EventBus and closes. The back button closes without posting
 * anything.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MoneyTextWatcher;

import de.greenrobot.event.EventBus;

public class ServiceInputActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_service_input)
    public EditText mEt_service_input;
    /**
     * Holds the live character count; written by onTextChanged or, for money fields, by
     * MoneyTextWatcher.
     */
    @BindView(R.id.tv_service_input_curr_length)
    public TextView mTv_service_input_curr_length;
    @BindView(R.id.tv_service_input_max_length)
    public TextView mTv_service_input_max_length;

    /**
     * 字段标记
     */
    private String mInputFieldFlag;
    /**
     * 输入的内容不能为空
     */
    private boolean mIsRequired;
    /**
     * 输入的内容类型：email,phone,mobile
     */
    private String mInputContentType;

    @Override
    protected int initView() {
        return R.layout.activity_service_input;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarRightMenu("完成");
        Intent intent = getIntent();
        // -1 marks an absent extra, both here and for inputType, and leaves the view's own setting
        // in place.
        int maxLength = intent.getIntExtra("maxLength", -1);
        String title = intent.getStringExtra("title");
        int inputType = intent.getIntExtra("inputType", -1);
        mInputContentType = intent.getStringExtra("inputContentType");
        mInputFieldFlag = intent.getStringExtra("fieldFlag");
        mIsRequired = intent.getBooleanExtra("isRequired", false);
        String inputValue = intent.getStringExtra("inputValue");
        // setFilters replaces any existing filters; with maxLength 20 input stops at 20 characters
        // and the label reads "/20".
        if (maxLength != -1) {
            mEt_service_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            mTv_service_input_max_length.setText("/" + maxLength);
        }
        if (inputType != -1) {
            mEt_service_input.setInputType(inputType);
        }
        initTitleBarName(title);

        // The fieldFlag extra must be present, because equals is called on it directly.
        if (mInputFieldFlag.equals("financingTerm") || mInputFieldFlag.equals("investmentTerm")) {
            mEt_service_input.setHint("请输入" + title + "（年）");
            mEt_service_input.addTextChangedListener(this);
        } else if (mInputFieldFlag.equals("projectChoiceAddressInvestmentMoney") ||
                mInputFieldFlag.equals("merchansServiceInvestmentMoney")) {
            // Money fields get MoneyTextWatcher instead of this activity, so onTextChanged here
            // does not update their counter.
            mEt_service_input.addTextChangedListener(new MoneyTextWatcher(mEt_service_input, mTv_service_input_curr_length));
            mEt_service_input.setHint("请输入" + title + "（万元）");
        } else if (mInputFieldFlag.equals("projectChoiceAddressAcreage") ||
                mInputFieldFlag.equals("projectChoiceAddressWorkAcreage")) {
            mEt_service_input.setHint("请输入" + title + "（平方米）");
            mEt_service_input.addTextChangedListener(this);
        } else {
            mEt_service_input.setHint("请输入" + title);
            mEt_service_input.addTextChangedListener(this);
        }
        // The listener is already attached, so this setText also fills the counter with the
        // starting value's length.
        mEt_service_input.setText(OtherUtil.ckeckStr(inputValue));
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 完成
     */
    private void commit() {
        // Trimming makes whitespace-only input count as empty and keeps edge spaces out of the
        // posted value.
        String inputContent = mEt_service_input.getText().toString().trim();
        if (mIsRequired && TextUtils.isEmpty(inputContent)) {
            // The hint doubles as the error message, e.g. the prompt ending in the year unit for
            // term fields.
            showToast(String.valueOf(mEt_service_input.getHint()));
        } else {
            // Format checks run only for a known content type on non-empty text, so an optional
            // field may post an empty string.
            if (mInputContentType != null && !TextUtils.isEmpty(inputContent)) {
                if (mInputContentType.equals("phone")) {
                    if (!OtherUtil.isPhone(inputContent)) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                } else if (mInputContentType.equals("email")) {
                    if (!OtherUtil.isEmail(inputContent)) {
                        showToast("请输入正确的邮箱");
                        return;
                    }
                } else if (mInputContentType.equals("mobile")) {
                    if (!OtherUtil.isMobile(inputContent)) {
                        showToast("请输入正确的电话");
                        return;
                    }
                }
            }
            // The keyboard is hidden before finish so it does not stay up over the previous
            // screen.
            OtherUtil.hideKeyBoard(mActivity, mEt_service_input);
            // Posts event code 51 carrying the field flag and text; receivers tell fields apart by
            // the flag.
            EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mInputFieldFlag, inputContent, null)));
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the changed text, so typing a third character shows "3".
        mTv_service_input_curr_length.setText(String.valueOf(s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
