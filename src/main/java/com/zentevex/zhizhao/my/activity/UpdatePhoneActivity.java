/*
 * Changes the account phone number in two server steps: a GET that sends an SMS code for the
 * current number, then a POST of the old number, the code and the new number. The current number
 * comes from the "phone" intent extra and stays editable. A TimeCountUtil built in initMyView over
 * the get-code button is started only after the SMS request succeeds, and it is cancelled in
 * onDestroy. commit checks its inputs in a fixed order, stops at the first failure with a toast,
 * and closes the screen only when the server returns code 200.
 */
package com.zentevex.zhizhao.my.activity;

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

/**
 * 修改手机号
 */

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.et_update_phone_phone)
    public EditText mEt_update_phone_phone;
    @BindView(R.id.et_update_phone_check_code)
    public EditText mEt_update_phone_check_code;
    @BindView(R.id.et_update_phone_new_phone)
    public EditText mEt_update_phone_new_phone;
    @BindView(R.id.tv_update_phone_get_check_code)
    public TextView mTv_update_phone_get_check_code;

    /**
     * Countdown for the get-code button; null until initMyView runs.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int initView() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("手机号设置");

        String phone = getIntent().getStringExtra("phone");
        mEt_update_phone_phone.setText(phone);

        // 60000 ms in total with a 1000 ms step, which gives 60 one-second ticks; it receives both
        // the button and the old-phone field.
        mTimeCountUtil =
                new TimeCountUtil(mActivity, mTv_update_phone_get_check_code, mEt_update_phone_phone, 60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // The null guard covers an activity destroyed before initMyView created the timer;
        // cancelling stops further ticks from reaching the views after the activity is gone.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_update_phone_get_check_code, R.id.btn_update_phone_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_update_phone_get_check_code:
                getCheckCode();
                break;
            case R.id.btn_update_phone_commit:
                commit();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCheckCode() {
        // The SMS goes to whatever the old-phone field holds now, trimmed, which is not
        // necessarily the number passed in the intent.
        String phone = mEt_update_phone_phone.getText().toString().trim();
        // Only emptiness is checked here; the format of this number is never validated.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号~~");
        } else {
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查~~");
            } else {
                mLoadingDialogUtil.showLoading("正在获取...");
                String getUrl = "http://www.service.example:8087/app/updatephone/sms" +
                        "?phone=" + phone;
                OkHttpUtils
                        .get()
                        .url(getUrl)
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
                                if (checkCode(response) == 200) {
                                    showToast("验证码已发送，请查收~~");
                                    // The countdown starts only on success, so a failed or
                                    // rejected request leaves the button usable at once.
                                    mTimeCountUtil.start();
                                }
                            }
                        });
            }
        }

    }

    /**
     * 提交修改的数据
     */
    private void commit() {
        // Checks run in this order: old phone, code, new phone, new-phone format, then network;
        // the first one that fails shows its toast and nothing is sent.
        String phone = mEt_update_phone_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入旧手机号~~");
        } else {
            String check_code = mEt_update_phone_check_code.getText().toString().trim();
            if (TextUtils.isEmpty(check_code)) {
                showToast("请输入验证码~~");
            } else {
                String new_phone = mEt_update_phone_new_phone.getText().toString().trim();
                if (TextUtils.isEmpty(new_phone)) {
                    showToast("请输入新手机号~~");
                } else {
                    // Only the new number goes through OtherUtil.isPhone; the old number only has
                    // to be non-empty.
                    if (!OtherUtil.isPhone(new_phone)) {
                        showToast("请输入正确的手机号~~");
                    } else {
                        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                            showToast("网络无连接，请检查~~");
                        } else {
                            mLoadingDialogUtil.showLoading("正在提交....");
                            // The keys phone, code and newPhone form the JSON body of the request.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("phone", phone);
                            map.put("code", check_code);
                            map.put("newPhone", new_phone);
                            String json = new Gson().toJson(map);
                            String postUrl = "http://www.service.example:8087/app/user/phone";
                            OkHttpUtils
                                    .postString()
                                    .url(postUrl)
                                    .mediaType(MediaType.parse("application/json"))
                                    .content(json)
                                    .build()
                                    .execute(new HttpCallBack<BaseResultBean>() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            mLoadingDialogUtil.hideHintDialog();
                                            showToast("修改手机号，请求失败~~");
                                        }

                                        @Override
                                        public void onResponse(BaseResultBean response, int id) {
                                            mLoadingDialogUtil.hideHintDialog();
                                            if (checkCode(response) == 200) {
                                                showToast("手机号码修改成功~~");
                                                // On success the screen closes; on any other code it
                                                // stays open with the entered values intact.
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
