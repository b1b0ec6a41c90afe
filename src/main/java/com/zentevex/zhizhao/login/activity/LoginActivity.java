package com.zentevex.zhizhao.login.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zentevex.zhizhao.login.bean.LoginBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.utils.TimeCountUtil;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 登录页面：密码登录或验证码登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_login_by_pwd) // 密码登录选项
    public TextView mTv_login_by_pwd;
    @BindView(R.id.tv_login_by_check_code) // 验证码登录选项
    public TextView mTv_login_by_check_code;

    @BindView(R.id.ll_login_pwd) // 密码登录输入区
    public LinearLayout mLl_login_pwd;
    @BindView(R.id.et_login_account) // 账号（手机号或用户名）
    public EditText mEt_login_account;
    @BindView(R.id.et_login_pwd) // 密码
    public EditText mEt_login_pwd;
    @BindView(R.id.iv_login_pwd_eye) // 密码是否显示切换
    public ImageView mIv_login_pwd_eye;

    @BindView(R.id.ll_login_check_code) // 验证码登录输入区
    public LinearLayout mLl_login_check_code;
    @BindView(R.id.et_login_phone) // 手机号
    public EditText mEt_login_phone;
    @BindView(R.id.et_login_check_code) // 验证码
    public EditText mEt_login_check_code;
    @BindView(R.id.tv_login_get_check_code) // 获取验证码
    public TextView mTv_login_get_check_code;

    @BindView(R.id.btn_login) // 登录按钮
    public Button mBtn_login;

    // 计时器
    private TimeCountUtil mTimeCountUtil;

    // 是否验证码登录
    private boolean mIsLoginByCheckCode = false;
    // 密码是否显示
    private boolean mIsLoginPwdEyeOpen = false;

    @Override
    protected int initView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        initTitleBarName("登录");
        initTitleBarRightMenu("注册");

        // 上次登录的账号
        String account = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_ACCOUNT, "");
        mEt_login_account.setText(account);

        mTimeCountUtil = new TimeCountUtil(mActivity, mTv_login_get_check_code, mEt_login_phone, 60000L, 1000L);

        changeLoginWay(false);
        addOnTextChangedListener();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.tv_login_by_pwd, R.id.tv_login_by_check_code,
            R.id.iv_login_pwd_eye, R.id.tv_login_get_check_code, R.id.tv_login_forget_pwd, R.id.tv_login_institution_regist,
            R.id.btn_login})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back: // 关闭页面
                finish();
                break;
            case R.id.tv_title_bar_right_menu: // 注册
                startActivity(RegistActivity.class);
                break;
            case R.id.tv_login_by_pwd: // 切换到密码登录
                changeLoginWay(false);
                break;
            case R.id.tv_login_by_check_code: // 切换到验证码登录
                changeLoginWay(true);
                break;
            case R.id.iv_login_pwd_eye: // 打开或关闭密码显示
                mIsLoginPwdEyeOpen = !mIsLoginPwdEyeOpen;
                if (mIsLoginPwdEyeOpen) {
                    mEt_login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIv_login_pwd_eye.setImageResource(R.drawable.icon_black_eye_open);
                } else {
                    mEt_login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIv_login_pwd_eye.setImageResource(R.drawable.icon_black_eye_close);
                }
                // 将光标移动到最后一位
                mEt_login_pwd.setSelection(mEt_login_pwd.getText().toString().length());
                break;
            case R.id.tv_login_get_check_code: // 获取验证码
                getCheckCode();
                break;
            case R.id.tv_login_forget_pwd: // 忘记密码
                startActivity(ForgetPwdFirstActivity.class);
                break;
            case R.id.tv_login_institution_regist: // 机构注册：先验证填写的手机号，再设置密码、选择身份
                String registPhone = mEt_login_phone.getText().toString().trim();
                if (!OtherUtil.isPhone(registPhone)) {
                    showToast("请输入正确的手机号");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("registPhone", registPhone);
                startActivity(RegistCheckCodeActivity.class, bundle);
                break;
            case R.id.btn_login: // 登录
                if (mIsLoginByCheckCode) {
                    checkCheckCode();
                } else {
                    loginByPwd();
                }
                break;
        }
    }

    /**
     * 切换登录方式
     */
    private void changeLoginWay(boolean isLoginByCheckCode) {
        mIsLoginByCheckCode = isLoginByCheckCode;
        mLl_login_pwd.setVisibility(isLoginByCheckCode ? View.GONE : View.VISIBLE);
        mLl_login_check_code.setVisibility(isLoginByCheckCode ? View.VISIBLE : View.GONE);
        mTv_login_by_pwd.setSelected(!isLoginByCheckCode);
        mTv_login_by_check_code.setSelected(isLoginByCheckCode);
        changeLoginBtnState();
    }

    /**
     * 添加文本框输入监听器，改变登录按钮状态
     */
    private void addOnTextChangedListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeLoginBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mEt_login_account.addTextChangedListener(textWatcher);
        mEt_login_pwd.addTextChangedListener(textWatcher);
        mEt_login_check_code.addTextChangedListener(textWatcher);

        mEt_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 倒计时中不改变获取验证码的状态
                if (!mTv_login_get_check_code.getText().toString().contains("S")) {
                    if (charSequence.length() > 0) {
                        mTv_login_get_check_code.setEnabled(true);
                        mTv_login_get_check_code.setTextColor(getResources().getColor(R.color.red));
                        mTv_login_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
                    } else {
                        mTv_login_get_check_code.setEnabled(false);
                        mTv_login_get_check_code.setTextColor(getResources().getColor(R.color.gray_9));
                        mTv_login_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
                    }
                }
                changeLoginBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 改变登录按钮是否可点击
     */
    private void changeLoginBtnState() {
        if (mIsLoginByCheckCode) {
            String phone = mEt_login_phone.getText().toString().trim();
            String checkCode = mEt_login_check_code.getText().toString().trim();
            mBtn_login.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(checkCode));
        } else {
            String account = mEt_login_account.getText().toString().trim();
            String pwd = mEt_login_pwd.getText().toString().trim();
            mBtn_login.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd));
        }
    }

    /**
     * 密码登录
     */
    private void loginByPwd() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        final String account = mEt_login_account.getText().toString().trim();
        final String pwd = mEt_login_pwd.getText().toString().trim();

        mLoadingDialogUtil.showLoading("正在登录...");
        Map<String, String> map = new HashMap<>();
        map.put("loginName", account);
        map.put("password", OtherUtil.sha(pwd));
        OkHttpUtils.postString()
                .url("http://www.recruit-app.example:8087/app/pwd/login")
                .mediaType(MediaType.parse("application/json"))
                .content(new Gson().toJson(map))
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
                            getCurrUserInfo(response.getResult().getId(), account);
                        }
                    }
                });
    }

    /**
     * 获取登录验证码
     */
    private void getCheckCode() {
        String phone = mEt_login_phone.getText().toString().trim();
        if (!OtherUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        mLoadingDialogUtil.showLoading("正在获取...");
        OkHttpUtils.get()
                .url("http://www.recruit-app.example:8087/app/login/sms?phone=" + phone)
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
                            if (mTimeCountUtil != null) {
                                mTimeCountUtil.start();
                            }
                        }
                    }
                });
    }

    /**
     * 验证登录验证码，成功后用验证码登录
     */
    private void checkCheckCode() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        final String phone = mEt_login_phone.getText().toString().trim();
        final String checkCode = mEt_login_check_code.getText().toString().trim();

        mLoadingDialogUtil.showLoading("正在登录...");
        OkHttpUtils.get()
                .url("http://www.recruit-app.example:8087/app/login/sms/validate?phone=" + Uri.encode(phone) + "&code="
                        + Uri.encode(checkCode))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("验证验证码，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        if (checkCode(response) == 200) {
                            loginByCheckCode(phone, checkCode);
                        } else {
                            mLoadingDialogUtil.hideHintDialog();
                        }
                    }
                });
    }

    /**
     * 验证码登录
     */
    private void loginByCheckCode(final String phone, String checkCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", checkCode);
        OkHttpUtils.postString()
                .url("http://www.recruit-app.example:8087/app/code/login")
                .mediaType(MediaType.parse("application/json"))
                .content(new Gson().toJson(map))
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
                            // 验证码登录没有密码
                            getCurrUserInfo(response.getResult().getId(), phone);
                        }
                    }
                });
    }

    /**
     * 获取用户信息，保存登录状态
     */
    private void getCurrUserInfo(String userId, final String account) {
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://www.recruit-app.example:8087/app/userinfo?userId=" + userId)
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
                        if (checkCode(response) == 200) {
                            saveLoginInfo(mActivity, response.getResult(), account);
                            setUserInfoProvider();
                            showToast("登录成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * 保存登录状态（用户信息、账号、融云token；密码不存本地），连接融云，通知各页面已登录
     * 注册后的完善信息页面也由此保存登录状态；调用后由页面自己设置融云用户信息提供者
     */
    public static void saveLoginInfo(BaseActivity activity, UserInfoBean.UserInfo userInfo, String account) {
        SPUtil spUtil = SPUtil.getSPUtils(activity);
        spUtil.save(SPUtil.USER_INFO, new Gson().toJson(userInfo));
        spUtil.save(SPUtil.USER_ACCOUNT, account);
        // 融云token，对应当前用户
        String token = "token-" + userInfo.getId();
        spUtil.save(SPUtil.USER_TOKEN, token);

        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("devuser", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.e("devuser", "--onSuccess" + userid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("devuser", "--ErrorCode" + errorCode.getMessage());
            }
        });

        EventBus.getDefault().post(new BaseEventBean(13, null));
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // 在注册流程中登录后，关闭登录页面
        if (eventBean.getTag() == 13) {
            finish();
        }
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
