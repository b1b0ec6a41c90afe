/*
 * Feeds a ViewPager one full-page guide image per entry of the given list. For each position it
 * inflates the guide item layout, sets the image from the list and adds the view to the container.
 * The page view itself is returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.zentevex.zhizhao.login.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentevex.zhizhao.R;

import java.util.List;

/**
 * 引导页
 */

public class GuideAdapter extends PagerAdapter{
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Drawable resource ids, one per page; its size is the page count reported to the pager.
     */
    private List<Integer> mGuideImgs;

    public GuideAdapter(Activity activity,List<Integer> guideImgs){
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mGuideImgs = guideImgs;
    }
    @Override
    public int getCount() {
        return mGuideImgs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Integer guideImg = mGuideImgs.get(position);
        // Inflated with a null parent, so the item root's layout params are not applied; the view
        // is attached to the container on the next lines.
        View guide_item_view = mLayoutInflater.inflate(R.layout.guide_item_view, null);
        ImageView iv_guide=guide_item_view.findViewById(R.id.iv_guide);
        iv_guide.setImageResource(guideImg);
        container.addView(guide_item_view);
        return guide_item_view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
