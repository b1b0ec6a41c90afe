/*
 * Runs a first-launch guide: a ViewPager shows three drawable pages while a row of dots marks the
 * current page. The image list feeds both the adapter and the dot row, so the page count and the
 * dot count always match. On the last page the dots give way to a button; tapping it records that
 * the guide was seen, opens MainActivity and closes this screen.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.login.adapter.GuideAdapter;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide)
    public ViewPager mVp_guide;
    @BindView(R.id.ll_guide_dots)
    public LinearLayout mLl_guide_dots;
    @BindView(R.id.tv_guide_experience)
    public TextView mTv_guide_experience;

    private GuideAdapter mGuideAdapter;
    /**
     * Drawable ids in display order; its size sets both the number of pages and the number of
     * dots.
     */
    private List<Integer> mGuideImgs = new ArrayList<>();

    protected int initView() {
        return R.layout.activity_guide;
    }

    protected void initMyView(@Nullable Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Swipe-back is turned off on this screen, leaving horizontal drags to the pager.
        getSwipeBackLayout().setEnableGesture(false);
        mGuideImgs.add(R.drawable.icon_first_guide);
        mGuideImgs.add(R.drawable.icon_second_guide);
        mGuideImgs.add(R.drawable.icon_third_guide);
        mGuideAdapter = new GuideAdapter(mActivity, mGuideImgs);
        mVp_guide.setAdapter(mGuideAdapter);
        mVp_guide.addOnPageChangeListener(this);
        // Must run after the list is filled, since it adds one dot per image; an empty list would
        // give no dots.
        addPoint();
    }

    private void addPoint() {
        for (int i = 0; i < mGuideImgs.size(); i++) {
            ImageView mImgPoint = new ImageView(mActivity);
            mImgPoint.setBackgroundResource(R.drawable.guide_point_seclector);
            // Each dot is 60x60 pixels, and every dot after the first gets a 60-pixel left gap, so
            // three dots span 60*3 + 60*2 = 300 pixels.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(60, 60);
            if (i != 0) {
                mParams.leftMargin = 60;
            } else {
                // Only the first dot starts selected, matching the pager's initial page 0.
                mImgPoint.setSelected(true);
            }
            mImgPoint.setLayoutParams(mParams);
            mLl_guide_dots.addView(mImgPoint);
        }
    }

    @OnClick({R.id.tv_guide_experience})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_guide_experience:
                // The guide flag is saved before leaving; finish() then removes this screen so
                // Back does not return to it.
                SPUtil.getSPUtils(mActivity).save(SPUtil.IS_GUIDE, true);
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mGuideImgs.size(); i++) {
            // Child i stands for page i because addPoint adds dots in list order.
            mLl_guide_dots.getChildAt(i).setSelected(i == position);
        }
        // With three images, position 2 is the last page: the dots hide and the button shows, and
        // swiping back to page 0 or 1 reverses this.
        if (position == mGuideImgs.size() - 1) {
            mLl_guide_dots.setVisibility(View.GONE);
            mTv_guide_experience.setVisibility(View.VISIBLE);
        } else {
            mLl_guide_dots.setVisibility(View.VISIBLE);
            mTv_guide_experience.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
