/*
 * Hosts five member-area fragments in a pager and switches among them from a row of five tab
 * containers whose child order matches the fragment order. initFragments builds the pages and
 * starts on index 2, and each tab click goes through click, which highlights the tab, sets the
 * status bar font and jumps to the page without animation. changeModularState keeps the previously
 * highlighted index in mPreBaseFragment so that only one tab stays selected at a time.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.membershipExclusive.fragment.CollectionFragment;
import com.zentevex.zhizhao.membershipExclusive.fragment.HomeFragment;
import com.zentevex.zhizhao.membershipExclusive.fragment.IncrementFragment;
import com.zentevex.zhizhao.membershipExclusive.fragment.ScheduleFragment;
import com.zentevex.zhizhao.membershipExclusive.fragment.SubscribeFragment;
import com.zentevex.zhizhao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveMembershipActivity extends BaseActivity {

    @BindView(R.id.ll_membership_exclusive_modular)
    public LinearLayout mLl_membership_exclusive_modular;
    @BindView(R.id.nsvp_membership_exclusive)
    public NoScrollViewPager mNsvp_membership_exclusive;
    /**
     * The position of each fragment in this list is both its pager index and the index of its tab
     * in mLl_membership_exclusive_modular, so both orders must change together.
     */
    private List<BaseFragment> mBaseFragments = new ArrayList<>();
    //前一个页面
    private int mPreBaseFragment;

    @Override
    protected int initView() {
        return R.layout.activity_exclusive_membership2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        // The status bar starts with light font to match the index 2 start page, the same setting
        // the home tab click applies.
        super.initMyView(savedInstanceState);
        //初始化状体栏
        mImmersionBar.statusBarDarkFont(false).init();
        //初始化fragment
        initFragments();
    }

    @OnClick({R.id.ll_membership_exclusive_subscribe, R.id.ll_membership_exclusive_collection, R.id.ll_membership_exclusive_home,
            R.id.ll_membership_exclusive_schedule, R.id.ll_membership_exclusive_increment})
    public void click(View v) {
        // All five cases follow the same pattern: the home tab at index 2 uses light status bar
        // font, and the other four use dark font with the extra 0.2f argument.
        switch (v.getId()) {
            case R.id.ll_membership_exclusive_subscribe:
                changeModularState(0);
                mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                // Passing false jumps straight to the page with no smooth scroll.
                mNsvp_membership_exclusive.setCurrentItem(0, false);
                break;
            case R.id.ll_membership_exclusive_collection:
                changeModularState(1);
                mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                mNsvp_membership_exclusive.setCurrentItem(1, false);
                break;
            case R.id.ll_membership_exclusive_home:
                changeModularState(2);
                mImmersionBar.statusBarDarkFont(false).init();
                mNsvp_membership_exclusive.setCurrentItem(2, false);
                break;
            case R.id.ll_membership_exclusive_schedule:
                changeModularState(3);
                mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                mNsvp_membership_exclusive.setCurrentItem(3, false);
                break;
            case R.id.ll_membership_exclusive_increment:
                changeModularState(4);
                mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                mNsvp_membership_exclusive.setCurrentItem(4, false);
                break;
        }
    }

    private void initFragments() {
        // The order of these adds defines indices 0 to 4 used by click and changeModularState.
        mBaseFragments.add(new SubscribeFragment());
        mBaseFragments.add(new CollectionFragment());
        mBaseFragments.add(new HomeFragment());
        mBaseFragments.add(new ScheduleFragment());
        mBaseFragments.add(new IncrementFragment());
        PublicVpAdapter publicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mBaseFragments);
        mNsvp_membership_exclusive.setAdapter(publicVpAdapter);
        // mPreBaseFragment still holds 0 here, so this first call clears tab 0, which was never
        // selected, and selects tab 2.
        changeModularState(2);
        mNsvp_membership_exclusive.setCurrentItem(2, false);
    }

    /**
     * @param currFragment 当前页
     */
    private void changeModularState(int currFragment) {
        // Each tab must be a ViewGroup or the cast throws; its children are selected or cleared
        // one by one.
        ViewGroup preSelectModular = (ViewGroup) mLl_membership_exclusive_modular.getChildAt(mPreBaseFragment);
        ViewGroup currentModular = (ViewGroup) mLl_membership_exclusive_modular.getChildAt(currFragment);
        // The old tab is cleared before the new one is set, so tapping the current tab again
        // leaves it selected. For example, moving from 2 to 4 clears every child of tab 2, selects
        // every child of tab 4 and stores 4.
        for (int i = 0; i < preSelectModular.getChildCount(); i++) {
            preSelectModular.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < currentModular.getChildCount(); i++) {
            currentModular.getChildAt(i).setSelected(true);
        }
        mPreBaseFragment = currFragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
