/*
 * Tells the user which phone number received a code, sends that code as soon as the screen opens,
 * re-sends it on request and verifies the typed code with the server. The phone arrives as the
 * intent extra "registPhone". Both requests reuse it, and on a 200 verification it is passed to
 * RegistPwdActivity under the same key. The activity is its own TextWatcher and enables the next
 * button while the code field has text. After each successful send, a TimeCountUtil bound to the
 * get-code label and the code field counts down 60 seconds in one-second ticks.
 */
package com.zentevex.zhizhao.login.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import okhttp3.Call;

/**
 * 注册验证码界面
 */
public class RegistCheckCodeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_regist_check_code_phone) // 注册手机号
    public TextView mTv_regist_check_code_phone;
    @BindView(R.id.et_regist_check_code) // 验证码
    public EditText mEt_regist_check_code;
    @BindView(R.id.tv_regist_get_check_code) // 获取验证码
    public TextView mTv_regist_get_check_code;
    @BindView(R.id.btn_regist_check_code_next) // 下一步按钮
    public Button mBtn_regist_check_code_next;

    // 手机号
    private String mRegistPhone;

    /**
     * 计时器
     */
    private TimeCountUtil mTimeCountUtil;


    @Override
    protected int initView() {
        return R.layout.activity_regist_check_code;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        // If the extra is absent this is null, and string concatenation then puts the text "null"
        // into the label and both request URLs.
        mRegistPhone = getIntent().getStringExtra("registPhone");
        // fromHtml renders the number in the given colour between the two halves of the sentence.
        mTv_regist_check_code_phone.setText(Html.fromHtml("我们已经给手机号码" +
                "  <a><font color=\"#af080b\">" + mRegistPhone + "</a>" + "  " +
                "发送了一个数字验证码"));
        // 添加输入改变事件
        mEt_regist_check_code.addTextChangedListener(this);

        // 初始化计时器
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_regist_get_check_code, mEt_regist_check_code, 60000L, 1000L);
        // 发送验证码
        getCheckCode();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps later ticks from updating the label once the screen is
        // being destroyed.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_regist_get_check_code, R.id.btn_regist_check_code_next, R.id.tv_regist_check_code_agree_clause,
            R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            // Sends the same request made on entry, using the stored mRegistPhone rather than any
            // input field.
            case R.id.tv_regist_get_check_code: // 重新发送验证码
                getCheckCode();
                break;
            case R.id.btn_regist_check_code_next: // 下一步
                // The code is read and trimmed at the moment of the tap; the button can only be
                // tapped when the field is non-empty.
                checkCheckCode();
                break;
            case R.id.tv_regist_check_code_agree_clause: // 查看用户协议
                // 跳转到h5界面，查看用户协议
                Bundle bundle = new Bundle();
                bundle.putString("picName", "用户协议");
                bundle.putString("picUrl", "http://www.recruit-app.example/userAgreement.html");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void getCheckCode() {
        // 判断网络连接
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // 请求接口
        mLoadingDialogUtil.showLoading("正在获取...");
        String url = "http://www.recruit-app.example:8087/app/register/sms?phone=" + mRegistPhone;
        OkHttpUtils.get()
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
                        // Only a 200 starts the 60-second countdown; other responses close the
                        // dialog and leave the label unchanged.
                        if (checkCode(response) == 200) {
                            showToast("验证码已发送，请查收~~");
                            // 发送成功，开始倒计时
                            mTimeCountUtil.start();
                        }
                    }
                });
    }

    /**
     * 验证验证码
     */
    private void checkCheckCode() {
        // 判断网络连接
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // 请求接口
        mLoadingDialogUtil.showLoading("正在提交...");
        String registCheckCode = mEt_regist_check_code.getText().toString().trim();
        String url = "http://www.recruit-app.example:8087/app/register/sms/validate?phone=" + mRegistPhone + "&code="
                + Uri.encode(registCheckCode);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("验证验证码，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // The phone is forwarded under the same key this screen read it from, so
                        // the next screen receives the number that was verified.
                        if (checkCode(response) == 200) {
                            // 成功，跳转下一页
                            Bundle bundle = new Bundle();
                            bundle.putString("registPhone", mRegistPhone);
                            startActivity(RegistPwdActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The raw character count is used, so a field holding only spaces enables the button even
        // though checkCheckCode trims before sending.
        mBtn_regist_check_code_next.setEnabled(charSequence.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
