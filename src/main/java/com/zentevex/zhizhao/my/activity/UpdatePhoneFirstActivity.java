/*
 * First step of the phone change: reads the stored user info JSON from SharedPreferences, shows
 * its registered phone, and forwards that number as "registPhone" to UpdatePhoneSecondActivity. If
 * no number can be read, the button shows an error toast instead of moving on.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

/**
 * 修改手机号——第一步
 */

public class UpdatePhoneFirstActivity extends BaseActivity {
    @BindView(R.id.tv_update_phone_first_phone)
    public TextView mTv_update_phone_first_phone;

    private String mRegistPhone;
    @Override
    protected int initView() {
        return R.layout.activity_update_phone_first;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        // The title bar and the status bar both use gray_8, so they appear as one band.
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.gray_8));
        initStatusBar(R.color.gray_8);
        // Defaults to null when nothing is stored; Gson returns null for a null string, and the
        // next line then leaves mRegistPhone null.
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
        mRegistPhone = userInfo == null ? null : userInfo.getPhone();
        // The label is set only when ckeckStr gives a non-empty result; otherwise the layout's own
        // text stays.
        if (!OtherUtil.ckeckStr(mRegistPhone).equals("")) {
            mTv_update_phone_first_phone.setText("注册手机号：" + mRegistPhone);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_update_phone_first})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.btn_update_phone_first:
                // Same test as during setup, so a missing number blocks the move to the second
                // step.
                if (OtherUtil.ckeckStr(mRegistPhone).equals("")) {
                    showToast("当前账号信息异常，请联系我们");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("registPhone", mRegistPhone);
                    startActivity(UpdatePhoneSecondActivity.class, bundle);
                }
                break;
        }
    }
}
