/*
 * Shows a registration-success screen that greets the account passed in the launching intent and
 * offers two ways out: go fill in personal information, or just close.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.activity.PersonalInfoActivity;

/**
 * 注册成功界面：可以去完善个人信息，或者关闭
 */
public class RegistSuccActivity extends BaseActivity {

    @BindView(R.id.tv_regist_succ_personal_info) // 完善个人信息
    public TextView mTv_regist_succ_personal_info;
    @BindView(R.id.tv_regist_succ_cancel) // 取消
    public TextView mTv_regist_succ_cancel;
    @BindView(R.id.tv_regist_succ_hint) // 提示
    public TextView mTv_regist_succ_hint;

    @Override
    protected int initView() {
        return R.layout.activity_regist_succ;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        initTitleBarName("注册成功");
        // 此页面只能通过下方按钮离开
        mIv_title_bar_back.setVisibility(View.GONE);

        // If the launcher omitted the extra, account is null and the message reads "账号 null 注册成功";
        // with "abc" it reads "恭喜您，账号 abc 注册成功！…".
        String account = getIntent().getStringExtra("account");
        mTv_regist_succ_hint.setText("恭喜您，账号 " + account + " 注册成功！\n完善个人信息并通过认证后，即可使用平台的全部功能。");
    }

    /**
     * Only these two views are bound to click, so the switch needs no default branch.
     */
    @OnClick({R.id.tv_regist_succ_personal_info, R.id.tv_regist_succ_cancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_succ_personal_info: // 完善个人信息
                startActivity(PersonalInfoActivity.class);
                // Finishing here means Back from the personal-info screen does not return to this
                // page.
                finish();
                break;
            case R.id.tv_regist_succ_cancel: // 取消
                finish();
                break;
        }
    }
}
