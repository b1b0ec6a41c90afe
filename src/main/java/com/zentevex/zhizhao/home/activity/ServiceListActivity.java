/*
 * Shows services by category in a tab strip over a pager, with one fragment for all services
 * followed by one per service type from OtherUtil.getServiceType. initMyView styles the title bar,
 * builds the fragments and the pager adapter, then reads the service type and name from the intent
 * to set the title and jump to the matching page. The value 12 marks the all-services page, both
 * when that fragment is tagged and when the start page is picked.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.service.fragment.ServiceClassifyFragment;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ServiceListActivity extends BaseActivity {

    // 布局文件中的组件----------------------------------------------------------------------------
    @BindView(R.id.xtl_service_list)
    public XTabLayout mXtl_service_list;
    @BindView(R.id.vp_service_list)
    public NoScrollViewPager mVp_service_list;

    // 服务列表Fragment----------------------------------------------------------------------------
    private List<BaseFragment> mServiceFragments = new ArrayList<>();

    // 服务列表Fragment适配器----------------------------------------------------------------------
    private PublicVpAdapter mPublicVpAdapter;


    @Override
    protected int initView() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        // The title bar from the base class is recoloured red, with a white title and a white back
        // icon.
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);

        // Fragments and the pager adapter must exist before setCurrentItem below picks a page.
        initFragments();

        // 接收服务类型
        Intent serviceListIntent = getIntent();
        // Defaults to 0 when the extra is missing, which opens the first page.
        int serviceType = serviceListIntent.getIntExtra("serviceType", 0);
        String serviceName = serviceListIntent.getStringExtra("serviceName");

        // 标题赋值
        initTitleBarName(serviceName);

        // 页面跳转显示
        mVp_service_list.setCurrentItem(serviceType == 12 ? 0 : serviceType);
    }


    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    private void initFragments() {
        ArrayList<ServiceItemBean> serviceItemBeans = OtherUtil.getServiceType();

        ServiceClassifyFragment allServiceFragment = new ServiceClassifyFragment();
        allServiceFragment.setmFragmentTitle("全部");
        // The all tab comes first and carries type "12".
        allServiceFragment.setmServiceType(String.valueOf(12));
        mServiceFragments.add(allServiceFragment);

        // One tab per service item, in list order, after the all tab.
        for (int i = 0; i < serviceItemBeans.size(); i++) {
            ServiceClassifyFragment serviceClassifyFragment = new ServiceClassifyFragment();
            ServiceItemBean serviceItemBean = serviceItemBeans.get(i);
            serviceClassifyFragment.setmFragmentTitle(serviceItemBean.getServiceName());
            serviceClassifyFragment.setmServiceType(String.valueOf(serviceItemBean.getServiceType()));
            mServiceFragments.add(serviceClassifyFragment);
        }

        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mServiceFragments);
        mVp_service_list.setAdapter(mPublicVpAdapter);
        // The tab strip follows the pager, so tabs and pages stay in step.
        mXtl_service_list.setupWithViewPager(mVp_service_list);
    }
}
