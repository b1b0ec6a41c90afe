/*
 * Collects an optional name and sex after registration, sends them to the server, then ends the
 * registration flow. initMyView reads the account and user info passed by the previous screen and
 * watches the name field, so the commit button is enabled only while a name is present. Commit
 * sends a JSON PUT; on a 200 result the locally held user info is updated and toRegistSucc() runs.
 * toRegistSucc() saves the login, opens the success screen and closes the registration screens.
 * The right title menu skips straight to toRegistSucc() with the info unchanged.
 */
package com.zentevex.zhizhao.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 完善信息界面：注册并登录后填写姓名和性别
 */
public class PerfectInfoActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_perfect_info_name) // 姓名
    public EditText mEt_perfect_info_name;
    @BindView(R.id.rb_perfect_info_male) // 男
    public RadioButton mRb_perfect_info_male;
    @BindView(R.id.rb_perfect_info_female) // 女
    public RadioButton mRb_perfect_info_female;
    @BindView(R.id.btn_perfect_info_commit) // 完成
    public Button mBtn_perfect_info_commit;

    // 注册的账号
    private String mAccount;
    // 注册后登录获取的用户信息
    private UserInfoBean.UserInfo mUserInfo;

    @Override
    protected int initView() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Joins the application's group of registration screens, which toRegistSucc() later closes
        // through finishPartActivitys().
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);

        initTitleBarName("完善信息");
        initTitleBarRightMenu("跳过");

        Intent perfectInfoIntent = getIntent();
        mAccount = perfectInfoIntent.getStringExtra("account");
        // mUserInfo is the same object toRegistSucc() saves, so the edits made in onResponse are
        // what get stored.
        mUserInfo = (UserInfoBean.UserInfo) perfectInfoIntent.getSerializableExtra("userInfo");

        mEt_perfect_info_name.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.btn_perfect_info_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu: // 跳过
                toRegistSucc();
                break;
            case R.id.btn_perfect_info_commit: // 提交
                commit();
                break;
        }
    }

    /**
     * 提交姓名和性别
     */
    private void commit() {
        // The network check comes before the loading dialog, so an offline tap only shows a toast.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        final String name = mEt_perfect_info_name.getText().toString().trim();
        // Sex codes sent to the server are "1" for male and "-1" for female. Sex stays null when
        // neither radio button is checked, for example when the user types only a name.
        String sex = null;
        if (mRb_perfect_info_male.isChecked()) {
            sex = "1";
        } else if (mRb_perfect_info_female.isChecked()) {
            sex = "-1";
        }
        // Final copy so the anonymous callback can read the chosen value.
        final String checkSex = sex;

        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> map = new HashMap<>();
        map.put("personName", name);
        map.put("sex", sex);
        String json = new Gson().toJson(map);
        OkHttpUtils.put()
                .url("http://www.recruit-app.example:8087/app/user")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is hidden on both outcomes. On failure the user stays on this
                        // screen and can tap commit again.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("完善信息，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a 200 from checkCode moves on. Any other code leaves the screen
                        // open and mUserInfo unchanged.
                        if (checkCode(response) == 200) {
                            mUserInfo.setPersonName(name);
                            // A null sex leaves the existing value on mUserInfo as it was, rather
                            // than clearing it.
                            if (checkSex != null) {
                                mUserInfo.setSex(checkSex);
                            }
                            toRegistSucc();
                        }
                    }
                });
    }

    /**
     * 保存登录状态，跳转到注册成功界面，关闭注册相关界面
     */
    private void toRegistSucc() {
        // Saves whatever mUserInfo holds now. Skipping stores the info as received; committing
        // stores the updated name and sex.
        LoginActivity.saveLoginInfo(mActivity, mUserInfo, mAccount);
        setUserInfoProvider();

        Bundle bundle = new Bundle();
        bundle.putString("account", mAccount);
        startActivity(RegistSuccActivity.class, bundle);
        // Runs after startActivity, so the success screen is already launched when the
        // registration screens are closed.
        myApplication.finishPartActivitys();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The text is trimmed, so a name of only spaces such as "   " keeps the button disabled.
        // Sex is not required to enable it.
        mBtn_perfect_info_commit.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
