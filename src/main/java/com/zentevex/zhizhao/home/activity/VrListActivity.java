/*
 * Shows VR entries in tabbed VrListFragment pages, filtered by either an area or an industry
 * category depending on what the launching intent carries. initMyView reads the intent, sets the
 * title and the right-menu text, and builds the tabs in an order chosen by mVrListType. The right
 * menu opens a picker. An area choice comes back through onActivityResult, and an industry choice
 * arrives as an event with tag 15. Both update the stored id and the menu text, then ask every
 * fragment to refresh. The two getters expose the current ids.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.fragment.VrListFragment;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * vr列表
 */
public class VrListActivity extends BaseActivity {
    @BindView(R.id.xtl_vr_list)
    public XTabLayout mXtl_vr_list;

    @BindView(R.id.vp_vr_list)
    public ViewPager mVp_vr_list;

    /**
     * Only one of the two ids is read from the intent. The other keeps its initial value until a
     * picker changes it.
     */
    private String mAreaId = "";
    private String mIndustryCategoryId = ""; //行业id
    private PublicVpAdapter mPublicVpAdapter;
    private List<BaseFragment> mVrListFragments = new ArrayList<>();
    /**
     * Holds -1 when the intent has no vrListType. Only 40 and 41 are handled; any other value
     * gives no tabs and no picker.
     */
    private int mVrListType; //类型

    @Override
    protected int initView() {
        return R.layout.activity_vr_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //初始化状态栏
        initStatusBar(R.color.white);
        Intent vrListIntent = getIntent();
        String area = vrListIntent.getStringExtra("area");
        mVrListType = vrListIntent.getIntExtra("vrListType", -1);
        String industryCategory = vrListIntent.getStringExtra("industryCategory");
        // A missing area extra means the screen opened for an industry: the title shows the
        // industry and the menu offers areas. Otherwise it is the reverse.
        if (area == null) {
            //初始化标题名称
            initTitleBarName(industryCategory);
            //初始化标题的右侧菜单
            initTitleBarRightMenu("区域");
            mIndustryCategoryId = vrListIntent.getStringExtra("industryCategoryId");
        } else {
            //初始化标题名称
            initTitleBarName(area);
            //初始化标题的右侧菜单
            initTitleBarRightMenu("行业");
            mAreaId = vrListIntent.getStringExtra("areaId");
        }
        //初始化Fragments
        initFragments();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // The picker depends on mVrListType, not on which extra was given. Type 41 opens
                // the industry list with isSetResult true and request code 14; type 40 opens the
                // area picker with request code 21.
                if (mVrListType == 41) {
                    //行业选择
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSetResult", true);
                    startActivityForResult(IndustryCategoryActivity.class, bundle, 14);
                } else if (mVrListType == 40) { //区域选择
                    startActivityForResult(ChoiceTheAreaActivity.class, 21);
                }
                break;
        }
    }

    /**
     * 获取返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 21 with result code 22 counts as an area choice. Its extras choiceTheAreaId
        // and choiceTheAreaDetail give the new id and the menu text.
        if (requestCode == 21 && resultCode == 22) { //区域选择
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_title_bar_right_menu.setText(choiceTheAreaDetail);
        }
        // This refresh runs for every returned result. It comes after the id update, so the
        // fragments can read the new area.
        for (int i = 0; i < mVrListFragments.size(); i++) {
            VrListFragment vrListFragment = (VrListFragment)mVrListFragments.get(i);
            vrListFragment.refreshData();
        }
    }

    /**
     * 获取分发过来的eventBus
     */
    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 15: //行业分类
                // Tag 15 carries a ChoiceIndustryCategoryBean; the cast fails if a different
                // object is posted with that tag.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean)eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_title_bar_right_menu.setText(detailTradeName);
                break;
        }
        // Every event refreshes all fragments, not only tag 15 events.
        for (int i = 0; i < mVrListFragments.size(); i++) {
            VrListFragment vrListFragment = (VrListFragment)mVrListFragments.get(i);
            vrListFragment.refreshData();
        }
    }

    /**
     * 获取区域id
     */
    public String getmAreaId() {
        return mAreaId;
    }

    /**
     * 获取行业id
     */
    public String getmIndustryCategoryId() {
        return mIndustryCategoryId;
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        // Each fragment gets a tab type from 1 to 4 and a title. The order in which fragments are
        // added to the list below decides the tab order.
        VrListFragment vrListMerchantsBuresuFragment = new VrListFragment(); //招商局
        VrListFragment vrListDevelopmentAreaFragment = new VrListFragment(); //开发区
        VrListFragment vrListCompanyFragment = new VrListFragment(); //企业
        VrListFragment vrListPersonalFragment = new VrListFragment(); //工作室

        vrListMerchantsBuresuFragment.setTabType(4); //招商局
        vrListDevelopmentAreaFragment.setTabType(3); //开发区
        vrListCompanyFragment.setTabType(2); //企业
        vrListPersonalFragment.setTabType(1); //工作室

        vrListMerchantsBuresuFragment.setmFragmentTitle("招商局");
        vrListDevelopmentAreaFragment.setmFragmentTitle("开发区");
        vrListCompanyFragment.setmFragmentTitle("企业");
        vrListPersonalFragment.setmFragmentTitle("工作室");

        // Type 41 orders the tabs as types 4, 3, 2, 1; type 40 orders them as 2, 3, 1, 4.
        if (mVrListType == 41) {
            mVrListFragments.add(vrListMerchantsBuresuFragment);
            mVrListFragments.add(vrListDevelopmentAreaFragment);
            mVrListFragments.add(vrListCompanyFragment);
            mVrListFragments.add(vrListPersonalFragment);
        } else if (mVrListType == 40) {
            mVrListFragments.add(vrListCompanyFragment);
            mVrListFragments.add(vrListDevelopmentAreaFragment);
            mVrListFragments.add(vrListPersonalFragment);
            mVrListFragments.add(vrListMerchantsBuresuFragment);
        }

        //添加Fragments集合
        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mVrListFragments);

        mVp_vr_list.setAdapter(mPublicVpAdapter);
        mXtl_vr_list.setupWithViewPager(mVp_vr_list);
    }
}
