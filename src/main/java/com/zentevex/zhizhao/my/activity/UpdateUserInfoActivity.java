/*
 * Generic single-field editor: the caller passes a label (key), the current value, the field name
 * and a maximum length as intent extras. The screen titles itself with the label, caps input
 * length, and switches to decimal number input for area and coordinate fields. On commit it
 * requires non-blank text and validates it by field name. It then posts a BaseEventBean with code
 * 10 carrying the field name and value on EventBus and closes, sending nothing to a server itself.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.my.bean.PersonalInfoCommitBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import de.greenrobot.event.EventBus;

/**
 * 修改用户信息
 */
public class UpdateUserInfoActivity extends BaseActivity {

    @BindView(R.id.et_update_user_info)
    public EditText mEt_update_user_info;

    /**
     * Label from the key extra; used as the title and in the hint and error text.
     */
    private String mKey;
    /**
     * Field name from the intent; selects the input type and which validator commit applies.
     */
    private String mFieldName;

    @Override
    protected int initView() {
        return R.layout.activity_update_user_info;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);

        Intent updateUserInfoIntent = getIntent();
        mKey = updateUserInfoIntent.getStringExtra("key");
        String value = updateUserInfoIntent.getStringExtra("value");
        mFieldName = updateUserInfoIntent.getStringExtra("fieldName");
        // Defaults to 0 when the extra is missing; LengthFilter(0) then accepts no characters, and
        // the hint reads "(0字符以内)".
        int maxLength = updateUserInfoIntent.getIntExtra("maxLength", 0);

        initTitleBarName(mKey);
        mEt_update_user_info.setHint("请输入" + mKey + "(" + maxLength + "字符以内)");
        mEt_update_user_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // setText runs after the filter is installed, so a value longer than maxLength is cut to
        // that length.
        mEt_update_user_info.setText(value);

        // Both branches set the same decimal number input, so totalArea, lng and lat take digits
        // and a decimal point; other fields keep the layout's input type.
        if (mFieldName.equals("totalArea")) {
            mEt_update_user_info.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (mFieldName.equals("lng") || mFieldName.equals("lat")) {
            mEt_update_user_info.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_update_company_name_commit, R.id.iv_updatea_user_info_clear})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_updatea_user_info_clear:
                mEt_update_user_info.setText("");
                break;
            case R.id.btn_update_company_name_commit:
                // The keyboard is hidden before validation, so it is down even when commit stops
                // with a toast.
                OtherUtil.hideKeyBoard(mActivity, mEt_update_user_info);
                commit();
                break;
        }
    }

    private void commit() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The empty check uses trimmed text and reuses the hint as its message, such as
        // "请输入邮箱(50字符以内)" for a key of 邮箱 with a maxLength of 50.
        String value = mEt_update_user_info.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            showToast(mEt_update_user_info.getHint().toString());
            return;
        }

        // At most one validator runs, chosen by field name; a phone passes if either the mobile or
        // the landline check accepts it. Field names with no rule here pass as long as they are
        // non-blank.
        if (mFieldName.equals("phone") && !OtherUtil.isMobile(value) && !OtherUtil.isPhone(value)) {
            showToast("请输入正确的手机或电话~~");
            return;
        } else if (mFieldName.equals("email") && !OtherUtil.isEmail(value)) {
            showToast("请输入正确的邮箱~~");
            return;
        } else if ((mFieldName.equals("studioWebsite") || mFieldName.equals("companyWebsite") ||
                mFieldName.equals("devzoneWebsite") || mFieldName.equals("merchantsWebsite")) && !OtherUtil.isWebsite(value)) {
            showToast("请输入正确的网址~~");
            return;
        } else if (mFieldName.equals("idCard") && !OtherUtil.isIDCard(value)) {
            showToast("请输入正确的身份证号码~~");
            return;
        } else if (mFieldName.equals("creditCode") && !OtherUtil.isCreditCode(value)) {
            showToast("请输入正确的" + mKey + "~~");
            return;
        }

        // Event code 10 with the field name and value is how the result leaves this screen, which
        // does no saving itself.
        EventBus.getDefault().post(new BaseEventBean(10,
                new PersonalInfoCommitBean(mFieldName, value)));

        finish();
    }
}
