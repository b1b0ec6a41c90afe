/*
 * Lets the user set a new password that must pass OtherUtil.isPwd and match a repeated entry, with
 * both entries trimmed first. The checks run in order (empty, format, repeat empty, mismatch,
 * network), and the first failure shows a toast and stops. The password is hashed with
 * OtherUtil.sha and posted as JSON with the user id. A 200 result shows a success toast and
 * finishes the screen.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.et_update_pwd_new)
    public EditText mEt_update_pwd_new;
    @BindView(R.id.et_update_pwd_new_again)
    public EditText mEt_update_pwd_new_again;

    @Override
    protected int initView() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("修改密码");
    }

    /**
     * Back and commit are the only bound ids; commit goes through commit()'s validation chain.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.btn_update_pwd_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.btn_update_pwd_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        //新密码的检测
        String update_pwd_new = mEt_update_pwd_new.getText().toString().trim();

        if (TextUtils.isEmpty(update_pwd_new)) {
            showToast("请输入新密码~~");
        } else if (!OtherUtil.isPwd(update_pwd_new)) {
            showToast("长度6～16个字符，必须包含大小写字母和数字，不包含符号");
        } else {
            //再次输入的检测
            String update_pwd_new_again = mEt_update_pwd_new_again.getText().toString().trim();
            if (TextUtils.isEmpty(update_pwd_new_again)) {
                showToast("请再次输入新密码~~");
            } else if (!update_pwd_new.equals(update_pwd_new_again)) {
                showToast("再次密码输入不一致~~");
            } else {
                //检测网络
                if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                    showToast("网络无连接，请检查~~");
                } else {
                    mLoadingDialogUtil.showLoading("正在提交...");
                    Map<String, String> map = new HashMap<String, String>();
                    // The id comes from the base class's getUserId_2; no old password is sent.
                    map.put("id", getUserId_2());
                    // Only the sha digest of the new password goes into the request, never the
                    // plain text.
                    map.put("password", OtherUtil.sha(update_pwd_new));
                    String json = new Gson().toJson(map);
                    OkHttpUtils.postString().url("http://api.example:8087/app/user/updatepass")
                            .mediaType(MediaType.parse("application/json"))
                            .content(json)
                            .build()
                            .execute(new HttpCallBack<BaseResultBean>() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    mLoadingDialogUtil.hideHintDialog();
                                    showToast("修改密码，请求失败~~");
                                }

                                @Override
                                public void onResponse(BaseResultBean response, int id) {
                                    mLoadingDialogUtil.hideHintDialog();
                                    if (checkCode(response) == 200) {
                                        showToast("修改密码成功~~");
                                        // Finished only on a 200; on failure the screen and its
                                        // entries stay so the user can retry.
                                        finish();
                                    }
                                }
                            });
                }
            }
        }
    }
}
