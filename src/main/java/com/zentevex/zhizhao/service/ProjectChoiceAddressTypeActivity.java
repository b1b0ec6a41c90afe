/*
 * Offers three image tiles whose ids name land, workshop and office, and opens
 * ProjectChoiceAddressActivity for the tapped one. The serviceType extra read at start is kept in
 * mServiceType and passed on unchanged with each tile, alongside a projectChoiceAddressType number
 * of 1, 2 or 3. The back button only finishes this screen.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.GlideUtil;

/**
 * 项目选址-类型选择
 */
public class ProjectChoiceAddressTypeActivity extends BaseActivity {
    @BindView(R.id.iv_project_choice_adress_type_land) public ImageView mIv_project_choice_adress_type_land;
    @BindView(R.id.iv_project_choice_adress_type_workshop) public ImageView mIv_project_choice_adress_type_workshop;
    @BindView(R.id.iv_project_choice_adress_type_office) public ImageView mIv_project_choice_adress_type_office;

    private String mServiceType;//服务类型

    @Override
    protected int initView() {
        return R.layout.activity_project_choice_address_type;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Registers this activity with myApplication through addPartActivity before the rest of
        // the setup.
        myApplication.addPartActivity(this);

        initStatusBar(R.color.white);
        initTitleBarName("项目选址");

        Intent projectChoiceAddressTypeIntent = getIntent();
        // Null if the caller sent no serviceType; it is forwarded as is either way.
        mServiceType = projectChoiceAddressTypeIntent.getStringExtra("serviceType");


        // All three tiles get the same alpha so they look alike.
        mIv_project_choice_adress_type_land.setAlpha(0.97f);
        mIv_project_choice_adress_type_workshop.setAlpha(0.97f);
        mIv_project_choice_adress_type_office.setAlpha(0.97f);

        // Each tile's drawable goes through GlideUtil.displayRoundImage with the same argument 20,
        // so a change to one tile's look means changing all three calls to match.
        GlideUtil.displayRoundImage(mActivity, R.drawable.icon_project_choice_adress_type_land, 20, mIv_project_choice_adress_type_land);
        GlideUtil.displayRoundImage(mActivity, R.drawable.icon_project_choice_adress_type_workshop, 20, mIv_project_choice_adress_type_workshop);
        GlideUtil.displayRoundImage(mActivity, R.drawable.icon_project_choice_adress_type_office, 20, mIv_project_choice_adress_type_office);

    }

    @OnClick({
            R.id.iv_title_bar_back,
            R.id.rl_project_choice_adress_type_land,
            R.id.rl_project_choice_adress_type_workshop,
            R.id.rl_project_choice_adress_type_office
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.rl_project_choice_adress_type_land:
                Bundle bundle1 = new Bundle();
                // Land sends 1, workshop 2 and office 3; ProjectChoiceAddressActivity tells the
                // tiles apart only by this number.
                bundle1.putInt("projectChoiceAddressType", 1);
                bundle1.putString("serviceType",mServiceType);
                // startActivity(Class, Bundle) is the BaseActivity helper; this screen is not
                // finished here, so back returns to it.
                startActivity(ProjectChoiceAddressActivity.class, bundle1);
                break;
            case R.id.rl_project_choice_adress_type_workshop:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("projectChoiceAddressType", 2);
                bundle2.putString("serviceType",mServiceType);
                startActivity(ProjectChoiceAddressActivity.class, bundle2);
                break;
            case R.id.rl_project_choice_adress_type_office:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("projectChoiceAddressType", 3);
                bundle3.putString("serviceType",mServiceType);
                startActivity(ProjectChoiceAddressActivity.class, bundle3);
                break;
        }
    }
}
