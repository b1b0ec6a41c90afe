/*
 * Gathers an expert consultation request (consultation type, title, industries and explanation)
 * into one result object and passes it to the contacts screen. When the launching intent carries
 * an existing bean, its result is edited and shown through setData; otherwise a blank result is
 * created. The type comes from an options picker. Title and explanation come back from
 * ServiceInputActivity and industries from ServiceIndustryActivity, all as tag 51 events routed by
 * fieldFlag. Each handler updates both the view and the shared result, and next() checks all four
 * fields before leaving.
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
import com.zentevex.zhizhao.service.newBean.ConsultancyExpertResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

public class ConsultancyExpertActivity extends BaseActivity {
	@BindView(R.id.tv_consultancy_expert_type)
	public TextView mTv_consultancy_expert_type;
	@BindView(R.id.tv_consultancy_expert_title)
	public TextView mTv_consultancy_expert_title;
	@BindView(R.id.tv_consultancy_expert_industry_detail)
	public TextView mTv_consultancy_expert_industry_detail;
	@BindView(R.id.ll_consultancy_expert_consultancy_explain_detail)
	public LinearLayout mLl_consultancy_expert_consultancy_explain_detail;
	@BindView(R.id.tv_consultancy_expert_consultancy_explain_detail)
	public TextView mTv_consultancy_expert_consultancy_explain_detail;

	private OptionsPicker mConsultancyExpertOptionsPicker;
	private String mServiceType;
	/**
	 * The picker listener and the event handler both write to this result, so initMyView sets it
	 * on both branches before the user can interact.
	 */
	private ConsultancyExpertResultBean.ConsultancyExpertResult mConsultancyExpertResult;

	@Override
	protected int initView() {
		return R.layout.activity_consultancy_expert2;
	}

	@Override
	protected void initMyView(Bundle savedInstanceState) {
		super.initMyView(savedInstanceState);
		myApplication.addPartActivity(this);
		Intent consultancyExpertIntent = getIntent();
		mServiceType = consultancyExpertIntent.getStringExtra("serviceType");
		ConsultancyExpertResultBean consultancyExpertResultBean = (ConsultancyExpertResultBean)	consultancyExpertIntent.getSerializableExtra("consultancyExpertResultBean");
		initStatusBar(R.color.white);
		initTitleBarName("专家咨询");
		initTitleBarRightMenu("下一页");
		mConsultancyExpertOptionsPicker = new OptionsPicker(mActivity,"专家咨询类型");
		mConsultancyExpertOptionsPicker.setPicker(OtherUtil.getConsultancyExpertTypes());
		mConsultancyExpertOptionsPicker
				.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3) {
						String consultancyExpertType = OtherUtil
								.getConsultancyExpertTypeByIndex(options1);
						mTv_consultancy_expert_type.setText(consultancyExpertType);
						// The type is stored 1-based. Choosing the second entry (options1 = 1)
						// stores "2", which setData maps back to index 1.
						mConsultancyExpertResult.setConsultationType(String.valueOf(options1+1));
					}
				});
		if (consultancyExpertResultBean == null) {
			consultancyExpertResultBean = new ConsultancyExpertResultBean();
			// ConsultancyExpertResult is a non-static inner class and needs an outer bean instance
			// to be created. Only the result is kept.
			mConsultancyExpertResult = consultancyExpertResultBean.new ConsultancyExpertResult();
		}else{
			mConsultancyExpertResult = consultancyExpertResultBean.getResult();
			setData();
		}
	}

	@OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_consultancy_expert_type,
			R.id.ll_consultancy_expert_title, R.id.ll_consultancy_expert_choice_industry,
			R.id.ll_consultancy_expert_consultancy_explain})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.iv_title_bar_back:
				finish();
				break;
			case R.id.tv_title_bar_right_menu:
				next();
				break;
			case R.id.ll_consultancy_expert_type:
				mConsultancyExpertOptionsPicker.show();
				break;
			case R.id.ll_consultancy_expert_title:
				Bundle consultancyExpertTitleInput = new Bundle();
				// fieldFlag names the field that the tag 51 handler fills with the returned text.
				// The current value is sent so the existing text can be edited.
				consultancyExpertTitleInput.putInt("maxLength", 50);
				consultancyExpertTitleInput.putString("title", "服务标题");
				consultancyExpertTitleInput.putString("fieldFlag", "consultancyExpertTitle");
				consultancyExpertTitleInput.putBoolean("isRequired", true);
				consultancyExpertTitleInput.putString("inputValue", OtherUtil.ckeckStr(mConsultancyExpertResult.getTitle()));
				startActivity(ServiceInputActivity.class, consultancyExpertTitleInput);
				break;
			case R.id.ll_consultancy_expert_choice_industry:
				Bundle consultancyExpertIndustry = new Bundle();
				consultancyExpertIndustry.putString("serviceIndustryTitle", "选择行业");
				// The stored trade codes and names are sent along. A reply whose fieldFlag is
				// consultancyExpertTrade replaces both.
				consultancyExpertIndustry.putString("serviceTradeFlag", "consultancyExpertTrade");
				consultancyExpertIndustry.putString("tradeCodes", mConsultancyExpertResult.getTradeCodes());
				consultancyExpertIndustry.putString("tradeNames", mConsultancyExpertResult.getTradeName());
				startActivity(ServiceIndustryActivity.class, consultancyExpertIndustry);
				break;
			case R.id.ll_consultancy_expert_consultancy_explain:
				Bundle consultancyExpertInput = new Bundle();
				consultancyExpertInput.putInt("maxLength", 500);
				consultancyExpertInput.putString("title", "咨询说明");
				consultancyExpertInput.putBoolean("isRequired", true);
				consultancyExpertInput.putString("fieldFlag", "consultancyExpertExplain");
				consultancyExpertInput.putString("inputValue", OtherUtil.ckeckStr(mConsultancyExpertResult.getIllustration()));
				startActivity(ServiceInputActivity.class, consultancyExpertInput);
				break;
		}
	}

	@Override
	protected void onEventMainThread(BaseEventBean baseEventBean) {
		super.onEventMainThread(baseEventBean);
		int tag = baseEventBean.getTag();
		switch (tag){
			// The event object is cast to PublishServiceOptionResultBean. Its fieldFlag selects
			// the field, and any other flag is ignored.
			case 51:
				PublishServiceOptionResultBean publishManModelOptionResultBean =
						(PublishServiceOptionResultBean) baseEventBean
						.getObject();
				String fieldFlag = publishManModelOptionResultBean.getFieldFlag();
				String content = publishManModelOptionResultBean.getContent();
				if (fieldFlag.equals("consultancyExpertTitle")) { // 服务标题
					mTv_consultancy_expert_title.setText(content);
					mConsultancyExpertResult.setTitle(content);
				}else if (fieldFlag.equals("consultancyExpertTrade")) { // 行业
					// For industries, content holds the codes and fieldValue holds the display
					// names. Both are stored, but only the names are shown.
					String fieldValue = publishManModelOptionResultBean.getFieldValue();
					mConsultancyExpertResult.setTradeCodes(content);
					mConsultancyExpertResult.setTradeName(fieldValue);
					mTv_consultancy_expert_industry_detail.setText(fieldValue);
				}else if (fieldFlag.equals("consultancyExpertExplain")) { // 咨询说明
					// The explanation row becomes visible only once there is text, here or in
					// setData.
					mLl_consultancy_expert_consultancy_explain_detail.setVisibility(View.VISIBLE);
					mTv_consultancy_expert_consultancy_explain_detail.setText(content);
					mConsultancyExpertResult.setIllustration(content);
				}
				break;
		}
	}

	// 设置数据
	private void setData() {
		String consultationType = mConsultancyExpertResult.getConsultationType();
		String title = mConsultancyExpertResult.getTitle();
		String tradeName = mConsultancyExpertResult.getTradeName();
		String illustration = mConsultancyExpertResult.getIllustration();
		// Requires a numeric consultation type, because Integer.parseInt throws on null or
		// non-numeric text. A stored "1" shows the entry at index 0.
		mTv_consultancy_expert_type.setText(OtherUtil.getConsultancyExpertTypeByIndex(Integer.parseInt(consultationType) - 1));
		mTv_consultancy_expert_title.setText(OtherUtil.ckeckStr(title));
		// Only the trade names are displayed; the codes stay in the result for next() and for the
		// industry screen.
		mTv_consultancy_expert_industry_detail.setText(OtherUtil.ckeckStr(tradeName));
		mLl_consultancy_expert_consultancy_explain_detail.setVisibility(View.VISIBLE);
		mTv_consultancy_expert_consultancy_explain_detail.setText(OtherUtil.ckeckStr(illustration));
	}

	// 下一页
	private void next() {
		// Checks run in the order type, title, industries, explanation, and the first empty field
		// stops with its own message. Industries count as chosen by their codes, not their names.
		String consultationType = mConsultancyExpertResult.getConsultationType();
		if (OtherUtil.ckeckStr(consultationType).equals("")) {
			showToast("请选择专家咨询类型");
		} else {
			String title = mConsultancyExpertResult.getTitle();
			if (OtherUtil.ckeckStr(title).equals("")) {
				showToast("请输入服务标题");
			} else {
				String tradeCodes = mConsultancyExpertResult.getTradeCodes();
				if (OtherUtil.ckeckStr(tradeCodes).equals("")) {
					showToast("请选择行业");
				} else {
					String illustration = mConsultancyExpertResult.getIllustration();
					if (OtherUtil.ckeckStr(illustration).equals("")) {
						showToast("请输入咨询说明");
					} else {
						Bundle bundle = new Bundle();
						// The result uses the same key as the business service screen, so
						// ServiceContactsInfoActivity receives either kind of result under one
						// name.
						bundle.putSerializable("baseServiceResultBean",mConsultancyExpertResult);
						bundle.putString("serviceType",mServiceType);
						startActivity(ServiceContactsInfoActivity.class,bundle);
					}
				}
			}
		}
	}
}
