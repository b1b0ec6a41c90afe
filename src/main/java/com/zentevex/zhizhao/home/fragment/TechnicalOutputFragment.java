/*
 * Collects a unit's details and a technical-output description, validates them, and posts them as
 * JSON to the backend, closing the host activity on success. Text fields are typed in directly.
 * The unit brief and the technical description come back from InputActivity through
 * onActivityResult, the industry arrives as an event with tag 15, and the unit type comes from an
 * options picker callback. The picker is built, and any preloaded ServiceDetail is copied into the
 * form, only once: when the fragment is both visible and its activity created. commit reads the
 * form and these cached fields, checks them in order, and stops at the first failure with a toast.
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

/**
 * Implements the picker listener so that onOptionsSelect receives the unit type chosen in
 * mCompanyTypeOptionsPicker.
 */
public class TechnicalOutputFragment extends BaseFragment implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.et_publish_service_company_name)
    public MyEditText mEt_publish_service_company_name;
    @BindView(R.id.et_publish_service_company_website)
    public MyEditText mEt_publish_service_company_website;
    @BindView(R.id.et_publish_service_company_contact)
    public MyEditText mEt_publish_service_company_contact;
    @BindView(R.id.et_publish_service_company_phone)
    public MyEditText mEt_publish_service_company_phone;
    @BindView(R.id.et_publish_service_company_fax)
    public MyEditText mEt_publish_service_company_fax;
    @BindView(R.id.et_publish_service_title)
    public MyEditText mEt_publish_service_title;
    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;
    @BindView(R.id.tv_publish_service_company_type)
    public TextView mTv_publish_service_company_type;
    @BindView(R.id.tv_technical_output_industry_category)
    public TextView mTv_technical_output_industry_category;
    @BindView(R.id.tv_technical_output_demand)
    public TextView mTv_technical_output_demand;

    /**
     * Set once onActivityCreated runs; together with mIsVisibleToUser it gates the one-time setup
     * in initData.
     */
    private boolean mActivityCreated;
    /**
     * Latched on the first setup so later initData calls neither rebuild the picker nor overwrite
     * the user's edits with mServiceDetail again.
     */
    private boolean mInitData;

    private OptionsPicker mCompanyTypeOptionsPicker;  //单位类型选择器
    /**
     * Stored as a 1-based string, so picker index 0 becomes "1"; null until a type is picked or
     * loaded, and commit treats null as not chosen.
     */
    private String mCompanyType;                      //单位类型
    private String mChoiceIndustryCategoryId;         //所选行业id
    private String mCompanyBrief;                     //单位简介
    private String mTechnicalOutputDemand;            //技术输出需求
    /**
     * Empty for a new publication; setData replaces it with the loaded detail's target id, which
     * commit sends as targetId.
     */
    private String mTargetId = "";


    @Override
    public View initView() {
        View technical_output_view = mLayoutInflater.inflate(R.layout.technical_output_view, null);
        return technical_output_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        // initData needs both flags, so calling it here covers a fragment that was already visible
        // before its activity was created.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;

            //单位类型选择器
            mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
            mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
            mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());

            // Prefilling happens only if setServiceDetail was called before this one-time setup; a
            // detail set afterwards is not applied.
            if (null != mServiceDetail) {
                setData();
            }
        }
    }

    @OnClick({R.id.ll_technical_output_industry_category, R.id.ll_technical_output_demand, R.id.btn_technical_output_commit,
            R.id.ll_publish_service_company_type, R.id.ll_publish_service_company_brief})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_publish_service_company_brief:       //单位简介
                // Request code 26 is shared with the technical description, so the result code put
                // in the bundle (27 here, 28 there) is what onActivityResult uses to tell the two
                // apart.
                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.ll_publish_service_company_type:       //单位类型
                mCompanyTypeOptionsPicker.show();
                break;
            case R.id.ll_technical_output_industry_category: //所属行业
                bundle = new Bundle();
                // Started without a result request; the chosen industry comes back through
                // onEventMainThread with tag 15.
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.ll_technical_output_demand:            //技术说明
                bundle = new Bundle();
                bundle.putString("titleBarName", "技术说明");
                bundle.putString("editTextHint", "请输入技术说明");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.btn_technical_output_commit:           //提交
                // The keyboard is hidden before validation so any toast from commit is not
                // covered.
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);
                commit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks need request code 26; the result code decides which field the returned
        // "content" fills.
        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
        if (requestCode == 26 && resultCode == 28) {
            mTechnicalOutputDemand = data.getStringExtra("content");
            mTv_technical_output_demand.setText(mTechnicalOutputDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 15://所选的所属行业
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                // Only the name is shown, while the detail trade code is kept as the tradeId that
                // commit sends.
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_technical_output_industry_category.setText(detailTradeName);
                break;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String companyType = OtherUtil.getCompanyTypeByIndex(option1);
        mTv_publish_service_company_type.setText(companyType);
        // Example: option1 0 shows the first company type and stores "1"; setData applies the
        // inverse, subtracting 1 from unitType to find the label.
        mCompanyType = String.valueOf(option1 + 1);
    }

    private ServiceDetailBean.ServiceDetail mServiceDetail;

    /**
     * Must be called before initData's one-time setup for the form to be prefilled.
     */
    public void setServiceDetail(ServiceDetailBean.ServiceDetail serviceDetail) {
        mServiceDetail = serviceDetail;
    }

    /**
     * Requires bound views and a non-null mServiceDetail. It fills both the views and the cached
     * fields that commit reads, so an unchanged prefilled form passes validation and is sent with
     * the loaded target id.
     */
    private void setData() {
        mTargetId = mServiceDetail.getTargetId();
        String title = mServiceDetail.getTitle();
        String unitName = mServiceDetail.getUnitName();
        String unitWebsit = mServiceDetail.getUnitWebsit();

        mCompanyBrief = mServiceDetail.getUnitDescription();
        int unitType = mServiceDetail.getUnitType();
        // unitType is 1-based, matching onOptionsSelect; for example 3 looks up index 2 and stores
        // "3".
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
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

        String trade = mServiceDetail.getTrade();
        mChoiceIndustryCategoryId = mServiceDetail.getTradeId();
        mTechnicalOutputDemand = mServiceDetail.getIllustration();
        mTv_technical_output_industry_category.setText(trade);
        mTv_technical_output_demand.setText(mTechnicalOutputDemand);
    }

    /**
     * 发布技术输出
     */
    private void commit() {
        // Checks run in form order, and the first failing one shows its toast and returns, so each
        // tap shows at most one message.
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional and is pattern-checked only when something was entered.
        if (!TextUtils.isEmpty(company_website)) {
            if (!OtherUtil.isWebsite(company_website)) {
                showToast("请输入正确的单位网址~~");
                return;
            }
        }
        // Brief, type, industry and description are filled by callbacks rather than typed in, so
        // only null counts as missing for them.
        if (null == mCompanyBrief) {
            showToast("请输入单位简介~~");
            return;
        }
        String company_contact = mEt_publish_service_company_contact.getText().toString().trim();
        if (TextUtils.isEmpty(company_contact)) {
            showToast("请输入联系人~~");
            return;
        }
        if (null == mCompanyType) {
            showToast("请选择单位类型~~");
            return;
        }
        String company_phone = mEt_publish_service_company_phone.getText().toString().trim();
        if (TextUtils.isEmpty(company_phone)) {
            showToast("请输入电话~~");
            return;
        }
        // The number is accepted if it matches either the landline or the mobile check; it is
        // rejected only when both fail.
        if (!OtherUtil.isPhone(company_phone)) {
            if (!OtherUtil.isMobile(company_phone)) {
                showToast("请输入正确的电话或手机~~");
                return;
            }
        }
        // Fax is optional and is sent as an empty string when left blank.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();
        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }
        if (null == mChoiceIndustryCategoryId) {
            showToast("请选择行业~~");
            return;
        }
        if (null == mTechnicalOutputDemand) {
            showToast("请输入技术说明~~");
            return;
        }

        // The network is checked after validation, so field errors are reported first, even when
        // offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // Both callbacks below hide this dialog, on either the error or the response path.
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
        map.put("serviceType", "2");
        map.put("targetId", mTargetId);
        map.put("creator", getUserId());
        map.put("type", "2");
        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("illustration", mTechnicalOutputDemand);
        // Gson turns the flat map into a single JSON object that is posted as the request body.
        String s = new Gson().toJson(map);

        OkHttpUtils.postString()
                .url("http://www.app-backend.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("发布技术输出，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a 200 code closes the host activity; other codes just dismiss the
                        // dialog and leave the form open for another try.
                        if (checkCode(response) == 200) {
                            showToast("发布技术输出成功~~");
                            mActivity.finish();
                        }
                    }
                });
    }
}
