/*
 * Hosts the five bottom tabs of the main screen in fl_main and switches between them by hiding the
 * current fragment and then showing or adding the chosen one, so each tab keeps its state once it
 * has been created. The checked radio button id maps to an index into mFragments, and showFragment
 * is the one place that changes mCurrentFragment. Fragments are added under the tag "main_tab_"
 * plus their index, which lets initMyView find and reuse them when the activity is recreated from
 * saved state.
 */
package com.zentevex.zhizhao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.fragment.HomeFragment;
import com.zentevex.zhizhao.information.fragment.InformationFragment;
import com.zentevex.zhizhao.message.fragment.MessageFragment;
import com.zentevex.zhizhao.my.fragment.MyFragment;
import com.zentevex.zhizhao.service.fragment.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：主页，底部五个标签：首页、资讯、服务、消息、我的。标签页第一次显示时才添加，之后只做显示/隐藏。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Bound by MainActivity_ViewBinding after setContentView, as a required view of activity_main.
     */
    @BindView(R.id.rg_main)
    public RadioGroup mRg_main;

    /**
     * The index order is the contract shared by onCheckedChanged and the fragment tags: 0 home, 1
     * information, 2 service, 3 message, 4 my.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Null until the first showFragment call, including after recreation, so the first switch has
     * nothing to hide.
     */
    private BaseFragment mCurrentFragment;

    @Override
    protected int initView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // 主页不能滑动返回
        setSwipeBackEnable(false);
        // 各标签页用 ImmersionBar.setTitleBar 让出状态栏高度
        mImmersionBar.transparentStatusBar().statusBarDarkFont(true, 0.2f).init();

        mFragments.add(new HomeFragment());
        mFragments.add(new InformationFragment());
        mFragments.add(new ServiceFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new MyFragment());

        // After recreation the FragmentManager has already re-added the old fragments, and adding
        // the fresh instances would put duplicates on top of them. Each restored fragment takes
        // over its list slot by tag and is hidden, so showFragment(0) finds it already added and
        // only shows it. Example: a restored "main_tab_2" goes into slot 2 and stays hidden until
        // the service tab is picked.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (restored instanceof BaseFragment) {
                    mFragments.set(i, (BaseFragment) restored);
                    // 恢复的标签页不经过 setUserVisibleHint，按可见状态加载数据的（服务）要重新标记
                    restored.setUserVisibleHint(true);
                    transaction.hide(restored);
                }
            }
            transaction.commit();
        }

        mRg_main.setOnCheckedChangeListener(this);
        showFragment(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id not listed leaves the current tab unchanged.
        switch (checkedId) {
            case R.id.rb_main_home:
                showFragment(0);
                break;
            case R.id.rb_main_information:
                showFragment(1);
                break;
            case R.id.rb_main_service:
                showFragment(2);
                break;
            case R.id.rb_main_message:
                showFragment(3);
                break;
            case R.id.rb_main_my:
                showFragment(4);
                break;
        }
    }

    /**
     * 切换到资讯标签（首页“热门资讯-更多”）
     */
    public void showInformationFragment() {
        // Goes through the RadioGroup so the checked button and the shown tab stay in step; the
        // check fires onCheckedChanged, which calls showFragment(1).
        mRg_main.check(R.id.rb_main_information);
    }

    private void showFragment(int index) {
        BaseFragment fragment = mFragments.get(index);
        // Re-selecting the visible tab does nothing, so one transaction never hides and shows the
        // same fragment.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // Example: switching from home to service the first time hides index 0, marks index 2
        // visible and adds it as "main_tab_2"; a later switch back to service only shows it.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // 添加前标记为可见，按可见状态加载数据的标签页（服务）在 onActivityCreated 中加载
            fragment.setUserVisibleHint(true);
            transaction.add(R.id.fl_main, fragment, "main_tab_" + index);
        }
        transaction.commit();
        // Set right after commit; the transaction runs later, but the next call already compares
        // against the new tab.
        mCurrentFragment = fragment;
    }
}
