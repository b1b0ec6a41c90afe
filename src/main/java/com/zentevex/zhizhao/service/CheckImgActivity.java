/*
 * Shows a swipeable set of images from the intent's imgUrls list, opening at the requested
 * position. In edit mode it also lets the user delete the image on show. A deletion removes the
 * entry from the list shared with CheckImgAdapter, posts a tag 57 event carrying the removed
 * index, and then refreshes the pager.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CheckImgActivity extends BaseActivity{
	@BindView(R.id.vp_report_check_img)
	public ViewPager mVp_report_check_img;

	private CheckImgAdapter mCheckImgAdapter;
	private ArrayList<String> mReportImgUrls;

	@Override
	protected int initView() {
		return R.layout.activity_check_img;
	}

	@Override
	protected void initMyView(Bundle savedInstanceState) {
		super.initMyView(savedInstanceState);
		initStatusBar(R.color.white);
		initTitleBarName("查看图片");
		Intent checkImgIntent = getIntent();
		int position = checkImgIntent.getIntExtra("position", 0);
		boolean isEdit = checkImgIntent.getBooleanExtra("isEdit", false);
		if (isEdit) {
			// The delete icon is added only in edit mode, so the second-menu click below can only
			// come from an editable view.
			initTitleBarRightSecondMenu(R.drawable.icon_report_delete_img);
		}
		// The adapter keeps a reference to this same list, so removals made in click change what
		// it shows.
		mReportImgUrls = checkImgIntent.getStringArrayListExtra("imgUrls");
		mCheckImgAdapter = new CheckImgAdapter(mActivity,mReportImgUrls);
		mVp_report_check_img.setAdapter(mCheckImgAdapter);
		// Passing false jumps straight to the page without a scroll animation.
		mVp_report_check_img.setCurrentItem(position,false);
	}

	@OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
	public void click(View view){
		switch (view.getId()) {
			case R.id.iv_title_bar_back:
				finish();
				break;
			case R.id.iv_title_bar_right_second_menu:
				int currentItem = mVp_report_check_img.getCurrentItem();
				mReportImgUrls.remove(currentItem);
				// The index is read before removal. With four URLs and page 1 deleted, listeners
				// receive 1 and the list keeps three entries.
				EventBus.getDefault().post(new BaseEventBean(57,currentItem));
				mCheckImgAdapter.notifyDataSetChanged();
				// only the trailing extra entry is left, nothing to show
				if (mReportImgUrls.size() == 1) {
					finish();
				}
				break;
		}
	}
}
