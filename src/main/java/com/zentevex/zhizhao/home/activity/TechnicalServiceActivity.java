/*
 * Shows two technical-service pages in a ViewPager, seek-technical at index 0 and technical-output
 * at index 1. It keeps a radio group and two underline views in step with the visible page. An
 * optional "serviceDetail" intent extra picks the starting tab by its type and is handed to the
 * matching fragment. initMyView reads the extra before initFragments builds the pager. Taps on the
 * radios move the pager, and onPageSelected then updates the radio check and the underline
 * colours.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.fragment.SeekTechnicalFragment;
import com.zentevex.zhizhao.home.fragment.TechnicalOutputFragment;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术服务页面
 */

public class TechnicalServiceActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Insertion order in initFragments fixes the page indices, 0 for seek and 1 for output, and
     * click and onPageSelected rely on that.
     */
    private List<BaseFragment> mTechnicalServiceFragments = new ArrayList<>();
    private PublicVpAdapter mPublicVpAdapter;
    @BindView(R.id.vp_technical_service)
    public ViewPager mVp_technical_service;
    @BindView(R.id.arg_technical_service)
    public AutoRadioGroup mArg_technical_service;
    @BindView(R.id.v_seek_technical_bottom_line)
    public View mV_seek_technical_bottom_line;
    @BindView(R.id.v_technical_output_bottom_line)
    public View mV_technical_output_bottom_line;

    /**
     * Null when the activity is started without the extra.
     */
    private ServiceDetailBean.ServiceDetail mServiceDetail;

    @Override
    protected int initView() {
        return R.layout.activity_technical_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("技术服务");
        Intent intent = getIntent();
        // getSerializableExtra returns null if the extra is absent, which is handled below. A
        // value of another type under the same key would fail this cast.
        mServiceDetail = (ServiceDetailBean.ServiceDetail) intent.getSerializableExtra("serviceDetail");
        if (null != mServiceDetail){
            int type = mServiceDetail.getType();
            // Type 1 selects the seek tab and 2 the output tab. Any other value checks neither
            // radio, passes the detail to neither fragment, and leaves page 0 showing.
            switch (type) {
                case 1:
                    // check() on the group does not fire the @OnClick handler, so this only marks
                    // the tab. The pager has no adapter yet; its page is chosen in initFragments.
                    mArg_technical_service.check(R.id.rb_seek_technical);
                    break;
                case 2:
                    mArg_technical_service.check(R.id.rb_technical_output);
                    mV_seek_technical_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mV_technical_output_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
            }
        }else{
            mArg_technical_service.check(R.id.rb_seek_technical);
        }
        // Must follow the read of mServiceDetail, since fragment setup depends on it.
        initFragments();
    }

    @OnClick({R.id.iv_title_bar_back,R.id.rb_seek_technical,R.id.rb_technical_output})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.rb_seek_technical: //求技术
                // setCurrentItem fires onPageSelected when the page actually changes, which
                // re-checks the radio and recolours the underlines.
                mVp_technical_service.setCurrentItem(0);
                break;
            case R.id.rb_technical_output: //技术输出
                mVp_technical_service.setCurrentItem(1);
                break;
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        SeekTechnicalFragment seekTechnicalFragment = new SeekTechnicalFragment();
        TechnicalOutputFragment technicalOutputFragment = new TechnicalOutputFragment();
        // Only the fragment matching the type receives the detail; the other is created without
        // one.
        if (null != mServiceDetail){
            int type = mServiceDetail.getType();
            switch (type) {
                case 1:
                    seekTechnicalFragment.setServiceDetail(mServiceDetail);
                    break;
                case 2:
                    technicalOutputFragment.setServiceDetail(mServiceDetail);
                    break;
            }
        }
        mTechnicalServiceFragments.add(seekTechnicalFragment);
        mTechnicalServiceFragments.add(technicalOutputFragment);
        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mTechnicalServiceFragments);
        mVp_technical_service.setAdapter(mPublicVpAdapter);
        // The listener is registered before setCurrentItem(1), so for type 2 the move to page 1
        // triggers onPageSelected. Page 0 is the default and gives no callback, so nothing here
        // recolours its underline.
        mVp_technical_service.addOnPageChangeListener(this);
        if (null != mServiceDetail){
            int type = mServiceDetail.getType();
            switch (type) {
                case 2:
                    mVp_technical_service.setCurrentItem(1);
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With two fragments only positions 0 and 1 can arrive.
        switch (position) {
            case 0:
                mArg_technical_service.check(R.id.rb_seek_technical);
                mV_seek_technical_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                mV_technical_output_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case 1:
                mArg_technical_service.check(R.id.rb_technical_output);
                mV_seek_technical_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                mV_technical_output_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the detail read from the intent, or null when none was passed.
     */
    public ServiceDetailBean.ServiceDetail getmServiceDetail() {
        return mServiceDetail;
    }
}
