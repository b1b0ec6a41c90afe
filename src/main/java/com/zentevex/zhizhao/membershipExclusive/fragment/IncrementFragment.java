/*
 * Shows a screen with one tappable image under a title bar fitted to the status bar. Setup runs
 * only once, after the activity is created and while mIsVisibleToUser is true. Tapping the image
 * shows a fixed toast instead of opening anything.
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

public class IncrementFragment extends BaseFragment {
    @BindView(R.id.rl_increment_title_bar)
    public RelativeLayout mRl_increment_title_bar;

    /**
     * Set in onActivityCreated. Together with mIsVisibleToUser, it gates initData so the title bar
     * is not adjusted before the activity exists.
     */
    private boolean mActivityCreated;
    /**
     * Keeps the title bar adjustment to a single run when initData is called more than once.
     */
    private boolean mInitData;

    @Override
    public View initView() {
        View increment_view = mLayoutInflater.inflate(R.layout.increment_view, null);
        return increment_view;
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
            ImmersionBar.setTitleBar(mActivity, mRl_increment_title_bar);
        }
    }

    /**
     * Only iv_increment is wired here. Its tap shows the same fixed toast used on the home
     * screen's locked entries.
     */
    @OnClick({R.id.iv_increment})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_increment:
                showToast("精品功能，请联系客服");
                break;
        }
    }
}
