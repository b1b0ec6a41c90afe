/*
 * Hosts one of three site-selection fragments, chosen by the integer extra
 * projectChoiceAddressType: 1 builds LandFragment, 2 WorkShopFragment and 3 OfficeFragment. Each
 * receives the incoming bean and serviceType. The activity keeps the hosted fragment in
 * mBaseFragment and passes it next-page clicks, activity results and permission results. Picture
 * add and delete requests from ProjectChoiceAddressPicAdapter arrive here and are cast to the
 * concrete fragment by the same type code.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.service.newBean.ProjectChoiceAddressResultBean;

public class ProjectChoiceAddressActivity extends BaseActivity {

    private BaseFragment mBaseFragment;

    /**
     * Read once from the intent, with -1 when the extra is absent. Fragment creation and the
     * picture methods both branch on this value, so they must use the same codes.
     */
    private int mProjectChoiceAddressType;

    private ProjectChoiceAddressResultBean.ProjectChoiceAddressResult mProjectChoiceAddressResult;

    @Override
    protected int initView() {
        return R.layout.activity_project_choice_address2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        Intent projectChoiceAddressIntent = getIntent();
        String serviceType = projectChoiceAddressIntent.getStringExtra("serviceType");
        ProjectChoiceAddressResultBean projectChoiceAddressResultBean = (ProjectChoiceAddressResultBean) projectChoiceAddressIntent.getSerializableExtra("projectChoiceAddressResultBean");
        mProjectChoiceAddressType = projectChoiceAddressIntent.getIntExtra("projectChoiceAddressType",-1);
        // A new fragment is built on every creation, even when a restored one will replace it
        // below.
        if (mProjectChoiceAddressType == 1) mBaseFragment = LandFragment.getInstance(projectChoiceAddressResultBean,serviceType);
        else if (mProjectChoiceAddressType == 2) mBaseFragment = WorkShopFragment.getInstance(projectChoiceAddressResultBean,serviceType);
        else if (mProjectChoiceAddressType == 3) mBaseFragment = OfficeFragment.getInstance(projectChoiceAddressResultBean,serviceType);
        // After recreation the fragment manager already holds a fragment in the container. Reusing
        // it avoids adding a second copy and points mBaseFragment at the restored instance, whose
        // state survived.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_project_choice_adress) instanceof BaseFragment) {
            mBaseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_project_choice_adress);
        } else {
            FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
            tran.add(R.id.fl_project_choice_adress,mBaseFragment);
            tran.commit();
        }

        initStatusBar(R.color.white);
        initTitleBarName("项目选址");
        initTitleBarRightMenu("下一页");

    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // The fragment owns the form data, so it decides whether and where to move on.
                mBaseFragment.next();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded explicitly, so the hosted fragment sees results of activities
        // started through this activity.
        mBaseFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, so the fragment can continue after a
        // request.
        mBaseFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * Called when the adapter's add tile is tapped. The cast matches the fragment created for the
     * same type code in initMyView.
     */
    public void addProjectChoiceAddressPic(){
        if (mProjectChoiceAddressType == 1){
            LandFragment landFragment = (LandFragment)mBaseFragment;
            landFragment.addProjectChoiceAddressPic();
        }else if (mProjectChoiceAddressType == 2){
            WorkShopFragment workShopFragment = (WorkShopFragment)mBaseFragment;
            workShopFragment.addProjectChoiceAddressPic();
        }else if (mProjectChoiceAddressType == 3){
            OfficeFragment officeFragment = (OfficeFragment)mBaseFragment;
            officeFragment.addProjectChoiceAddressPic();
        }
    }

    /**
     * position is the adapter position bound to the tapped delete icon.
     */
    public void delProjectChoiceAddressPic(int position){
        if (mProjectChoiceAddressType == 1){
            LandFragment landFragment = (LandFragment)mBaseFragment;
            landFragment.delProjectChoiceAddressPic(position);
        }else if (mProjectChoiceAddressType == 2){
            WorkShopFragment workShopFragment = (WorkShopFragment)mBaseFragment;
            workShopFragment.delProjectChoiceAddressPic(position);
        }else if (mProjectChoiceAddressType == 3){
            OfficeFragment officeFragment = (OfficeFragment)mBaseFragment;
            officeFragment.delProjectChoiceAddressPic(position);
        }
    }
}
