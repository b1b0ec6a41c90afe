/*
 * Shows two swipeable pages, a job-wanted page and a recruit page, in a ViewPager and keeps a
 * radio group and two underline views in step with whichever page is showing. An optional
 * "serviceDetail" extra chooses the starting page by its recruitment mode, and the detail goes
 * only to the fragment for that mode. Radio clicks move the pager, and page changes check the
 * matching radio and recolour the underlines, so either input ends in the same state.
 * initFragments must run after the views are bound.
 */
package com.zentevex.zhizhao.home.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.fragment.JobWantedFragment;
import com.zentevex.zhizhao.home.fragment.RecruitFragment;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class JobRecruitmentActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.arg_job_recruitment)
    public AutoRadioGroup mArg_job_recruitment;
    @BindView(R.id.vp_job_recruitment)
    public ViewPager mVp_job_recruitment;
    @BindView(R.id.v_job_wanted_bottom_line)
    public View mV_job_wanted_bottom_line;
    @BindView(R.id.v_recruit_bottom_line)
    public View mV_recruit_bottom_line;
    /**
     * The order in which pages are added fixes their indexes: 0 is job-wanted and 1 is recruit.
     * Both click and onPageSelected depend on that order.
     */
    private List<BaseFragment> mJobRecruitmentFragments = new ArrayList<BaseFragment>();
    private PublicVpAdapter mPublicVpAdapter;
    private ServiceDetailBean.ServiceDetail mServiceDetail;

    @Override
    protected int initView() {
        return R.layout.activity_job_recruitment;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("求职招聘");

        // This is null when the screen opens without an existing entry. In that case the
        // job-wanted tab is checked.
        mServiceDetail = (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");

        if (mServiceDetail != null) {
            int recruitmentMode = mServiceDetail.getRecruitmentMode();
            // Mode 1 only checks the radio and keeps the layout's default underline. Mode 2 also
            // swaps the underline colours straight away. Any other mode checks no radio here.
            if (recruitmentMode == 1) {
                mArg_job_recruitment.check(R.id.rb_job_wanted);
            } else if (recruitmentMode == 2) {
                mArg_job_recruitment.check(R.id.rb_recruit);
                mV_job_wanted_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                mV_recruit_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
            }
        } else {
            mArg_job_recruitment.check(R.id.rb_job_wanted);
        }


        initFragments();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.rb_job_wanted, R.id.rb_recruit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.rb_job_wanted:
                mVp_job_recruitment.setCurrentItem(0);
                break;
            case R.id.rb_recruit:
                mVp_job_recruitment.setCurrentItem(1);
                break;
        }
    }

    private void initFragments() {
        JobWantedFragment jobWantedFragment = new JobWantedFragment();
        RecruitFragment recruitFragment = new RecruitFragment();

        // The detail is handed only to the fragment that matches the mode, and the other fragment
        // receives none.
        if (mServiceDetail != null) {
            int recruitmentMode = mServiceDetail.getRecruitmentMode();
            if (recruitmentMode == 1) {
                jobWantedFragment.setServiceDetail(mServiceDetail);
            } else if (recruitmentMode == 2) {
                recruitFragment.setServiceDetail(mServiceDetail);
            }
        }

        mJobRecruitmentFragments.add(jobWantedFragment);
        mJobRecruitmentFragments.add(recruitFragment);


        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mJobRecruitmentFragments);
        mVp_job_recruitment.setAdapter(mPublicVpAdapter);

        // The listener is registered before the mode-2 jump below. Moving from page 0 to page 1
        // then fires onPageSelected, which checks the radio and sets the underlines again.
        mVp_job_recruitment.addOnPageChangeListener(this);

        if (mServiceDetail != null) {
            int recruitmentMode = mServiceDetail.getRecruitmentMode();
            if (recruitmentMode == 2) {
                mVp_job_recruitment.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only positions 0 and 1 are handled, matching the two fragments added in initFragments.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mArg_job_recruitment.check(R.id.rb_job_wanted);
                mV_job_wanted_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                mV_recruit_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case 1:
                mArg_job_recruitment.check(R.id.rb_recruit);

                mV_job_wanted_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                mV_recruit_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
