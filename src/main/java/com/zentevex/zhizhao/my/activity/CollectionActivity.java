/*
 * Shows the user's collected items on two swipeable pages, VR first and services second, under a
 * tab strip bound to the same ViewPager. The right title menu toggles edit mode on whichever page
 * is current. Each page switch asks the newly shown fragment to refresh that menu. An intent extra
 * can open the screen directly on the services page.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.my.fragment.ServiceCollectionFragment;
import com.zentevex.zhizhao.my.fragment.VrCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏界面
 */

public class CollectionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    //选择器容器
    @BindView(R.id.xtl_collection)
    public XTabLayout mXtl_collection;
    //ViewPager
    @BindView(R.id.vp_collection)
    public ViewPager mVp_collection;
    //VR收藏适配器显示的内容
    private VrCollectionFragment mVrCollectionFragment;
    //服务收藏适配器显示的内容
    private ServiceCollectionFragment mServiceCollectionFragment;
    //ViewPager适配器
    private PublicVpAdapter mPublicVpAdapter;
    //容纳适配器要显示的Fragment的容器
    private List<BaseFragment> mCollectionFragments = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("收藏");

        // The extra defaults to false, so the VR page is shown unless the caller asks for
        // services.
        boolean showCollectionService = getIntent().getBooleanExtra("showCollectionService", false);

        initFragments(showCollectionService);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_title_bar_back:
                finish();
                break;
            //编辑
            case R.id.tv_title_bar_right_menu:
                // Positions match the order of the fragments in initFragments: 0 is VR and 1 is
                // services.
                if (mVp_collection.getCurrentItem() == 0) {
                    mVrCollectionFragment.changeEditState();
                } else if (mVp_collection.getCurrentItem() == 1) {
                    mServiceCollectionFragment.changeEditState();
                }
                break;
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragments(boolean showCollectionService) {
        mVrCollectionFragment = new VrCollectionFragment();
        mServiceCollectionFragment = new ServiceCollectionFragment();
        mVrCollectionFragment.setmFragmentTitle("VR");
        mServiceCollectionFragment.setmFragmentTitle("服务");
        // The order these fragments are added fixes their page positions, and click and
        // onPageSelected both rely on it.
        mCollectionFragments.add(mVrCollectionFragment);
        mCollectionFragments.add(mServiceCollectionFragment);
        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mCollectionFragments);
        mVp_collection.setAdapter(mPublicVpAdapter);
        mVp_collection.addOnPageChangeListener(this);
        // The tabs are built from the pager's adapter, so the adapter must be set first.
        mXtl_collection.setupWithViewPager(mVp_collection);
        if (showCollectionService) {
            // Jumps without animation. Because the listener was added just before, this jump
            // reaches onPageSelected and lets the services fragment set the menu.
            mVp_collection.setCurrentItem(1, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //切换页面时，由当前页面的Fragment更新标题栏右侧菜单
    @Override
    public void onPageSelected(int position) {
        // Starting on page 0 does not call this method, so it only runs when the page changes.
        if (position == 0) {
            mVrCollectionFragment.changeTitleBarRightMenu();
        } else if (position == 1) {
            mServiceCollectionFragment.changeTitleBarRightMenu();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
