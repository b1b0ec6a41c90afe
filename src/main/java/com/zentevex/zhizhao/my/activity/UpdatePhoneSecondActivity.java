/*
 * Second step of changing the bound phone: it re-verifies the currently registered number by SMS
 * before the user may move on. The registered number arrives as the "registPhone" intent extra. It
 * is used both to request a code and, with the typed code, to verify it. On a 200 verification
 * result it is passed on under the same extra to UpdatePhoneThirdActivity. The countdown on the
 * get-code label starts only after a successful send and is cancelled in onDestroy, while Next
 * stays enabled only while the code field holds text.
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
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpdatePhoneSecondActivity extends BaseActivity {

    @BindView(R.id.btn_update_phone_second_next)
    public Button mBtn_update_phone_second_next;
    @BindView(R.id.tv_update_phone_second_get_check_code)
    public TextView mTv_update_phone_second_get_check_code;
    @BindView(R.id.et_update_phone_second_check_code)
    public EditText mEt_update_phone_second_check_code;

    /**
     * Read once in initMyView from the "registPhone" extra and reused unchanged by both requests
     * and by the hand-off to the next step.
     */
    private String mRegistPhone;
    /**
     * Created in initMyView and started only from getCheckCode's success branch, so the label is
     * not counted down when a send fails.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int initView() {
        return R.layout.activity_update_phone_second;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Joins the same application activity group that UpdatePhoneThirdActivity also joins and
        // later acts on through finishPartActivitys after a successful change.
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("更换绑定手机号");
        mRegistPhone = getIntent().getStringExtra("registPhone");
        // Total 60 * 1000L = 60000 ms with a 1000 ms tick; the third argument is null here, while
        // the third step passes its phone field.
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_update_phone_second_get_check_code, null, 60 * 1000L, 1000L);
        addOnTextChangedListenter();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where the timer was never created.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back, get-code and next all route through this one handler keyed on the clicked view id.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_update_phone_second_get_check_code, R.id.btn_update_phone_second_next})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_update_phone_second_get_check_code://获取验证码
                getCheckCode();
                break;
            case R.id.btn_update_phone_second_next://下一步
                checkCheckCode();
                break;
            default:
                break;
        }
    }

    /**
     * 添加监听
     */
    private void addOnTextChangedListenter() {
        mEt_update_phone_second_check_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty content enables Next, even spaces only; checkCheckCode trims
                // before sending, so "  " is sent as an empty code.
                mBtn_update_phone_second_next.setEnabled(s.length() > 0 ? true : false);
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
        // Connectivity is checked before the loading dialog appears, so an offline tap shows only
        // a toast and leaves no dialog open.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在获取...");
            // The code is requested for the registered number, not a new one; the third step
            // requests it for the newly typed number instead.
            OkHttpUtils.get().url("http://api.example:8087/app/updatephone/sms?phone=" + mRegistPhone).build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Both callbacks hide the dialog first so it closes whatever the
                            // outcome.
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取验证码，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a 200 from checkCode counts as sent; any other result starts no
                            // countdown and shows no toast here.
                            if (checkCode(response) == 200) {
                                showToast("验证码已发送，请查收~~");
                                mTimeCountUtil.start();
                            }
                        }
                    });
        }
    }

    /**
     * 检测验证码
     */
    private void checkCheckCode() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            String checkCode = mEt_update_phone_second_check_code.getText().toString().trim();
            mLoadingDialogUtil.showLoading("正在加载...");
            Map<String, String> map = new HashMap<String, String>();
            map.put("phone", mRegistPhone);
            map.put("verifyType", "2");
            map.put("code", checkCode);
            // Gson turns the map into one flat JSON object of phone, verifyType and code, which is
            // posted as application/json.
            String json = new Gson().toJson(map);
            OkHttpUtils.postString().url("http://api.example:8087/app/user/phoneVerify")
                    .mediaType(MediaType.parse("application/json"))
                    .content(json)
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("检查修改手机号验证码，请求失败");
                            mLoadingDialogUtil.hideHintDialog();
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a 200 moves on, forwarding the registered phone so the third
                            // step can send it as the old number; this screen is not finished
                            // here.
                            if (checkCode(response) == 200) {
                                Bundle bundle = new Bundle();
                                bundle.putString("registPhone", mRegistPhone);
                                startActivity(UpdatePhoneThirdActivity.class, bundle);
                            }
                        }
                    });
        }

    }
}
