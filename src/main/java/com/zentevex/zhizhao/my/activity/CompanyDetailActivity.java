/*
 * Shows one company's details taken from Intent string extras: the name becomes the title, and the
 * description, address, landline, mobile number and legal representative are passed through
 * OtherUtil.ckeckStr before display. The back button only finishes the screen.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.OtherUtil;

public class CompanyDetailActivity extends BaseActivity {


    @BindView(R.id.tv_company_detail_address)
    public TextView mTv_company_detail_address;

    @BindView(R.id.tv_company_detail_desc)
    public TextView mTv_company_detail_desc;

    @BindView(R.id.tv_company_detail_seat_phone)
    public TextView mTv_company_detail_seat_phone;

    @BindView(R.id.tv_company_detail_mobile_phone)
    public TextView mTv_company_detail_mobile_phone;

    @BindView(R.id.tv_company_detail_real_name)
    public TextView mTv_company_detail_real_name;

    @Override
    protected int initView() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        // Every value is read once here from the launching Intent; an extra that was not set
        // arrives as null.
        Intent intent = getIntent();
        String companyName = intent.getStringExtra("companyName");
        String businessDesc = intent.getStringExtra("businessDesc");
        String companyAddress = intent.getStringExtra("companyAddress");
        String mobilePhone = intent.getStringExtra("mobilePhone");
        String seatPhone = intent.getStringExtra("seatPhone");
        String realName = intent.getStringExtra("realName");

        // companyName goes to the title bar unchanged, while every other value passes through
        // ckeckStr first.
        initTitleBarName(companyName);
        mTv_company_detail_desc.setText(OtherUtil.ckeckStr(businessDesc));
        mTv_company_detail_address.setText(OtherUtil.ckeckStr(companyAddress));
        // The phone and representative lines get fixed Chinese label prefixes in front of the
        // value.
        mTv_company_detail_seat_phone.setText("固定电话：" + OtherUtil.ckeckStr(seatPhone));
        mTv_company_detail_mobile_phone.setText("移动电话：" + OtherUtil.ckeckStr(mobilePhone));
        mTv_company_detail_real_name.setText("法人代表：" + OtherUtil.ckeckStr(realName));

    }

    /**
     * The back button is the only click handled, and it finishes the screen.
     */
    @OnClick({R.id.iv_title_bar_back})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
