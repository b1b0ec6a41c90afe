/*
 * Shows two tabs, seeking an expert and offering a consultation, as two fragments in a ViewPager.
 * A radio group and two underline views are kept matched to the current page. An optional
 * serializable extra "serviceDetail" selects the starting tab and goes to the fragment that
 * matches its type: type 1 goes to tab 0, and type 2 goes to tab 1, which then opens. Radio clicks
 * move the pager, and page changes set the radio and underline colours through onPageSelected.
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
import com.zentevex.zhizhao.home.fragment.ProvideConsultationFragment;
import com.zentevex.zhizhao.home.fragment.SeekExpertFragment;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：ConsultancyExpertActivity
 * 类描述：咨询专家
 */
public class ConsultancyExpertActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.arg_consultancy_expert)
    public AutoRadioGroup mArg_consultancy_expert;//咨询专家、提供咨询
    @BindView(R.id.vp_consultancy_expert)
    public ViewPager mVp_consultancy_expert;
    @BindView(R.id.v_seek_expert_bottom_line)
    public View mV_seek_expert_bottom_line;
    @BindView(R.id.v_provide_consultation_bottom_line)
    public View mV_provide_consultation_bottom_line;

    private PublicVpAdapter mPublicVpAdapter;
    /**
     * The list order sets the page indices: 0 is SeekExpertFragment and 1 is
     * ProvideConsultationFragment. click and onPageSelected both use these numbers.
     */
    private List<BaseFragment> mConsultancyExpertFragments = new ArrayList<>();

    /**
     * Null when the screen is started without the extra.
     */
    private ServiceDetailBean.ServiceDetail mServiceDetail;

    @Override
    protected int initView() {
        return R.layout.activity_consultancy_expert;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("咨询专家");

        // With no extra, tab 0 is checked. With a detail whose type is neither 1 nor 2, no radio
        // button is checked here and neither fragment receives the detail.
        mServiceDetail = (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");
        if (mServiceDetail != null) {
            int type = mServiceDetail.getType();
            if (type == 1) {
                //找专家
                mArg_consultancy_expert.check(R.id.rb_seek_expert);
            } else if (type == 2) {
                //提供咨询
                mArg_consultancy_expert.check(R.id.rb_provide_consultation);
                // The underline on tab 1 turns red and the one on tab 0 is cleared, matching page
                // 1, which initFragments selects at its end.
                mV_seek_expert_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                mV_provide_consultation_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
            }
        } else {
            mArg_consultancy_expert.check(R.id.rb_seek_expert);
        }

        // Runs after the radio state is set. The pager then builds both pages at once.
        initFragments();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.rb_seek_expert, R.id.rb_provide_consultation})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.rb_seek_expert:
                mVp_consultancy_expert.setCurrentItem(0);
                break;
            case R.id.rb_provide_consultation:
                mVp_consultancy_expert.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {

        SeekExpertFragment seekExpertFragment = new SeekExpertFragment();
        ProvideConsultationFragment provideConsultationFragment = new ProvideConsultationFragment();
        if (mServiceDetail != null) {
            int type = mServiceDetail.getType();
            if (type == 1) {
                // Only the fragment matching the detail's type receives it; the other starts
                // without one.
                seekExpertFragment.setServiceDetail(mServiceDetail);
            } else if (type == 2) {
                provideConsultationFragment.setServiceDetail(mServiceDetail);
            }
        }

        mConsultancyExpertFragments.add(seekExpertFragment);
        mConsultancyExpertFragments.add(provideConsultationFragment);
        mPublicVpAdapter = new PublicVpAdapter(getSupportFragmentManager(), mConsultancyExpertFragments);
        mVp_consultancy_expert.setAdapter(mPublicVpAdapter);
        // The listener is added before the jump to page 1 below, so that jump also runs
        // onPageSelected.
        mVp_consultancy_expert.addOnPageChangeListener(this);

        if (mServiceDetail != null) {
            int type = mServiceDetail.getType();
            if (type == 2) {
                //提供咨询
                mVp_consultancy_expert.setCurrentItem(1);
            }
        }
    }

    /**
     * Not needed: the radio and underlines change only once a page is settled in onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each position checks its own radio and turns only its own underline red. The adapter has
        // two pages, so the default branch does nothing.
        switch (position) {
            case 0:
                mArg_consultancy_expert.check(R.id.rb_seek_expert);
                mV_seek_expert_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                mV_provide_consultation_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case 1:
                mArg_consultancy_expert.check(R.id.rb_provide_consultation);
                mV_seek_expert_bottom_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                mV_provide_consultation_bottom_line.setBackgroundColor(getResources().getColor(R.color.red));
                break;
            default:
                break;
        }
    }

    /**
     * Scroll state is not used; this is empty only to satisfy the listener interface.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
