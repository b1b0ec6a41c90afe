/*
 * Final step of changing the bound phone: the user types a new number, requests an SMS code for
 * it, then submits the old number, the code and the new number together. While no countdown shows,
 * the get-code label's enabled state and colours follow the phone field, and commit is enabled
 * only when both fields are non-blank after trimming. On a 200 commit result, the cached user info
 * in SPUtil is rewritten with the new phone. An EventBus event carrying that phone is then posted,
 * and the application's activity group is finished. The countdown timer is cancelled and dropped
 * in onDestroy.
 */
package com.zentevex.zhizhao.my.activity;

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
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpdatePhoneThirdActivity extends BaseActivity {

    //新手机号
    @BindView(R.id.et_update_phone_third_phone)
    public EditText mEt_update_phone_third_phone;
    //验证码
    @BindView(R.id.et_update_phone_third_check_code)
    public EditText mEt_update_phone_third_check_code;
    //获取验证码
    @BindView(R.id.tv_update_phone_third_get_check_code)
    public TextView mTv_update_phone_third_get_check_code;
    //提交按钮
    @BindView(R.id.btn_update_phone_third_commit)
    public Button mBtn_update_phone_third_commit;

    /**
     * Old number from the "registPhone" extra set by UpdatePhoneSecondActivity; commit sends it as
     * "phone", while the new number comes from the phone field.
     */
    private String mRegistPhone;
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int initView() {
        return R.layout.activity_update_phone_third;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("更换绑定手机号");
        mRegistPhone = getIntent().getStringExtra("registPhone");
        // Unlike the second step, the phone EditText is also handed to the timer; the totals are
        // the same, 60000 ms with a 1000 ms tick.
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_update_phone_third_get_check_code, mEt_update_phone_third_phone, 60 * 1000L, 1000L);
        addOnTextChangedListener();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_update_phone_third_get_check_code, R.id.btn_update_phone_third_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_update_phone_third_get_check_code:
                getCheckCode();
                break;
            case R.id.btn_update_phone_third_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 添加监听
     */
    private void addOnTextChangedListener() {
        //手机号
        mEt_update_phone_third_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否在倒计时，不在倒计时时才改变按钮的状态
                if (!mTv_update_phone_third_get_check_code.getText().toString().contains("S")) {
                    // Only emptiness is tested here; the number's format is checked later in
                    // getCheckCode with OtherUtil.isPhone.
                    if (s.length() > 0) {
                        mTv_update_phone_third_get_check_code.setEnabled(true);
                        mTv_update_phone_third_get_check_code.setTextColor(getResources().getColor(R.color.red));
                        mTv_update_phone_third_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
                    } else {
                        mTv_update_phone_third_get_check_code.setEnabled(false);
                        mTv_update_phone_third_get_check_code.setTextColor(getResources().getColor(R.color.gray_9));
                        mTv_update_phone_third_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
                    }
                }
                // Runs on every change, countdown or not, so the commit button always reflects
                // both fields.
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //验证码
        mEt_update_phone_third_check_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same recomputation on the code side, so either field can enable or disable
                // commit.
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 改变提交按钮的状态
     */
    private void changeCommitBtnState() {
        // Trimming makes whitespace-only input count as empty: "  " in either field keeps commit
        // disabled.
        String phone = mEt_update_phone_third_phone.getText().toString().trim();
        String checkCode = mEt_update_phone_third_check_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
            mBtn_update_phone_third_commit.setEnabled(false);
        } else {
            mBtn_update_phone_third_commit.setEnabled(true);
        }
    }

    /**
     * 获取验证码
     */
    private void getCheckCode() {
        //检测网络是否联网
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            String newPhone = mEt_update_phone_third_phone.getText().toString().trim();
            //检查手机号合理性
            if (!OtherUtil.isPhone(newPhone)) {
                showToast("请输入正确的手机号");
            } else {
                mLoadingDialogUtil.showLoading("正在获取...");
                // The code is requested for the newly typed number, unlike the second step, which
                // uses the registered one.
                OkHttpUtils.get().url("http://api.example:8087/app/updatephone/sms?phone=" + newPhone).build()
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
                                    // onDestroy nulls the timer, so a response arriving after
                                    // destruction starts no countdown.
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
     * 提交
     */
    private void commit() {
        //检测网络
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在提交....");
            // newPhone is captured here and reused by the success callback for the cache update
            // and the event.
            String newPhone = mEt_update_phone_third_phone.getText().toString().trim();
            String checkCode = mEt_update_phone_third_check_code.getText().toString().trim();
            Map<String, String> map = new HashMap<String, String>();
            // The server receives the old number as "phone" and the new one as "newPhone",
            // together with the code that was sent to the new number.
            map.put("phone", mRegistPhone);
            map.put("code", checkCode);
            map.put("newPhone", newPhone);
            String json = new Gson().toJson(map);
            OkHttpUtils.postString().url("http://api.example:8087/app/user/phone")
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
                                //修改手机号成功（1.修改本地保存的UserInfo  2.EventBus通知界面改变  3.finish到用户中心）
                                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                                userInfo.setPhone(newPhone);
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(userInfo));
                                // Posted after the cache write, so a subscriber that reads
                                // SPUtil.USER_INFO on receipt already sees the new phone.
                                EventBus.getDefault().post(new BaseEventBean(72, newPhone));
                                // Uses the application's group call instead of finish(); both
                                // update-phone steps added themselves to that group in initMyView.
                                myApplication.finishPartActivitys();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled and nulled after super.onDestroy; the null makes the getCheckCode callback
        // skip start() for late responses.
        super.onDestroy();
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
    }
}
