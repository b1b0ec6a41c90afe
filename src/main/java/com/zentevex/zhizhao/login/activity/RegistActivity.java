/*
 * Walks a new user through choosing a role, entering a phone number, requesting an SMS code and
 * setting a password. Three text watchers, the role listener and the agreement toggle all call
 * changeCommitBtnState. That method rebuilds the register button's enabled state from the current
 * field contents and the two flags. Registering posts JSON containing a SHA digest of the
 * password, then chains three requests: login, a user-info fetch, and a start of
 * PerfectInfoActivity carrying the phone, the plain password and the user info. Each step proceeds
 * only when checkCode returns 200; a failed request shows a toast and the chain stops there.
 */
package com.zentevex.zhizhao.login.activity;

import android.graphics.drawable.Drawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.login.bean.LoginBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 注册页面
 */
public class RegistActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The listener is this activity, attached in initMyView, and each check change rewrites
     * mUserType.
     */
    @BindView(R.id.arg_regist_user_type) // 角色类型
    public AutoRadioGroup mArg_regist_user_type;
    @BindView(R.id.rb_regist_personal) // 个人
    public RadioButton mRb_regist_personal;
    @BindView(R.id.rb_regist_company) // 公司
    public RadioButton mRb_regist_company;
    @BindView(R.id.rb_regist_government) // 政府
    public RadioButton mRb_regist_government;
    /**
     * Every edit here toggles the get-code label and re-evaluates the register button through the
     * watcher added in addOnTextChangedListener.
     */
    @BindView(R.id.et_regist_phone) // 手机号
    public EditText mEt_regist_phone;
    /**
     * The same view is handed to TimeCountUtil in initMyView, so the countdown and the phone
     * watcher both change it.
     */
    @BindView(R.id.tv_regist_get_check_code) // 获取验证码
    public TextView mTv_regist_get_check_code;
    @BindView(R.id.et_regist_check_code) // 验证码
    public EditText mEt_regist_check_code;
    @BindView(R.id.et_regist_pwd) // 密码
    public EditText mEt_regist_pwd;
    /**
     * Each tap flips mIsRegistPwdEyeOpen and swaps the password field's transformation method to
     * match.
     */
    @BindView(R.id.iv_regist_pwd_eye) // 密码是否显示切换
    public ImageView mIv_regist_pwd_eye;

    /**
     * mIsAgreeZzwAgreement starts false, so the first tap switches this icon to the agreed state.
     */
    @BindView(R.id.iv_regist_agreement_agree_state) // 是否同意协议切换图标
    public ImageView mIv_regist_agreement_agree_state;
    /**
     * Enabled only while phone, code and password are non-blank after trimming, a role is chosen
     * and the agreement flag is true.
     */
    @BindView(R.id.btn_regist_next) // 注册按钮
    public Button mBtn_regist_next;

    // 计时器
    private TimeCountUtil mTimeCountUtil;

    // 用户角色：个人，公司或政府
    private int mUserType = -1;

    // 是否同意用户协议
    private boolean mIsAgreeZzwAgreement = false;
    // 密码是否显示
    private boolean mIsRegistPwdEyeOpen = false;

    @Override
    protected int initView() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        // 设置标题栏名字
        initTitleBarName("注册");

        // 设置单选图标大小
        Drawable drawablePersonal = getResources().getDrawable(R.drawable.regist_personal_icon_seclector);
        // setBounds works in pixels, so each icon is 132 by 132 pixels whatever the screen
        // density; setCompoundDrawables uses these bounds as given, so they must be set before the
        // call.
        drawablePersonal.setBounds(0, 0, 132, 132);
        // Only the top slot is filled, which places the icon above the radio label.
        mRb_regist_personal.setCompoundDrawables(null, drawablePersonal, null, null);

        Drawable drawableCompany = getResources().getDrawable(R.drawable.regist_company_icon_seclector);
        drawableCompany.setBounds(0, 0, 132, 132);
        mRb_regist_company.setCompoundDrawables(null, drawableCompany, null, null);

        Drawable drawableGovernment = getResources().getDrawable(R.drawable.regist_government_icon_seclector);
        drawableGovernment.setBounds(0, 0, 132, 132);
        mRb_regist_government.setCompoundDrawables(null, drawableGovernment, null, null);

        // 初始化计时器
        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_regist_get_check_code, mEt_regist_check_code, 60000L, 1000L);

        // 设置点击事件
        mArg_regist_user_type.setOnCheckedChangeListener(this);

        // 添加文本框输入监听器
        addOnTextChangedListener();
    }

    @OnClick({R.id.tv_regist_get_check_code, R.id.iv_regist_pwd_eye, R.id.iv_regist_agreement_agree_state, R.id
            .tv_regist_zzw_agreement, R.id.btn_regist_next, R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_get_check_code: // 获取验证码
                // The countdown starts only after the server answers 200; phone format and
                // connectivity are checked first inside getCheckCode.
                getCheckCode();
                break;
            case R.id.iv_regist_pwd_eye: // 打开或关闭密码显示
                // The flag is read before it is flipped at the end of this case, so false here
                // means the password is masked now and is about to be shown.
                if (!mIsRegistPwdEyeOpen) {
                    // 打开密码显示
                    mEt_regist_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIv_regist_pwd_eye.setImageResource(R.drawable.icon_black_eye_open);
                } else {
                    // 关闭密码显示
                    mEt_regist_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIv_regist_pwd_eye.setImageResource(R.drawable.icon_black_eye_close);
                }
                // 将光标移动到最后一位
                mEt_regist_pwd.setSelection(mEt_regist_pwd.getText().toString().length());
                // 改变标志
                mIsRegistPwdEyeOpen = !mIsRegistPwdEyeOpen;
                break;
            case R.id.iv_regist_agreement_agree_state: // 是否同意协议
                // Same read-then-flip order: a true flag means the user is withdrawing agreement,
                // so the not-agreed icon is shown and the flag becomes false.
                if (mIsAgreeZzwAgreement) {
                    mIv_regist_agreement_agree_state.setImageResource(R.drawable.icon_regist_no_agree_agreement);
                } else {
                    mIv_regist_agreement_agree_state.setImageResource(R.drawable.icon_regist_agree_agreement);
                }
                // The flag must change before the button is recomputed, because
                // changeCommitBtnState reads it; reversing the order would leave the button one
                // tap behind.
                mIsAgreeZzwAgreement = !mIsAgreeZzwAgreement;
                // 切换注册按钮颜色和是否可点击
                changeCommitBtnState();
                break;
            case R.id.tv_regist_zzw_agreement: // 用户协议
                Bundle bundle = new Bundle();
                // The bundle carries a title and a page address to WebActivity.
                bundle.putString("picName", "平台用户协议");
                bundle.putString("picUrl", "http://www.recruit-app.example/userAgreement.html");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.btn_regist_next: // 注册
                // The button is enabled only when every input is present, but regist still checks
                // connectivity and password format before posting.
                regist();
                break;
            case R.id.iv_title_bar_back: // 关闭页面
                finish();
                break;
        }
    }

    /**
     * 角色选择点击事件，改变选择状态
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button: personal maps to 1, company to 2 and government
        // to 3. Any other id leaves mUserType unchanged, so it stays -1 until a role is picked.
        switch (i) {
            case R.id.rb_regist_personal: // 个人
                mUserType = 1;
                break;
            case R.id.rb_regist_company: // 公司
                mUserType = 2;
                break;
            case R.id.rb_regist_government: // 政府
                mUserType = 3;
                break;
        }
        // 改变提交按钮状态
        changeCommitBtnState();
    }


    /**
     * 添加文本框输入监听器，改变注册按钮状态
     */
    private void addOnTextChangedListener() {
        mEt_regist_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // On every phone edit, the get-code label is updated only when its text has no
            // uppercase S. While it does, typing neither enables nor disables the label, but the
            // register button is always re-evaluated.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 获取文字，判断是否在倒计时，如果是，则不设置点击事件
                if (!mTv_regist_get_check_code.getText().toString().contains("S")) {
                    // 改变获取验证码颜色，和是否可点击
                    if (charSequence.length() > 0) { // 有内容
                        // A single character such as "1" is enough to enable the label; real
                        // number validation happens later through OtherUtil.isPhone in
                        // getCheckCode.
                        mTv_regist_get_check_code.setEnabled(true);
                        mTv_regist_get_check_code.setTextColor(getResources().getColor(R.color.red));
                        mTv_regist_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
                    } else { // 无内容
                        // Clearing the field disables the label again and greys both its text and
                        // its border.
                        mTv_regist_get_check_code.setEnabled(false);
                        mTv_regist_get_check_code.setTextColor(getResources().getColor(R.color.gray_9));
                        mTv_regist_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
                    }
                }

                // 改变注册按钮颜色和是否可点击
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 验证码
        mEt_regist_check_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The code and password watchers only recompute the register button; neither touches
            // the get-code label.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 改变注册按钮颜色和是否可点击
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 密码
        mEt_regist_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 改变注册按钮颜色和是否可点击
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 改变注册按钮颜色和是否可点击
     */
    private void changeCommitBtnState() {
        // 获取手机号
        String phone = mEt_regist_phone.getText().toString().trim();
        // 获取验证码
        String checkCode = mEt_regist_check_code.getText().toString().trim();
        // 获取密码
        String pwd = mEt_regist_pwd.getText().toString().trim();

        // 判断验证码、手机号和密码是否为空，角色是否已选，协议是否已同意
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(checkCode) && !TextUtils.isEmpty(pwd) &&
                mUserType != -1 && mIsAgreeZzwAgreement) {
            // 条件都满足，可以点击
            mBtn_regist_next.setEnabled(true);
        } else {
            // 有条件不满足，不可点击
            mBtn_regist_next.setEnabled(false);
        }
    }

    /**
     * 获取验证码
     */
    private void getCheckCode() {
        // 判断手机号输入是否正确
        String phone = mEt_regist_phone.getText().toString().trim();
        // Phone format is checked before connectivity, so an invalid number stops here with a
        // toast and no request is sent.
        if (!OtherUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // 判断网络连接
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        // 请求接口
        mLoadingDialogUtil.showLoading("正在获取...");
        // The query uses the trimmed phone that just passed isPhone.
        String url = "http://www.recruit-app.example:8087/app/register/sms?phone=" + phone;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is hidden in both callbacks, so it closes whether the
                        // request fails or returns.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取验证码，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Any code other than 200 leaves the countdown idle, so the label stays as
                        // it was and the user can ask again.
                        if (checkCode(response) == 200) {
                            showToast("验证码已发送，请查收");
                            // onDestroy nulls the timer, so a response that arrives after the
                            // screen closes does not start it.
                            if (mTimeCountUtil != null) {
                                mTimeCountUtil.start();
                            }
                        }
                    }
                });
    }

    /**
     * 注册
     */
    private void regist() {
        // Connectivity is checked before the fields are read, so an offline tap stops here with a
        // toast.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        // 获取手机号、密码、验证码
        final String phone = mEt_regist_phone.getText().toString().trim();
        final String pwd = mEt_regist_pwd.getText().toString().trim();
        String checkCode = mEt_regist_check_code.getText().toString().trim();
        // 验证密码
        if (!OtherUtil.isPwd(pwd)) {
            showToast("长度6～16个字符，必须包含大小写字母和数字，不包含符号");
            return;
        }

        // 请求接口
        Map<String, String> map = new HashMap<>();
        // The request carries only the digest from OtherUtil.sha. The plain pwd stays in a final
        // local so the follow-up login can hash it again.
        map.put("password", OtherUtil.sha(pwd));
        map.put("phone", phone);
        map.put("code", checkCode);
        // The button stays disabled while mUserType is -1, so this is normally 1, 2 or 3; for
        // example, company sends "2".
        map.put("type", String.valueOf(mUserType));

        // Gson serialises the map into one JSON object with four string fields, which is posted
        // with an application/json media type.
        String json = new Gson().toJson(map);
        String url = "http://www.recruit-app.example:8087/app/register/tourist";
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("注册，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // After a 200, the same phone and plain password go straight to login; no
                        // other response moves the user on from this screen.
                        if (checkCode(response) == 200) {
                            showToast("注册成功~~");
                            // 注册成功后登录
                            login(phone, pwd);
                        }
                    }
                });

    }

    /**
     * 请求登录接口
     */
    private void login(final String phone, final String pwd) {
        // 判断网络连接
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            // This is the second step of the chain. Going offline here stops it with a toast after
            // registration has already succeeded.
            showToast("网络无连接，请检查~~");
            return;
        }

        // 请求接口
        mLoadingDialogUtil.showLoading("正在登录...");
        String url = "http://www.recruit-app.example:8087/app/pwd/login";
        Map<String, String> map = new HashMap<>();
        // The phone serves as the login name, and the password is hashed with the same
        // OtherUtil.sha call used at registration, so the two digests match.
        map.put("loginName", phone);
        map.put("password", OtherUtil.sha(pwd));

        String json = new Gson().toJson(map);
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<LoginBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("登录，请求失败~~");
                    }

                    @Override
                    public void onResponse(LoginBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            // Only the result's id is used from the login response; it becomes the
                            // userId query parameter of the user-info request.
                            LoginBean.LoginDetail loginResult = response.getResult();
                            getCurrUserInfo(loginResult.getId(), phone, pwd);
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getCurrUserInfo(String userId, final String account, final String pwd) {
        // A fresh loading dialog is opened because the login callback hid the previous one before
        // calling here.
        mLoadingDialogUtil.showLoading("正在加载...");
        String url = "http://www.recruit-app.example:8087/app/userinfo?userId=" + userId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new HttpCallBack<UserInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取用户信息失败~~");
                    }

                    @Override
                    public void onResponse(UserInfoBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // After a 200, the fetched user info is bundled together with the phone as
                        // "account" and the plain password as "pwd" for PerfectInfoActivity.
                        if (checkCode(response) == 200) {
                            UserInfoBean.UserInfo userInfo = response.getResult();

                            // 跳转到完善信息界面
                            Bundle bundle = new Bundle();
                            bundle.putString("account", account);
                            bundle.putString("pwd", pwd);
                            bundle.putSerializable("userInfo", userInfo);
                            startActivity(PerfectInfoActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 消除倒计时
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
            mTimeCountUtil = null;
        }
    }
}
