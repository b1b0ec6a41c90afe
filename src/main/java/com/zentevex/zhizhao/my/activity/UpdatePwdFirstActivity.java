/*
 * First step of changing the password through an SMS code sent to the phone number stored with the
 * saved user info. On start it reads the user info JSON from SPUtil, masks the phone for display,
 * and creates a 60-second countdown tied to the get-code text. Tapping get-code requests an SMS
 * for that phone and starts the countdown on success. Typing a code enables the next button, which
 * posts phone, verifyType and code and, on success, opens ForgetPwdSecondActivity with the phone
 * and an isUpdate flag; onDestroy cancels the countdown.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.text.Editable;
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
import com.zentevex.zhizhao.login.activity.ForgetPwdSecondActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 修改用户密码 第一步 验证验证码
 */
public class UpdatePwdFirstActivity extends BaseActivity {

    @BindView(R.id.tv_update_pwd_first_regist_phone)
    public TextView mTv_update_pwd_first_regist_phone;
    @BindView(R.id.et_update_pwd_fitst_check_code)
    public EditText mEt_update_pwd_fitst_check_code;
    @BindView(R.id.tv_update_pwd_fitst_get_check_code)
    public TextView mTv_update_pwd_fitst_get_check_code;
    @BindView(R.id.btn_update_pwd_first_next)
    public Button mBtn_update_pwd_first_next;

    /**
     * Created in initMyView, started only after a successful SMS request, and cancelled and
     * cleared in onDestroy.
     */
    private TimeCountUtil mTimeCountUtil;

    /**
     * Phone from the saved user info; reused as the SMS target, the verification key and the extra
     * passed to the next step.
     */
    private String mRegistPhone;

    @Override
    protected int initView() {
        return R.layout.activity_update_pwd_first;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("修改密码");

        // The phone taken from this stored JSON drives every request on this screen.
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
        mRegistPhone = userInfo.getPhone();
        // When ckeckStr yields an empty string the label keeps its layout text. The regex keeps
        // the first three and last four digits of an eleven-digit run and stars the middle four,
        // so 12345678901 shows as 123****8901.
        if (!OtherUtil.ckeckStr(mRegistPhone).equals(""))
            mTv_update_pwd_first_regist_phone.setText(mRegistPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        // Total time 60 * 1000L = 60000 ms, in ticks of 1000 ms, shown on the get-code text.
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_update_pwd_fitst_get_check_code, null, 60 * 1000L, 1000L);

        addOnTextChangedListener();
    }

    @OnClick({R.id.tv_update_pwd_fitst_get_check_code, R.id.btn_update_pwd_first_next, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_update_pwd_fitst_get_check_code:
                // Stops the SMS request when no phone was loaded, so the request is never sent
                // with an empty phone parameter.
                if (OtherUtil.ckeckStr(mRegistPhone).equals("")) {
                    showToast("当前账号信息异常");
                    return;
                }
                getCheckCode();
                break;
            case R.id.btn_update_pwd_first_next:
                checkCheckCode();
                break;
        }
    }

    private void addOnTextChangedListener() {
        mEt_update_pwd_fitst_check_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so a code made only of spaces still enables the button;
                // checkCheckCode trims it before sending.
                mBtn_update_pwd_first_next.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCheckCode() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        mLoadingDialogUtil.showLoading("正在获取...");

        // The phone is appended to the query string exactly as stored.
        OkHttpUtils.get()
                .url("http://api.example:8087/app/updatepwd/sms?phone=" + mRegistPhone)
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
                        int resultCode = checkCode(response);
                        if (resultCode == 200) {
                            showToast("验证码已发送，请查收~~");
                            // The countdown starts only after a 200 result, so a failed request
                            // leaves it idle.
                            if (mTimeCountUtil != null)
                                mTimeCountUtil.start();
                        }
                    }
                });
    }

    /**
     * 检查验证码的正确性
     */
    private void checkCheckCode() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        // The trimmed code is what gets verified, so surrounding spaces typed by the user are
        // dropped.
        String checkCode = mEt_update_pwd_fitst_check_code.getText().toString().trim();

        mLoadingDialogUtil.showLoading("正在加载...");

        Map<String, String> map = new HashMap<>();
        map.put("phone", mRegistPhone);
        // Sent as the string "1" rather than a number, because the map holds only strings.
        map.put("verifyType", "1");
        map.put("code", checkCode);
        String s = new Gson().toJson(map);

        OkHttpUtils.postString()
                .url("http://api.example:8087/app/user/phoneVerify")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("检查修改密码验证码，请求失败");
                        mLoadingDialogUtil.hideHintDialog();
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int resultCode = checkCode(response);
                        // On success the phone and isUpdate=true go to ForgetPwdSecondActivity;
                        // this screen is not finished, so going back returns here.
                        if (resultCode == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", mRegistPhone);
                            bundle.putBoolean("isUpdate", true);
                            startActivity(ForgetPwdSecondActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the activity is gone, and nulling the field makes
        // the null check in the SMS callback skip start() if a late response arrives.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
    }
}
