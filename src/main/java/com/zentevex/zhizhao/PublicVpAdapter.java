/*
 * Serves a fixed list of BaseFragment pages to a ViewPager and takes each tab title from the
 * fragment's own title.
 */
package com.zentevex.zhizhao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zentevex.zhizhao.base.BaseFragment;

import java.util.List;

/**
 * @desc：ViewPager 的 Fragment 适配器，标签标题取各 Fragment 的 mFragmentTitle
 */
public class PublicVpAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public PublicVpAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The list is kept by reference, so items and count follow whatever the caller's list
        // holds at each call.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null for a page whose setmFragmentTitle was never called.
        return mFragments.get(position).getmFragmentTitle();
    }
}
