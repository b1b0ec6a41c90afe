/*
 * Hosts a two-page ViewPager of collection lists, with a tab strip and an edit label in the title
 * bar. Setup runs only once, after the activity is created and while mIsVisibleToUser is true.
 * initData is public and is also called from onActivityCreated, so two flags keep that setup to a
 * single run. The edit label forwards a tap to whichever page is current, and selecting a page
 * asks that page to refresh the title-bar menu. initTitleBarRightMenu lets a caller set the
 * label's text or hide it.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.my.fragment.ServiceCollectionFragment;
import com.zentevex.zhizhao.my.fragment.VrCollectionFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.rl_collection_title_bar)
    public RelativeLayout mRl_collection_title_bar;
    @BindView(R.id.xtl_membership_exclusive_collection)
    public XTabLayout mXtl_membership_exclusive_collection;
    @BindView(R.id.vp_membership_exclusive_collection)
    public ViewPager mVp_membership_exclusive_collection;
    @BindView(R.id.tv_membership_exclusive_collection_edit)
    public TextView mTv_membership_exclusive_collection_edit;

    /**
     * Set in onActivityCreated, so setup does not run before the activity is created, even if the
     * fragment is already visible.
     */
    private boolean mActivityCreated;
    /**
     * Guards the one-time setup, so the pages are not created and added again when initData runs a
     * second time.
     */
    private boolean mInitData;
    private List<BaseFragment> mCollectionFragments = new ArrayList<>();
    private PublicVpAdapter mPublicVpAdapter;
    private VrCollectionFragment mVrCollectionFragment;
    private ServiceCollectionFragment mServiceCollectionFragment;

    @Override
    public View initView() {
        View collection_view = mLayoutInflater.inflate(R.layout.collection_view, null);
        return collection_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            // Uses ImmersionBar to fit the title bar below the status bar.
            ImmersionBar.setTitleBar(mActivity, mRl_collection_title_bar);
            initFragments();
        }
    }

    /**
     * The order of the adds fixes the page indexes: the VR page is index 0 and the service page is
     * index 1. click and onPageSelected rely on this. Each child gets this fragment as its parent,
     * and the adapter uses the child fragment manager, so the pages are managed under this
     * fragment.
     */
    private void initFragments() {
        mVrCollectionFragment = new VrCollectionFragment();
        mVrCollectionFragment.setParentFragment(this);
        mServiceCollectionFragment = new ServiceCollectionFragment();
        mServiceCollectionFragment.setParentFragment(this);
        mVrCollectionFragment.setmFragmentTitle("VR");
        mServiceCollectionFragment.setmFragmentTitle("服务");
        mCollectionFragments.add(mVrCollectionFragment);
        mCollectionFragments.add(mServiceCollectionFragment);
        mPublicVpAdapter = new PublicVpAdapter(getChildFragmentManager(), mCollectionFragments);
        mVp_membership_exclusive_collection.setAdapter(mPublicVpAdapter);
        mVp_membership_exclusive_collection.addOnPageChangeListener(this);
        // The tabs are linked after the adapter is set, so the tab strip can build one tab per
        // page.
        mXtl_membership_exclusive_collection.setupWithViewPager(mVp_membership_exclusive_collection);
    }

    @OnClick({ R.id.tv_membership_exclusive_collection_edit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_membership_exclusive_collection_edit:
                // Index 0 is the VR page and 1 is the service page, following the add order in
                // initFragments. Any other index does nothing.
                if (mVp_membership_exclusive_collection.getCurrentItem() == 0) {
                    mVrCollectionFragment.changeEditState();
                } else if (mVp_membership_exclusive_collection.getCurrentItem() == 1) {
                    mServiceCollectionFragment.changeEditState();
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // On selection, the page that becomes visible is asked to update the title-bar menu, so
        // the edit label follows the page being shown.
        if (position == 0) {
            mVrCollectionFragment.changeTitleBarRightMenu();
        } else if (position == 1) {
            mServiceCollectionFragment.changeTitleBarRightMenu();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * An empty or null title hides the edit label, and any other title shows it with that text.
     * For example, null gives GONE and "Edit" gives VISIBLE.
     */
    public void initTitleBarRightMenu(String title) {
        mTv_membership_exclusive_collection_edit.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTv_membership_exclusive_collection_edit.setText(title);
    }
}
