/*
 * Collects a recruitment posting (company details, industry, area and recruitment text) and
 * submits it as a JSON POST. Typed fields are read from the edit texts only at submit time. The
 * brief, company type, industry, area and demand are kept in fields, filled by activity results,
 * the picker callback, an event, or by setData from a detail passed in through setServiceDetail.
 * One-time setup in initData waits until the fragment is both visible and its activity is created.
 * commit checks the fields in a fixed order, stops at the first problem with a toast, then checks
 * the network and sends the request.
 */
package com.zentevex.zhizhao.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.InputActivity;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyEditText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

//发布招聘
public class RecruitFragment extends BaseFragment implements OptionsPickerView
		.OnOptionsSelectListener {
	@BindView(R.id.et_publish_service_company_name)
	public MyEditText mEt_publish_service_company_name;
	@BindView(R.id.et_publish_service_company_website)
	public MyEditText mEt_publish_service_company_website;
	@BindView(R.id.tv_publish_service_company_brief)
	public TextView mTv_publish_service_company_brief;
	@BindView(R.id.tv_publish_service_company_type)
	public TextView mTv_publish_service_company_type;
	@BindView(R.id.et_publish_service_company_contact)
	public MyEditText mEt_publish_service_company_contact;
	@BindView(R.id.et_publish_service_company_phone)
	public MyEditText mEt_publish_service_company_phone;
	@BindView(R.id.et_publish_service_company_fax)
	public MyEditText mEt_publish_service_company_fax;
	@BindView(R.id.et_publish_service_title)
	public MyEditText mEt_publish_service_title;
	@BindView(R.id.tv_recruit_industry_category)
	public TextView mTv_recruit_industry_category;
	@BindView(R.id.tv_recruit_area)
	public TextView mTv_recruit_area;
	@BindView(R.id.tv_recruit_demand)
	public TextView mTv_recruit_demand;

	/**
	 * These five chosen values stay null until the user picks or enters them, or setData fills
	 * them; commit treats null as missing and stops with a toast.
	 */
	private String mCompanyBrief;//单位简介
	private String mCompanyType;//单位类型
	private String mChoiceIndustryCategoryId;//选择的行业id
	private String mAreaId;//选择的区域id
	private String mRecruitDemand;//招聘需求
	/**
	 * Built in initData; the company-type click calls show() on it, so it exists only once
	 * initData has passed its gate.
	 */
	private OptionsPicker mCompanyTypeOptionsPicker;//单位类型picker
	/**
	 * The two flags gate initData so that setup happens once, and only when the activity is
	 * created and the fragment is visible.
	 */
	private boolean mActivityCreated;
	private boolean mInitData;
	private ServiceDetailBean.ServiceDetail mServiceDetail;//传递过来的详情数据
	/**
	 * Empty unless setData copies the detail's target id; it is always sent as "targetId".
	 */
	private String mTargetId = "";

	@Override
	public View initView() {

		// Inflated with no parent; the returned view is the fragment's content.
		View consultancy_expert_fragment_view = mLayoutInflater.inflate(R.layout
                .recruit_view, null);
		return consultancy_expert_fragment_view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set before calling initData so the gate can pass here when the fragment is already
		// visible.
		mActivityCreated = true;
		initData();
	}

	@Override
	public void initData() {
		super.initData();
		// initData can be reached more than once; this check builds the picker and applies the
		// passed detail only the first time all conditions hold.
		if (mIsVisibleToUser && mActivityCreated && !mInitData) {
			mInitData = true;
			mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
			mCompanyTypeOptionsPicker.setOnOptionsSelectListener
                    (this);
			mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
			// Present only when setServiceDetail was called before this first setup; otherwise the
			// form starts empty.
			if (mServiceDetail != null) {
				//设置发布的数据
				setData();
			}
		}

	}

	@OnClick({R.id.ll_recruit_industry_category, R.id.ll_recruit_area, R.id
            .ll_publish_service_company_type, R.id.ll_recruit_demand, R.id
            .btn_recruit_commit, R.id.ll_publish_service_company_brief})
	public void click(View v) {
		switch (v.getId()) {
			// Brief and demand both use request code 26 and open the same input screen; the
			// resultCode passed in the bundle (27 or 28) is what onActivityResult uses to tell
			// them apart.
			case R.id.ll_publish_service_company_brief://单位简介

				Bundle bundle = new Bundle();
				bundle.putString("titleBarName", "单位简介");
				bundle.putString("editTextHint", "请输入单位简介");
				bundle.putInt("maxLength", 500);
				bundle.putInt("resultCode", 27);
				startActivityForResult(InputActivity.class, bundle, 26);
				break;
			case R.id.ll_publish_service_company_type://单位类型
				mCompanyTypeOptionsPicker.show();
				break;
			case R.id.ll_recruit_industry_category://选择行业
				bundle = new Bundle();
				// The industry choice does not come back as an activity result; it arrives as an
				// event with tag 15 in onEventMainThread.
				bundle.putBoolean("isSetResult", true);
				bundle.putBoolean("isSelectEnd",
						false);
				startActivity(IndustryCategoryActivity
                        .class, bundle);
				break;
			case R.id.ll_recruit_area://选择所在区域
				// The area screen is expected to answer with result code 22 for this request code
				// 21.
				startActivityForResult(ChoiceTheAreaActivity.class, 21);
				break;
			case R.id.ll_recruit_demand://招聘需求
				bundle = new Bundle();
				bundle.putString("titleBarName", "招聘信息");
				bundle.putString("editTextHint", "请输入招聘信息");
				bundle.putInt("maxLength", 500);
				bundle.putInt("resultCode", 28);
				startActivityForResult(InputActivity.class, bundle, 26);
				break;
			case R.id.btn_recruit_commit://提交
				commit();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//选择的区域
		if (requestCode == 21 && resultCode == 22) {
			mAreaId = data.
                    getStringExtra("choiceTheAreaId");
			String choiceTheAreaDetail = data.
                    getStringExtra("choiceTheAreaDetail");
			mTv_recruit_area.setText(choiceTheAreaDetail);
		}
		//单位简介
		if (requestCode == 26 && resultCode == 27) {
			mCompanyBrief = data.getStringExtra("content");
			mTv_publish_service_company_brief.setText(
                    mCompanyBrief);
		}
		//招聘需求
		if (requestCode == 26 && resultCode == 28) {
			mRecruitDemand = data.getStringExtra("content");
			mTv_recruit_demand.setText(mRecruitDemand);
		}
	}

	@Override
	protected void onEventMainThread(BaseEventBean eventBean) {
		super.onEventMainThread(eventBean);
		int tag = eventBean.getTag();
		switch (tag) {
			// The label shows the trade name, while the trade code is what gets stored and later
			// sent as "tradeId".
			case 15://选择行业的回调
				ChoiceIndustryCategoryBean
                        choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean)
						eventBean.getObject();
				String detailTradeName =
						choiceIndustryCategoryBean.getDetailTradeName();
				mChoiceIndustryCategoryId =
						choiceIndustryCategoryBean.getDetailTradeCode();
				mTv_recruit_industry_category.setText(detailTradeName);
				break;
		}
	}

	/**
	 * 单位类型picker回调
	 */
	@Override
	public void onOptionsSelect(int option1, int option2, int
            option3) {
		String companyType = OtherUtil.getCompanyTypeByIndex(option1);
		mTv_publish_service_company_type.setText(companyType);
		// The stored type is 1-based: picking the first option (index 0) stores "1", index 2
		// stores "3"; setData reverses this by subtracting 1.
		mCompanyType = String.valueOf(option1 + 1);
	}

	/**
	 * Takes effect only if called before initData's first successful run, because setData is
	 * invoked only from that one-time block.
	 */
	public void setServiceDetail(ServiceDetailBean
                                             .ServiceDetail serviceDetail) {
		this.mServiceDetail = serviceDetail;
	}

	/**
	 * 设置数据
	 */
	private void setData() {
		// Copying the target id makes the submitted map carry this detail's id instead of an empty
		// string.
		mTargetId = mServiceDetail.getTargetId();
		String title = mServiceDetail.getTitle();
		String unitName = mServiceDetail.getUnitName();
		String unitWebsit = mServiceDetail.getUnitWebsit();
		mCompanyBrief = mServiceDetail.getUnitDescription();
		//单位类型，-1后就是类型数组的索引
		int unitType = mServiceDetail.getUnitType();
		// Example: a unitType of 3 shows the label at index 2 and keeps mCompanyType as "3", the
		// same form onOptionsSelect produces.
		String companyType = OtherUtil.getCompanyTypeByIndex(unitType -
				1);
		mCompanyType = String.valueOf(unitType);
		String contacts = mServiceDetail.getContacts();
		String phone = mServiceDetail.getPhone();
		String fax = mServiceDetail.getFax();
		mEt_publish_service_company_name.setText(unitName);
		mEt_publish_service_company_website.setText(unitWebsit);
		mTv_publish_service_company_brief.setText(mCompanyBrief);
		mTv_publish_service_company_type.setText(companyType);
		mEt_publish_service_company_contact.setText(contacts);
		mEt_publish_service_company_phone.setText(phone);
		mEt_publish_service_company_fax.setText(fax);
		mEt_publish_service_title.setText(title);

		mChoiceIndustryCategoryId =
				mServiceDetail.getTradeId();
		mAreaId =
				mServiceDetail.getAreaId();
		String trade = mServiceDetail.getTrade();
		String area = mServiceDetail.getArea();
		mRecruitDemand = mServiceDetail.getInfo();
		mTv_recruit_industry_category.setText(trade);
		mTv_recruit_area.setText(area);
		mTv_recruit_demand.setText(mRecruitDemand);
	}

	/**
	 * 判断数据
	 */
	private void commit() {
		// Trimmed, so input made only of spaces counts as empty.
		String company_name = mEt_publish_service_company_name
                .getText().toString().trim();
		if (TextUtils.isEmpty(company_name)) {
			showToast("请输入单位名称~~");
			return;
		}
		String company_website = mEt_publish_service_company_website.getText()
				.toString().trim();
		// The website is optional; it is checked only when something was entered.
		if (!TextUtils.isEmpty(company_website)) {
			if (!OtherUtil.isWebsite(company_website)) {
				showToast("请输入正确的单位网址~~");
				return;
			}
		}

		// Only null is rejected here, so a brief that came back from the input screen as an empty
		// string passes.
		if (mCompanyBrief == null) {
			showToast("请输入单位简介~~");
			return;
		}

		String company_contact = mEt_publish_service_company_contact.
                getText().toString().trim();

		if (TextUtils.isEmpty(company_contact)) {
			showToast("请输入联系人~~");
			return;
		}
		if (mCompanyType == null) {
			showToast("请选择单位类型~~");
			return;
		}


		String company_phone =
				mEt_publish_service_company_phone.getText().toString().trim();
		if (TextUtils.isEmpty(company_phone)) {
			showToast("请输入电话~~");
			return;
		} else if (!OtherUtil.isPhone(company_phone) &&
				!OtherUtil.isMobile(company_phone)) {
			showToast("请输入正确的电话或手机~~");
			return;
		}


		// Fax is optional and not validated; an empty string is sent when left blank.
		String company_fax = mEt_publish_service_company_fax.
				getText().toString().trim();


		String service_title = mEt_publish_service_title.
				getText().toString().trim();
		if (TextUtils.isEmpty(service_title)) {
			showToast("请输入服务标题~~");
			return;
		}
		if (mChoiceIndustryCategoryId == null) {
			showToast("请选择行业~~");
			return;
		}
		if (mAreaId == null) {
			showToast("请选择区域~~");
			return;
		}

		if (mRecruitDemand == null) {
			showToast("请输入招聘信息~~");
			return;
		}

		//判断网络
		if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
			showToast("网络无连接，请检查~~");
			return;
		}
		// Both request callbacks hide this dialog, on success and on failure.
		mLoadingDialogUtil.showLoading("正在提交...");
		Map<String, String> map = new HashMap<>();
		map.put("unitName", company_name);
		map.put("unitWebsit", company_website);
		map.put("unitDescription", mCompanyBrief);
		map.put("unitType", mCompanyType);
		map.put("contacts", company_contact);
		map.put("phone", company_phone);
		map.put("fax", company_fax);
		map.put("title", service_title);
		// serviceType "8" and recruitmentMode "2" are fixed for every recruitment post.
		map.put("serviceType", "8");//固定
		map.put("targetId", mTargetId);
		map.put("recruitmentMode", "2");
		map.put("creator", getUserId());
		map.put("tradeId", mChoiceIndustryCategoryId);
		map.put("areaId",
				mAreaId);
		map.put("info",
				mRecruitDemand);
		// Gson turns the flat map into one JSON object whose keys are the map keys.
		String content = new Gson().toJson(map);

		OkHttpUtils.postString().url("http://www.recruit-site.example:8087/app/service/service")
				.mediaType(MediaType.parse("application/json"))
				.content(content)
				.build().execute(new HttpCallBack<BaseResultBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				mLoadingDialogUtil.hideHintDialog();
				showToast("发布招聘，请求失败~~");
			}

			@Override
			public void onResponse(BaseResultBean response, int id) {
				mLoadingDialogUtil.hideHintDialog();
				// Only a code of 200 shows the success toast; any other code gets no message here.
				int code = checkCode(response);
				if (code == 200) {
					showToast("发布招聘成功~~");
				}
			}
		});

	}

}
