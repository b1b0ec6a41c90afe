/*
 * Second step of password recovery. It also serves as a change-password screen when started with
 * "isUpdate" true, which only switches the title. It takes the phone from the "phone" extra and
 * keeps Submit enabled while both password fields are non-empty. The eye icon shows or hides the
 * first field. On submit it checks the password rules and the match, then posts the phone with the
 * OtherUtil.sha value of the new password as JSON. A 200 result shows a success toast and calls
 * finishPartActivitys on the application.
 */
package com.zentevex.zhizhao.login.activity;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ForgetPwdSecondActivity extends BaseActivity {
    @BindView(R.id.et_forget_pwd_first_pwd)
    public EditText mEt_forget_pwd_first_pwd;
    @BindView(R.id.et_forget_pwd_second_pwd)
    public EditText mEt_forget_pwd_second_pwd;
    @BindView(R.id.iv_forget_pwd_eye)
    public ImageView mIv_forget_pwd_eye;
    @BindView(R.id.btn_forget_pwd_commit)
    public Button mBtn_forget_pwd_commit;

    private boolean mIsUpdatePwd; // 判断是已登录的修改密码 还是 没登录的找回密码
    /**
     * Phone whose password is being reset. It is read from the intent, sent unchanged, and is null
     * if the extra is missing.
     */
    private String mForgetPwdPhone;

    /**
     * True while the first field shows plain text. It starts false, so the first tap on the eye
     * reveals the password.
     */
    private boolean mIsPwdEyeOpen = false;

    @Override
    protected int initView() {
        return R.layout.activity_forget_pwd_second;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Joins the same application-level group as ForgetPwdFirstActivity; commit calls
        // finishPartActivitys on success.
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        Intent forgetPwdIntent = getIntent();
        mForgetPwdPhone = forgetPwdIntent.getStringExtra("phone");
        // A missing extra gives false. The first step sets only "phone", so coming from there
        // gives the forgot-password title.
        mIsUpdatePwd = forgetPwdIntent.getBooleanExtra("isUpdate", false);

        // 进来如果是 已登录的修改密码 还是 没登录的找回密码
        initTitleBarName(mIsUpdatePwd ? "修改密码" : "忘记密码");

        addOnTextChangedListener();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_forget_pwd_eye, R.id.btn_forget_pwd_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_forget_pwd_eye:
                // Only the first password field is toggled; the confirmation field keeps its own
                // masking.
                if (!mIsPwdEyeOpen) {
                    // 设置显示的转换方法为 非加密
                    mEt_forget_pwd_first_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIv_forget_pwd_eye.setImageResource(R.drawable.icon_black_eye_open);   // 更改眼睛图标
                } else {
                    // 设置显示的转换方法为 加密
                    mEt_forget_pwd_first_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIv_forget_pwd_eye.setImageResource(R.drawable.icon_black_eye_close);   // 更改眼睛图标
                }
                // 设置光标跳到末尾位置
                mEt_forget_pwd_first_pwd.setSelection(mEt_forget_pwd_first_pwd.getText().toString().length());
                // The flag is flipped after the branch, so the test above reads the state from
                // before this tap.
                mIsPwdEyeOpen = !mIsPwdEyeOpen;
                break;
            case R.id.btn_forget_pwd_commit:
                commit();
                break;
        }
    }

    /**
     * 添加输入框输入字符串改变监听事件
     */
    private void addOnTextChangedListener() {
        mEt_forget_pwd_first_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEt_forget_pwd_second_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 改变提交按钮状态
     */
    public void changeCommitBtnState() {
        // Trimming means spaces alone never enable Submit. Strength and match are checked only in
        // commit.
        String firstPwd = mEt_forget_pwd_first_pwd.getText().toString().trim();
        String secondPwd = mEt_forget_pwd_second_pwd.getText().toString().trim();
        if (!TextUtils.isEmpty(firstPwd) && !TextUtils.isEmpty(secondPwd)) {
            mBtn_forget_pwd_commit.setEnabled(true);
        } else {
            mBtn_forget_pwd_commit.setEnabled(false);
        }
    }

    /**
     * 提交新密码
     */
    private void commit() {
        String firstPwd = mEt_forget_pwd_first_pwd.getText().toString().trim();
        String secondPwd = mEt_forget_pwd_second_pwd.getText().toString().trim();
        // The rules check runs before the match check, so a weak but identical pair gets the rules
        // toast. Both values are trimmed, so "Abc123 " and "Abc123" count as matching.
        if (!OtherUtil.isPwd(firstPwd)) {
            showToast("长度6～16个字符，必须包含大小写字母和数字，不包含符号");
            return;
        }
        if (!firstPwd.equals(secondPwd)) {
            showToast("两次输入密码不一致");
            return;
        }

        mLoadingDialogUtil.showLoading("正在提交...");

        Map<String, String> map = new HashMap<>();
        map.put("phone", mForgetPwdPhone);
        // The server receives the OtherUtil.sha result, not the typed password.
        map.put("password", OtherUtil.sha(firstPwd));
        String jsonStr = new Gson().toJson(map);
        OkHttpUtils.postString()
                .url("http://www.service.example:8087/app/user/updatepass")
                .mediaType(MediaType.parse("application/json"))
                .content(jsonStr)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("修改密码，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only 200 counts as success. On any other result the screen stays open
                        // and the fields keep their text.
                        if (checkCode(response) == 200) {
                            showToast("密码修改成功");
                            myApplication.finishPartActivitys();
                        }
                    }
                });
    }
}
