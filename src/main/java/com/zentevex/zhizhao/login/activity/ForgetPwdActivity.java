/*
 * A password-reset screen. The code button checks the phone field, requests an SMS code and, on
 * success, starts a 60-second countdown. The submit button checks the five fields in a fixed
 * order, then posts the phone, the code and the OtherUtil.sha value of the new password as JSON,
 * and closes the screen on success. The countdown object is created in initMyView, used by the SMS
 * callback and released in onDestroy.
 */
package com.zentevex.zhizhao.login.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.et_forget_pwd_phone)
    public EditText mEt_forget_pwd_phone;

    @BindView(R.id.tv_forget_pwd_get_check_code)
    public TextView mTv_forget_pwd_get_check_code;

    @BindView(R.id.et_forget_pwd_check_code)
    public EditText mEt_forget_pwd_check_code;

    @BindView(R.id.et_forget_pwd_new_pwd)
    public EditText mEt_forget_pwd_new_pwd;

    @BindView(R.id.et_forget_pwd_new_pwd_again)
    public EditText mEt_forget_pwd_new_pwd_again;

    /**
     * Non-null between initMyView and onDestroy. The null checks mean a response that arrives
     * after onDestroy does not start it.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int initView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("忘记密码");

        // 60000 ms in 1000 ms steps gives 60 ticks. It is given the code button and the phone
        // field.
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_forget_pwd_get_check_code, mEt_forget_pwd_phone, 60000L, 1000L);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_forget_pwd_get_check_code, R.id.btn_forget_pwd_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                this.finish();
                break;
            case R.id.tv_forget_pwd_get_check_code:
                getCheckCode();
                break;
            case R.id.btn_forget_pwd_commit:
                commit();
                break;
        }
    }

    private void getCheckCode() {
        // The text is trimmed, so a phone made only of spaces counts as empty.
        String forget_pwd_phone = mEt_forget_pwd_phone.getText().toString().trim();

        if (TextUtils.isEmpty(forget_pwd_phone)) {
            showToast("请输入手机号~~");
        } else {
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查~~");
            } else {
                mLoadingDialogUtil.showLoading("正在获取...");

                // Uri.encode escapes the phone text before it goes into the query string.
                String url = "http://api.example:8087/app/updatepwd/sms?" + "phone=" + Uri.encode(forget_pwd_phone);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new HttpCallBack<BaseResultBean>() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                showToast("获取验证码，请求失败~~");
                            }

                            @Override
                            public void onResponse(BaseResultBean response, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                // The countdown starts only on a 200 result, so a failed request
                                // leaves the code button ready to be tapped again.
                                if (checkCode(response) == 200) {
                                    showToast("验证码已发送，请查收~~");
                                    if (mTimeCountUtil != null) {
                                        mTimeCountUtil.start();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. For example, "abc" and
     * "abd" fail at the mismatch check and no request is sent. The comparison uses trimmed text,
     * so "abc " and "abc" count as equal.
     */
    private void commit() {
        String forget_pwd_phone = mEt_forget_pwd_phone.getText().toString().trim();
        String forget_pwd_check_code = mEt_forget_pwd_check_code.getText().toString().trim();
        String forget_pwd_new_pwd = mEt_forget_pwd_new_pwd.getText().toString().trim();
        String forget_pwd_new_pwd_again = mEt_forget_pwd_new_pwd_again.getText().toString().trim();

        if (TextUtils.isEmpty(forget_pwd_phone)) {
            showToast("请输入手机号~~");
        } else {
            if (TextUtils.isEmpty(forget_pwd_check_code)) {
                showToast("请输入验证码~~");
            } else {
                if (TextUtils.isEmpty(forget_pwd_new_pwd)) {
                    showToast("请输入新密码~~");
                } else {
                    if (TextUtils.isEmpty(forget_pwd_new_pwd_again)) {
                        showToast("请再次输入新密码~~");
                    } else {
                        if (!forget_pwd_new_pwd.equals(forget_pwd_new_pwd_again)) {
                            showToast("两次密码输入不一致~~");
                        } else {
                            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                                showToast("网络无连接，请检查~~");
                            } else {
                                mLoadingDialogUtil.showLoading("正在提交...");

                                String url = "http://api.example:8087/app/user/forgetpwd";
                                // The body holds the value OtherUtil.sha returns for the new
                                // password, not the typed text.
                                Map<String, String> map = new HashMap<>();
                                map.put("phone", forget_pwd_phone);
                                map.put("code", forget_pwd_check_code);
                                map.put("password", OtherUtil.sha(forget_pwd_new_pwd));

                                // Gson writes the map as one flat JSON object. A HashMap does not
                                // fix the key order.
                                final Gson gson = new Gson();
                                String valueStr = gson.toJson(map);

                                OkHttpUtils
                                        .postString()
                                        .url(url)
                                        .mediaType(MediaType.parse("application/json"))
                                        .content(valueStr)
                                        .build()
                                        .execute(new HttpCallBack<BaseResultBean>() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                mLoadingDialogUtil.hideHintDialog();
                                                showToast("忘记密码，请求失败~~");
                                            }

                                            @Override
                                            public void onResponse(BaseResultBean response, int id) {
                                                mLoadingDialogUtil.hideHintDialog();
                                                // The screen closes only on a 200 result. Otherwise
                                                // the user stays with the fields filled in.
                                                if (checkCode(response) == 200) {
                                                    showToast("密码找回成功~~");
                                                    finish();
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the countdown and drops the reference, so a late SMS response finds null and skips
     * start().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
    }
}
