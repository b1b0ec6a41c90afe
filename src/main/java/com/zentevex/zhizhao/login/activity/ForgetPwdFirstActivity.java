/*
 * First step of password recovery: the user enters a phone number, asks for an SMS verification
 * code, then submits phone and code to be verified. Text watchers on both fields enable the code
 * label and the Next button only while their inputs are non-empty. getCheckCode sends a GET with
 * the phone and, on a 200 result, starts mTimeCountUtil. checkCheckCode posts phone, code and
 * verifyType as JSON and, on a 200 result, opens ForgetPwdSecondActivity with the phone.
 * mTimeCountUtil is created in initMyView and cancelled and cleared in onDestroy.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class ForgetPwdFirstActivity extends BaseActivity {
    @BindView(R.id.et_forget_pwd_phone)
    public EditText mEt_forget_pwd_phone;
    @BindView(R.id.et_forget_pwd_check_code)
    public EditText mEt_forget_pwd_check_code;
    @BindView(R.id.tv_forget_pwd_get_check_code)
    public TextView mTv_forget_pwd_get_check_code;
    @BindView(R.id.btn_forget_pwd_next)
    public Button mBtn_forget_pwd_next;

    /**
     * Countdown helper built in initMyView from the code label, the phone field, a total of 60000
     * ms and a step of 1000 ms. It is null before initMyView runs and after onDestroy.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int initView() {
        return R.layout.activity_forget_pwd_first;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Joins the application-level group that ForgetPwdSecondActivity also joins; that screen
        // calls finishPartActivitys after a successful reset.
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        initTitleBarName("忘记密码");

        // Must exist before any click can reach getCheckCode, because its success callback starts
        // it. 60000 ms in 1000 ms steps gives 60 steps.
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_forget_pwd_get_check_code, mEt_forget_pwd_phone, 60000L, 1000L);

        addOnTextChangedListener();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_forget_pwd_get_check_code, R.id.btn_forget_pwd_next})
    public void click(View view) {
        // All three bound views share this handler and are routed by id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_forget_pwd_get_check_code:
                getCheckCode();
                break;
            case R.id.btn_forget_pwd_next:
                checkCheckCode();
                break;
        }
    }

    /**
     * 添加输入框输入字符串改变监听事件
     */
    private void addOnTextChangedListener() {
        mEt_forget_pwd_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**
                 * 如果获取验证码不是60~1这个状态 就改变是能否点击
                 */
                if (!mTv_forget_pwd_get_check_code.getText().toString().contains("S")) {
                    if (s.length() > 0) {
                        mTv_forget_pwd_get_check_code.setEnabled(true);
                        mTv_forget_pwd_get_check_code.setTextColor(getResources().getColor(R.color.red));
                        mTv_forget_pwd_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
                    } else {
                        mTv_forget_pwd_get_check_code.setEnabled(false);
                        mTv_forget_pwd_get_check_code.setTextColor(getResources().getColor(R.color.gray_9));
                        mTv_forget_pwd_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
                    }
                }

                // Runs on every phone edit, even while the label is left alone, because Next also
                // depends on the phone field.
                changeNextBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEt_forget_pwd_check_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeNextBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Next is enabled only when both fields are non-empty after trimming. For example, phone "138"
     * with code "   " leaves it disabled. No format is checked here.
     */
    private void changeNextBtnState() {
        String phone = mEt_forget_pwd_phone.getText().toString().trim();
        String checkCode = mEt_forget_pwd_check_code.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(checkCode)) {
            mBtn_forget_pwd_next.setEnabled(true);
        } else {
            mBtn_forget_pwd_next.setEnabled(false);
        }
    }

    /**
     * 获取验证码
     */
    private void getCheckCode() {
        // Connectivity is checked before the phone, so an offline user sees the network toast even
        // if the number is also invalid.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        String phone = mEt_forget_pwd_phone.getText().toString().trim();
        // The code request is sent only for numbers that OtherUtil.isPhone accepts.
        if (!OtherUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Both callbacks hide this dialog, so a reply of either kind closes it.
        mLoadingDialogUtil.showLoading("正在获取...");
        // The trimmed phone is appended to the query string, and the reply is handled as a
        // BaseResultBean.
        OkHttpUtils.get()
                .url("http://www.service.example:8087/app/updatepwd/sms?phone=" + phone)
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
                        // Only a checkCode result of 200 counts as success. Any other result shows
                        // neither the toast nor starts the countdown.
                        if (checkCode(response) == 200) {
                            showToast("验证码已发送，请查收~~");
                            // 启动计时
                            if (mTimeCountUtil != null) {
                                // The null check covers a reply that arrives after onDestroy has
                                // cleared the field.
                                mTimeCountUtil.start();
                            }
                        }
                    }
                });
    }

    /**
     * 检查验证码是否正确
     */
    private void checkCheckCode() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        // Both values are trimmed, which matches the emptiness test in changeNextBtnState that
        // enabled this button.
        String phone = mEt_forget_pwd_phone.getText().toString().trim();
        String checkCode = mEt_forget_pwd_check_code.getText().toString().trim();
        mLoadingDialogUtil.showLoading("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyType", "1");
        map.put("code", checkCode);
        // Gson turns the map into one flat JSON object, such as
        // {"phone":"p","verifyType":"1","code":"c"}. Key order follows the HashMap and can vary.
        // It is posted as application/json.
        String jsonStr = new Gson().toJson(map);
        OkHttpUtils.postString()
                .url("http://www.service.example:8087/app/user/phoneVerify")
                .mediaType(MediaType.parse("application/json"))
                .content(jsonStr)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("检查忘记密码验证码，请求失败");
                        mLoadingDialogUtil.hideHintDialog();
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            Bundle bundle = new Bundle();
                            // The phone captured before the request goes in under "phone", the key
                            // ForgetPwdSecondActivity reads. "isUpdate" is not set, so that screen
                            // shows the forgot-password title.
                            bundle.putString("phone", phone);
                            startActivity(ForgetPwdSecondActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of a destroyed screen. Setting
        // the field to null lets the getCheckCode callback skip start().
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
    }
}
