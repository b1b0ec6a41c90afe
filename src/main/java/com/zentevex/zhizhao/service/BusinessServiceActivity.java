/*
 * Collects the three fields of a business service listing (title, category and explanation) into
 * one result object and hands it on to the contacts screen. When the launching intent carries an
 * existing bean, its result is edited and its values are shown through setData; otherwise a blank
 * result is created. Title and explanation are typed on ServiceInputActivity, and the text comes
 * back as tag 51 events matched by the fieldFlag string sent out. The category comes from an
 * options picker. Each change is written to both its view and the shared result, which next()
 * checks before moving on.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.service.newBean.BusinessServiceResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

public class BusinessServiceActivity extends BaseActivity {
	@BindView(R.id.tv_business_service_title)
	public TextView mTv_business_service_title;
	@BindView(R.id.tv_business_service_classify)
	public TextView mTv_business_service_classify;
	@BindView(R.id.ll_business_service_explain_detail)
	public LinearLayout mLl_business_service_explain_detail;
	@BindView(R.id.tv_business_service_explain_detail)
	public TextView mTv_business_service_explain_detail;

	private OptionsPicker mBusinessServiceTypeOptionsPicker;
	/**
	 * Holds everything the user has entered. The picker listener, the click handler and the event
	 * handler all read or write it, so initMyView sets it on both branches before any interaction
	 * can happen.
	 */
	private BusinessServiceResultBean.BusinessServiceResult mBusinessServiceResult;
	/**
	 * Read from the incoming intent and passed on unchanged to the next screen.
	 */
	private String mServiceType;

	@Override
	protected int initView() {
		return R.layout.activity_business_service2;
	}

	@Override
	protected void initMyView(Bundle savedInstanceState) {
		super.initMyView(savedInstanceState);
		myApplication.addPartActivity(this);
		Intent businessServiceIntent = getIntent();
		mServiceType = businessServiceIntent.getStringExtra("serviceType");
		BusinessServiceResultBean businessServiceResultBean = (BusinessServiceResultBean) businessServiceIntent
				.getSerializableExtra("businessServiceResultBean");
		initStatusBar(R.color.white);
		initTitleBarName("商务服务");
		initTitleBarRightMenu("下一页");
		mBusinessServiceTypeOptionsPicker = new OptionsPicker(mActivity,"服务分类");
		mBusinessServiceTypeOptionsPicker.setPicker(OtherUtil.getBussinessServiceType());
		mBusinessServiceTypeOptionsPicker
				.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3) {
						String bussinessServiceType = OtherUtil
								.getBussinessServiceTypeByIndex(options1);
						mTv_business_service_classify.setText(bussinessServiceType);
						// The category is stored 1-based. Picking the first entry (options1 = 0)
						// stores "1", which setData turns back into index 0.
						mBusinessServiceResult.setBusinessType(String.valueOf(options1 + 1));
					}
				});
		// A null bean means a new listing. Otherwise the passed result is edited in place and its
		// values fill the views.
		if (businessServiceResultBean == null) {
			businessServiceResultBean = new BusinessServiceResultBean();
			// BusinessServiceResult is a non-static inner class, so an outer bean instance is
			// needed to create it, even though only the result is kept.
			mBusinessServiceResult = businessServiceResultBean.new BusinessServiceResult();
		}else {
			mBusinessServiceResult = businessServiceResultBean.getResult();
			setData();
		}
	}

	@OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_business_service_title,
			R.id.ll_business_service_classify, R.id.ll_business_service_explain})
	public void click(View v) {
		switch (v.getId()) {
		case R.id.tv_title_bar_right_menu:
			next();
			break;
		case R.id.iv_title_bar_back:
			finish();
			break;
		case R.id.ll_business_service_title:
			Bundle businessServiceTitleInput = new Bundle();
			// The input screen gets the length limit, the required flag and the current value.
			// fieldFlag is the key the tag 51 handler uses to route the returned text back to this
			// field.
			businessServiceTitleInput.putInt("maxLength", 50);
			businessServiceTitleInput.putString("title", "服务标题");
			businessServiceTitleInput.putString("fieldFlag", "businessServiceTitle");
			businessServiceTitleInput.putBoolean("isRequired", true);
			businessServiceTitleInput.putString("inputValue", OtherUtil.ckeckStr(mBusinessServiceResult.getTitle()));
			startActivity(ServiceInputActivity.class, businessServiceTitleInput);
			break;
		case R.id.ll_business_service_classify:
			mBusinessServiceTypeOptionsPicker.show();
			break;
		case R.id.ll_business_service_explain:
			Bundle businessServiceExplainInput = new Bundle();
			businessServiceExplainInput.putInt("maxLength", 500);
			businessServiceExplainInput.putString("title", "服务说明");
			businessServiceExplainInput.putBoolean("isRequired", true);
			businessServiceExplainInput.putString("fieldFlag", "businessServiceExplain");
			businessServiceExplainInput.putString("inputValue", OtherUtil.ckeckStr(mBusinessServiceResult.getRemarks()));
			startActivity(ServiceInputActivity.class, businessServiceExplainInput);
			break;
		}
	}

	@Override
	protected void onEventMainThread(BaseEventBean baseEventBean) {
		super.onEventMainThread(baseEventBean);
		int tag = baseEventBean.getTag();
		switch (tag) {
		// The event object is cast to PublishServiceOptionResultBean. Its fieldFlag picks the
		// field, and flags not listed here are ignored.
		case 51: // publishServiceOptionResultBean
			PublishServiceOptionResultBean publishBusinessServiceOptionResultBean = (PublishServiceOptionResultBean) baseEventBean
					.getObject();
			String fieldFlag = publishBusinessServiceOptionResultBean.getFieldFlag();
			String content = publishBusinessServiceOptionResultBean.getContent();
			if (fieldFlag.equals("businessServiceTitle")) { // 服务标题
				mTv_business_service_title.setText(content);
				mBusinessServiceResult.setTitle(content);
			} else if (fieldFlag.equals("businessServiceExplain")) { // 服务说明
				// The detail row is made visible here and in setData, once there is text to show.
				mLl_business_service_explain_detail.setVisibility(View.VISIBLE);
				mTv_business_service_explain_detail.setText(content);
				mBusinessServiceResult.setRemarks(content);
			}
			break;
		}
	}

	// 设置数据
	private void setData() {
		String title = mBusinessServiceResult.getTitle();
		String businessType = mBusinessServiceResult.getBusinessType();
		String remarks = mBusinessServiceResult.getRemarks();
		mTv_business_service_title.setText(OtherUtil.ckeckStr(title));
		// Requires a numeric business type, because Integer.parseInt throws on null or non-numeric
		// text. A stored "3" shows the entry at index 2.
		mTv_business_service_classify.setText(OtherUtil.getBussinessServiceTypeByIndex(Integer.parseInt(businessType) - 1));
		mLl_business_service_explain_detail.setVisibility(View.VISIBLE);
		mTv_business_service_explain_detail.setText(OtherUtil.ckeckStr(remarks));
	}

	// 下一页
	private void next() {
		String title = mBusinessServiceResult.getTitle();
		// Checks run in the order title, category, explanation. Only the first missing field is
		// reported, and nothing is sent until ckeckStr yields non-empty text for all three.
		if (OtherUtil.ckeckStr(title).equals("")) {
			showToast("请输入服务标题");
		} else {
			String businessType = mBusinessServiceResult.getBusinessType();
			if (OtherUtil.ckeckStr(businessType).equals("")) {
				showToast("请选择服务分类");
			} else {
				String remarks = mBusinessServiceResult.getRemarks();
				if (OtherUtil.ckeckStr(remarks).equals("")) {
					showToast("请输入服务说明");
				} else {
					Bundle bundle = new Bundle();
					// The result travels under the shared key baseServiceResultBean, the same key
					// the consultancy screen uses for its own result.
					bundle.putSerializable("baseServiceResultBean", mBusinessServiceResult);
					bundle.putString("serviceType", mServiceType);
					startActivity(ServiceContactsInfoActivity.class, bundle);
				}
			}
		}
	}
}
