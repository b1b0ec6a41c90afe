/*
 * Lets the user pick one of four identity types and opens RegistActivity with that code in a
 * Bundle, while the back icon just closes the screen. The activity registers itself with
 * myApplication in initMyView and unregisters in onDestroy, so those two calls stay paired.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

public class ChoiceIdentityActivity extends BaseActivity {
    private int mIdentityType; // 身份类型 10：个人 ；11：企业 ；53：经发区 ；54：商会

    @Override
    protected int initView() {
        return R.layout.activity_choice_identity;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();

        myApplication.addPartActivity(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.rb_choice_identity_personal, R.id.rb_choice_identity_company,
            R.id.rb_choice_identity_development_area, R.id.rb_choice_identity_merchants_bureau})
    public void click(View v) {
        // Each identity button stores its code before calling toRegist, which reads mIdentityType
        // rather than taking a parameter, so the assignment has to come first.
        switch (v.getId()) {
            case R.id.rb_choice_identity_personal:
                this.mIdentityType = 10;
                toRegist();
                break;
            case R.id.rb_choice_identity_company:
                this.mIdentityType = 11;
                toRegist();
                break;
            case R.id.rb_choice_identity_development_area:
                this.mIdentityType = 53;
                toRegist();
                break;
            case R.id.rb_choice_identity_merchants_bureau:
                this.mIdentityType = 54;
                toRegist();
                break;

            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 跳转到注册
     */
    private void toRegist() {
        Bundle bundle = new Bundle();
        // The identity code travels under the key "industryType"; outside this class the field is
        // never read.
        bundle.putInt("industryType", mIdentityType);
        startActivity(RegistActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myApplication.finishPartActivity(this);
    }
}
