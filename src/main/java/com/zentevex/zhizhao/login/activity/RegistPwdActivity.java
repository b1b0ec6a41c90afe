/*
 * Second registration step: collects a password twice and an identity type, then opens the
 * registration form that matches the identity. initMyView takes the phone number from the previous
 * screen and registers listeners, so any edit or identity change recomputes whether the next
 * button is enabled. On next, the password is checked for format and for a matching confirmation.
 * The phone and the hashed password are then passed on to the chosen form. The screen joins the
 * application's group of registration screens on creation and is passed to finishPartActivity in
 * onDestroy.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.OtherUtil;

/**
 * 注册设置密码界面：设置密码，选择身份后填写对应的注册资料
 */
public class RegistPwdActivity extends BaseActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.et_regist_pwd_first_pwd) // 密码
    public EditText mEt_regist_pwd_first_pwd;
    @BindView(R.id.et_regist_pwd_second_pwd) // 确认密码
    public EditText mEt_regist_pwd_second_pwd;
    @BindView(R.id.iv_regist_pwd_eye) // 密码是否显示切换
    public ImageView mIv_regist_pwd_eye;
    @BindView(R.id.rg_regist_pwd_identity) // 身份
    public RadioGroup mRg_regist_pwd_identity;
    @BindView(R.id.btn_regist_pwd_next) // 下一步
    public Button mBtn_regist_pwd_next;

    // 手机号
    private String mRegistPhone;
    // 身份类型 10：个人 ；11：企业 ；53：经发区 ；54：商会
    private int mIdentityType = -1;
    // 密码是否显示
    private boolean mIsPwdEyeOpen = false;

    @Override
    protected int initView() {
        return R.layout.activity_regist_pwd;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Joins the group of registration screens that PerfectInfoActivity closes through
        // finishPartActivitys().
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        initTitleBarName("设置密码");

        mRegistPhone = getIntent().getStringExtra("registPhone");

        // Both password fields share one watcher, so an edit in either one refreshes the button
        // state.
        mEt_regist_pwd_first_pwd.addTextChangedListener(this);
        mEt_regist_pwd_second_pwd.addTextChangedListener(this);
        mRg_regist_pwd_identity.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_regist_pwd_eye, R.id.btn_regist_pwd_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_regist_pwd_eye: // 打开或关闭密码显示
                // Only the first password field is toggled; the confirmation field keeps whatever
                // transformation the layout gives it.
                mIsPwdEyeOpen = !mIsPwdEyeOpen;
                if (mIsPwdEyeOpen) {
                    mEt_regist_pwd_first_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIv_regist_pwd_eye.setImageResource(R.drawable.icon_black_eye_open);
                } else {
                    mEt_regist_pwd_first_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIv_regist_pwd_eye.setImageResource(R.drawable.icon_black_eye_close);
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // switched.
                mEt_regist_pwd_first_pwd.setSelection(mEt_regist_pwd_first_pwd.getText().toString().length());
                break;
            case R.id.btn_regist_pwd_next: // 下一步
                next();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each radio id to its identity code. An id not listed here, such as -1 when the
        // group is cleared, leaves the previous code in place.
        switch (i) {
            case R.id.rb_regist_pwd_personal: // 个人工作室
                mIdentityType = 10;
                break;
            case R.id.rb_regist_pwd_company: // 企业
                mIdentityType = 11;
                break;
            case R.id.rb_regist_pwd_development_area: // 经发区
                mIdentityType = 53;
                break;
            case R.id.rb_regist_pwd_merchants_bureau: // 商会
                mIdentityType = 54;
                break;
        }
        // Re-evaluated on every selection change, so the button reflects the new choice at once.
        changeNextBtnState();
    }

    /**
     * 检查密码，跳转到对应身份的注册资料界面
     */
    private void next() {
        String firstPwd = mEt_regist_pwd_first_pwd.getText().toString().trim();
        String secondPwd = mEt_regist_pwd_second_pwd.getText().toString().trim();
        // isPwd decides validity, and the toast shows the rule to the user. This check runs before
        // the match test, so a badly formed password is reported even when both fields agree.
        if (!OtherUtil.isPwd(firstPwd)) {
            showToast("长度6～16个字符，必须包含大小写字母和数字，不包含符号");
            return;
        }
        // The values are compared after trimming, so "Abc123 " and "Abc123" count as equal.
        if (!firstPwd.equals(secondPwd)) {
            showToast("两次输入密码不一致");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("registPhone", mRegistPhone);
        // 与登录时一样，提交加密后的密码
        bundle.putString("registPwd", OtherUtil.sha(firstPwd));
        // There is no case for -1. The button stays disabled until an identity is chosen, and any
        // value other than the four codes opens nothing.
        switch (mIdentityType) {
            case 10:
                startActivity(PersonalStudioRegistActivity.class, bundle);
                break;
            case 11:
                startActivity(CompanyRegistActivity.class, bundle);
                break;
            case 53:
                startActivity(DevelopmentAreaRegistActivity.class, bundle);
                break;
            case 54:
                startActivity(MerchantsBureauRegistActivity.class, bundle);
                break;
        }
    }

    /**
     * 改变下一步按钮是否可点击
     */
    private void changeNextBtnState() {
        String firstPwd = mEt_regist_pwd_first_pwd.getText().toString().trim();
        String secondPwd = mEt_regist_pwd_second_pwd.getText().toString().trim();
        // Enabled only when both trimmed fields are non-empty and an identity is chosen. For
        // example, "Abc123" in both fields with no identity still leaves it disabled. Format and
        // matching are checked in next(), not here.
        mBtn_regist_pwd_next.setEnabled(!TextUtils.isEmpty(firstPwd) && !TextUtils.isEmpty(secondPwd)
                && mIdentityType != -1);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs for edits in either password field.
        changeNextBtnState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addPartActivity call in initMyView and runs after the base teardown.
        myApplication.finishPartActivity(this);
    }
}
