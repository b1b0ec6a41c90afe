/*
 * Supplies ViewPager pages that each load one image with Glide into a zoomable view. A progress
 * bar is hidden once loading ends, whether it succeeds or fails. Each path is prefixed with a base
 * path read from SPUtil preferences. The list is held by reference, so a caller can change it and
 * call notifyDataSetChanged to refresh the pages.
 */
package com.zentevex.zhizhao.service;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.PinchImageView;

import java.util.List;

public class CheckImgAdapter extends PagerAdapter {

    private List<String> mImgPaths;
    private BaseActivity mActivity;
    public CheckImgAdapter(BaseActivity activity, List<String> imgPaths) {
      mActivity = activity;
        mImgPaths = imgPaths;
    }
    @Override
    public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
            // After a deletion, pages therefore show the shifted entries rather than stale views.
            return POSITION_NONE;
    }

    // the last entry of the list is not shown
    @Override
    public int getCount() {
        // With four paths, three pages are shown, at positions 0 to 2.
        return mImgPaths.size() - 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View check_img_item = View.inflate(mActivity, R.layout.check_img_item, null);
        PinchImageView piv_check_img_item = check_img_item.findViewById(R.id.piv_check_img_item);
        final ProgressBar pb_check_img_loading = check_img_item.findViewById(R.id.pb_check_img_loading);
        // The stored base path is prepended to the entry. When no base path is stored, the
        // getString default is used instead.
        Glide.with(mActivity).load(SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH,"") + mImgPaths.get(position)).listener(new
                RequestListener<String, GlideDrawable>() {
		        @Override
		        public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                           boolean isFirstResource) {
			        pb_check_img_loading.setVisibility(View.GONE);
			        // Returning false lets Glide carry on with its normal handling, so the target
			        // still gets its drawable. This listener only hides the progress bar.
			        return false;
		        }

		        @Override
		        public boolean onResourceReady(GlideDrawable resource, String model,
                                               Target<GlideDrawable> target, boolean
				        isFromMemoryCache, boolean isFirstResource) {
			        pb_check_img_loading.setVisibility(View.GONE);
			        return false;
		        }
	        }).into(piv_check_img_item);
        container.addView(check_img_item);
        // The page view itself serves as the key object. isViewFromObject compares it by identity,
        // and destroyItem removes it from the container.
        return check_img_item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
