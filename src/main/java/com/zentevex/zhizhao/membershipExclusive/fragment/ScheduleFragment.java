/*
 * Shows a schedule page whose title bar is fitted under the status bar with ImmersionBar, and
 * whose icon only shows a toast when tapped. The setup in initData runs once, and only when the
 * page is visible and onActivityCreated has set its flag.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;

/**
 * @ClassName ScheduleFragment
 * @Description 会员专享-日程
 */
public class ScheduleFragment extends BaseFragment {
    /**
     * mActivityCreated records that onActivityCreated has run. mInitData keeps the title bar setup
     * in initData to a single pass, however often initData is reached.
     */
    private boolean mActivityCreated, mInitData;
    @BindView(R.id.rl_schedule_title_bar)
    public RelativeLayout mRl_schedule_title_bar;

    @Override
    public View initView() {
        View schedule_view = mLayoutInflater.inflate(R.layout.schedule_view, null);
        return schedule_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initData is called so the guard below can pass on this call.
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            ImmersionBar.setTitleBar(mActivity, mRl_schedule_title_bar);

        }
    }

    @OnClick(R.id.iv_schedule)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_schedule:
                showToast("精品功能，请联系客服");
                break;
        }
    }

}
