/*
 * Lets a logged-in user change the password by giving the old one and the new one twice. Three
 * text watchers enable the commit button only while all three fields hold non-blank text, so
 * commit() can assume they are filled. commit() then checks the network, the new password's format
 * and that both new entries match. It passes the old and new passwords through OtherUtil.sha and
 * posts them as JSON. The eye icon flips a shared flag, mIsPwdEyeOpen, that switches the
 * new-password field between plain and masked text; success shows a toast and closes the screen,
 * and the forgot link opens UpdatePwdFirstActivity.
 */
package com.zentevex.zhizhao.my.activity;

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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 用旧密码修改用户密码
 */
public class UpdatePwdByOldPwdActivity extends BaseActivity {

    @BindView(R.id.et_update_pwd_old_pwd)
    public EditText mEt_update_pwd_old_pwd;
    @BindView(R.id.et_update_pwd_new_pwd)
    public EditText mEt_update_pwd_new_pwd;
    @BindView(R.id.et_update_pwd_again_new_pwd)
    public EditText mEt_update_pwd_again_new_pwd;
    @BindView(R.id.btn_update_pwd_commit)
    public Button mBtn_update_pwd_commit;
    @BindView(R.id.iv_upate_pwd_by_old_pwd_eye)
    public ImageView mIv_upate_pwd_by_old_pwd_eye;

    /**
     * Records which state the eye icon shows; it is flipped after each eye tap so the next tap
     * takes the other branch.
     */
    private boolean mIsPwdEyeOpen;

    @Override
    protected int initView() {
        return R.layout.activity_update_pwd_by_old_pwd;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("修改密码");

        // With the watchers attached here, the button's enabled state follows every edit made
        // after the screen opens; before the first edit it keeps whatever state the layout gives
        // it.
        addOnTextChangedListener();
    }

    /**
     * One handler serves four views: the back arrow closes, the forgot link opens the SMS-code
     * flow, the button submits and the eye toggles visibility.
     */
    @OnClick({R.id.tv_update_pwd_forget_old_pwd, R.id.btn_update_pwd_commit, R.id.iv_upate_pwd_by_old_pwd_eye, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_update_pwd_forget_old_pwd:
                startActivity(UpdatePwdFirstActivity.class);
                break;
            case R.id.btn_update_pwd_commit:
                commit();
                break;
            case R.id.iv_upate_pwd_by_old_pwd_eye:
                // While the flag is false, HideReturnsTransformationMethod shows the characters;
                // the other branch masks them again. Only the new-password field changes, while
                // the old and repeat fields keep their own display.
                if (!mIsPwdEyeOpen) {
                    mEt_update_pwd_new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIv_upate_pwd_by_old_pwd_eye.setImageResource(R.drawable.icon_black_eye_open);
                } else {
                    mEt_update_pwd_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIv_upate_pwd_by_old_pwd_eye.setImageResource(R.drawable.icon_black_eye_close);
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text; with 8 characters typed it goes to index 8.
                mEt_update_pwd_new_pwd.setSelection(mEt_update_pwd_new_pwd.getText().toString().length());
                // The flag is flipped only after the field and icon are updated, so all three stay
                // in step for the next tap.
                mIsPwdEyeOpen = !mIsPwdEyeOpen;
                break;
        }
    }

    /**
     * 添加输入框文字改变监听器
     */
    private void addOnTextChangedListener() {
        // All three watchers do the same thing on every change: they recompute the button state
        // from all three fields, so an edit in any one field can enable or disable the button.
        mEt_update_pwd_old_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEt_update_pwd_new_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEt_update_pwd_again_new_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCommitBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 是否可以点击修改当前密码
     */
    private void changeCommitBtnState() {
        // Trimmed values are used, so a field holding only spaces counts as empty; old "  " with
        // new and repeat both "Abc123" keeps the button disabled.
        String oldPwd = mEt_update_pwd_old_pwd.getText().toString().trim();
        String newPwd = mEt_update_pwd_new_pwd.getText().toString().trim();
        String againNewPwd = mEt_update_pwd_again_new_pwd.getText().toString().trim();

        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(againNewPwd)) {
            mBtn_update_pwd_commit.setEnabled(true);
        } else {
            mBtn_update_pwd_commit.setEnabled(false);
        }
    }

    /**
     * 通过旧密码修改密码
     */
    private void commit() {
        // Checks run in order: network, new-password format, then match. The first one that fails
        // shows its toast and returns before the loading dialog opens.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        final String oldPwd = mEt_update_pwd_old_pwd.getText().toString().trim();
        final String newPwd = mEt_update_pwd_new_pwd.getText().toString().trim();
        String againNewPwd = mEt_update_pwd_again_new_pwd.getText().toString().trim();

        // Only the new password's format is checked here; the old one gets no local rule beyond
        // the non-empty state the button enforces.
        if (!OtherUtil.isPwd(newPwd)) {
            showToast("长度6～16个字符，必须包含大小写字母和数字，不包含符号");
            return;
        }

        // Both sides were trimmed, so "Abc123 " and "Abc123" count as equal.
        if (!newPwd.equals(againNewPwd)) {
            showToast("两次密码输入不一致");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Both passwords go through OtherUtil.sha before they are put into the JSON body, so the
        // typed text itself is not placed in the request.
        map.put("password", OtherUtil.sha(oldPwd));
        map.put("newPassword", OtherUtil.sha(newPwd));
        String s = new Gson().toJson(map);

        // The dialog is hidden in both callbacks, on error as well as on any response.
        mLoadingDialogUtil.showLoading("正在提交...");

        OkHttpUtils.postString()
                .url("http://api.example:8087/app/user/update/password")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("通过旧密码修改密码，请求失败");
                        mLoadingDialogUtil.hideHintDialog();
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only 200 counts as success. Any other code leaves the screen open for
                        // another try, with the dialog already hidden.
                        int resultCode = checkCode(response);
                        if (resultCode == 200) {
                            showToast("密码修改成功");
                            finish();
                        }
                    }
                });
    }
}
