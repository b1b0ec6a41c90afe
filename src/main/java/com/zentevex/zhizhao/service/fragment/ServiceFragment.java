/*
 * Builds the top-level service screen: a title bar above a tab strip and a pager, with one
 * ServiceClassifyFragment per service type. Setup waits until the fragment is visible and its
 * activity is created, then runs once. It adjusts the title bar with ImmersionBar, creates the
 * child pages, attaches the adapter and links the tabs to the pager.
 */
package com.zentevex.zhizhao.service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.rl_service_title_bar)
    public RelativeLayout mRl_service_title_bar;
    @BindView(R.id.xtl_service)
    public XTabLayout mXtl_service;
    @BindView(R.id.vp_service)
    public ViewPager mVp_service;

    private boolean mActivityCreated;
    /**
     * Keeps initFragments from running twice, which would add a second set of pages to
     * mServiceFragments.
     */
    private boolean mInitData;

    /**
     * Child pages in tab order, filled once by initFragments.
     */
    private List<BaseFragment> mServiceFragments = new ArrayList<>();
    private PublicVpAdapter mPublicVpAdapter;

    @Override
    public View initView() {
        View service_view = mLayoutInflater.inflate(R.layout.service_view, null);
        return service_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.mActivityCreated = true;

        initData();
    }

    @Override
    public void initData() {
        super.initData();

        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;

            ImmersionBar.setTitleBar(mActivity, mRl_service_title_bar);

            initFragments();
        }
    }

    private void initFragments() {
        // One page is created for each entry returned here, in the same order.
        ArrayList<ServiceItemBean> serviceItemBeans = OtherUtil.getServiceType();

        for (int i = 0; i < serviceItemBeans.size(); i++)
        {
            ServiceClassifyFragment serviceFragment = new ServiceClassifyFragment();

            ServiceItemBean serviceItemBean = serviceItemBeans.get(i);
            // This title is also the prefix of that page's request-failure message.
            serviceFragment.setmFragmentTitle(serviceItemBean.getServiceName());
            // The first tab always queries type code 12, whatever its entry holds. Every other tab
            // sends its entry's own code; for example, code 5 becomes serviceMType=5.
            serviceFragment.setmServiceType(String.valueOf(i == 0 ? 12 : serviceItemBean.getServiceType()));

            mServiceFragments.add(serviceFragment);
        }

        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // the activity.
        mPublicVpAdapter = new PublicVpAdapter(getChildFragmentManager(), mServiceFragments);

        mVp_service.setAdapter(mPublicVpAdapter);
        // Called after the adapter is set, so the tabs match the pages already in the pager.
        mXtl_service.setupWithViewPager(mVp_service);
    }

}
