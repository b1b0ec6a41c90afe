/*
 * Builds a form for posting a business service and sends it to the server as JSON. initMyView sets
 * up two option pickers, whose listeners store 1-based codes. If the launching intent carries a
 * serialized service detail, setData fills every field and keeps its target id for the submission.
 * click opens a picker, starts InputActivity for one of the two long-text fields, or calls commit.
 * commit checks the fields in a fixed order and stops at the first failure with a toast, then
 * posts the map and closes the screen when the result code is 200.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyEditText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class BusinessServiceActivity extends BaseActivity {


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
    @BindView(R.id.tv_business_service_classify)
    public TextView mTv_business_service_classify;
    @BindView(R.id.tv_business_service_demand)
    public TextView mTv_business_service_demand;

    /**
     * Both pickers are built in initMyView, so they must exist before click can call show on them.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    private OptionsPicker mServiceClassifyOptionsPicker;
    /**
     * These four stay null until the user enters or picks a value, or setData fills them; commit
     * treats null as "not yet entered".
     */
    private String mCompanyBrief;
    /**
     * Holds the selected 1-based type code as a string, not the label shown on screen.
     */
    private String mCompanyType;
    private String mServiceClassify;
    private String mBussinessServiceDemand;
    /**
     * When nothing is prefilled this empty string is what gets sent as targetId; setData replaces
     * it with the detail's id.
     */
    private String mTargetId = "";


    @Override
    protected int initView() {
        return R.layout.activity_business_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("商务服务");


        //公司类型选择
        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picker index starts at 0 but the stored code starts at 1, so the first row
                // stores "1"; the label is still looked up by the raw index.
                mCompanyType = String.valueOf(options1+1);
                mTv_publish_service_company_type.setText(OtherUtil.getCompanyTypeByIndex(options1));
            }
        });

        //商务服务分类
        mServiceClassifyOptionsPicker = new OptionsPicker(mActivity,"服务分类");
        mServiceClassifyOptionsPicker.setPicker(OtherUtil.getBussinessServiceType());
        mServiceClassifyOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mTv_business_service_classify.setText(OtherUtil.getBussinessServiceTypeByIndex(options1));
                // Same off-by-one mapping as the company type: row index 2 is stored as code "3".
                mServiceClassify = String.valueOf(options1+1);
            }
        });


        // getSerializableExtra returns null when the extra is absent, and in that case the form
        // starts empty.
        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");
        if (serviceDetail != null) {
            setData(serviceDetail);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_business_service_classify, R.id.ll_publish_service_company_brief, R.id.ll_business_service_demand, R.id.btn_business_service_commit, R.id.ll_publish_service_company_type})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_business_service_classify:
                mServiceClassifyOptionsPicker.show();
                break;
            case R.id.ll_business_service_demand:
                // Both long-text fields use request code 26. onActivityResult tells them apart by
                // result code, 28 for this one and 27 for the brief, so these bundle values and
                // those checks must stay in step.
                Bundle bundle2 = new Bundle();
                bundle2.putString("titleBarName", "服务说明");
                bundle2.putString("editTextHint", "请输入服务说明");
                bundle2.putInt("maxLength", 200);
                bundle2.putInt("resultCode",28);
                startActivityForResult(InputActivity.class, bundle2,26);
                break;
            case R.id.btn_business_service_commit:
                // Hides the keyboard first so the validation toasts are not covered.
                OtherUtil.hideKeyBoard(mActivity,mEt_publish_service_title);
                commit();
                break;

            case R.id.ll_publish_service_company_brief:

                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode",27);
                startActivityForResult(InputActivity.class, bundle,26);

                break;
            case R.id.ll_publish_service_company_type:
                mCompanyTypeOptionsPicker.show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The entered text is read from the "content" extra and kept in the field so that commit
        // can send it.
        if (requestCode == 26 && resultCode == 27){
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
        if (requestCode == 26 && resultCode == 28){
            mBussinessServiceDemand = data.getStringExtra("content");
            mTv_business_service_demand.setText(mBussinessServiceDemand);
        }
    }


    /**
     * Reverses the picker mapping. A server code minus 1 is the label index, so unitType 3 shows
     * the label at index 2. The code itself is kept as "3", so resubmitting without a change posts
     * the same value.
     */
    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {
        mTargetId = serviceDetail.getTargetId();
        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType-1);
        mCompanyType = String.valueOf(unitType);
        String contacts = serviceDetail.getContacts();
        String phone = serviceDetail.getPhone();
        String fax = serviceDetail.getFax();

        mEt_publish_service_company_name.setText(unitName);
        mEt_publish_service_company_website.setText(unitWebsit);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(companyType);
        mEt_publish_service_company_contact.setText(contacts);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);
        mEt_publish_service_title.setText(title);

        int type = serviceDetail.getType();
        mServiceClassify = String.valueOf(type);
        String bussinessServiceType = OtherUtil.getBussinessServiceTypeByIndex(type - 1);

        mBussinessServiceDemand = serviceDetail.getIllustration();
        mTv_business_service_classify.setText(bussinessServiceType);
        mTv_business_service_demand.setText(mBussinessServiceDemand);
    }


    /**
     * Checks run in a fixed order and only the first missing or invalid field is reported. All
     * checks pass before the network check and the request.
     */
    private void commit() {
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional: it is checked only when non-empty, and an empty value is posted
        // as "".
        if (!TextUtils.isEmpty(company_website)) {
            if (!OtherUtil.isWebsite(company_website)) {
                showToast("请输入正确的单位网址~~");
                return;
            }
        }

        // The brief and the demand text are checked only against null, because they come from the
        // input screen or from the prefill and not from an edit box.
        if (mCompanyBrief == null) {
            showToast("请输入单位简介~~");
            return;
        }

        String company_contact = mEt_publish_service_company_contact.getText().toString().trim();
        if (TextUtils.isEmpty(company_contact)) {
            showToast("请输入联系人~~");
            return;
        }

        if (mCompanyType == null) {
            showToast("请选择单位类型~~");
            return;
        }

        String company_phone = mEt_publish_service_company_phone.getText().toString().trim();
        if (TextUtils.isEmpty(company_phone)) {
            showToast("请输入电话~~");
            return;
        } else {
            // A number passes if it matches either the landline check or the mobile check.
            if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
                showToast("请输入正确的联系电话或手机~~");
                return;
            }
        }

        // The fax is optional and is sent as typed, possibly empty.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();


        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }

        if (mServiceClassify == null) {
            showToast("请选择服务分类~~");
            return;
        }

        if (mBussinessServiceDemand == null) {
            showToast("请输入服务说明~~");
            return;
        }

        // The connectivity check comes after all field checks, so its message appears only for a
        // complete form.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // Both callbacks below hide this dialog, so it does not outlive the request.
        mLoadingDialogUtil.showLoading("正在提交...");

        Map<String, String> params = new HashMap<>();
        params.put("unitName", company_name);
        params.put("unitWebsit", company_website);
        params.put("unitDescription", mCompanyBrief);
        params.put("unitType", mCompanyType);
        params.put("contacts", company_contact);
        params.put("phone", company_phone);
        params.put("fax", company_fax);
        params.put("title", service_title);
        // serviceType is always "1" here; the user's classification goes in "type".
        params.put("serviceType", "1");
        params.put("type", mServiceClassify);
        params.put("creator", getUserId_2());
        params.put("targetId", mTargetId);
        params.put("illustration", mBussinessServiceDemand);

        // Gson turns the map into one flat JSON object whose values are all strings.
        String s = new Gson().toJson(params);

        OkHttpUtils.postString()
                .url("http://www.app-host.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("发布商务服务，请求失败~~");
                        mLoadingDialogUtil.hideHintDialog();
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a 200 code from checkCode closes the screen; otherwise the form
                        // stays filled for another try.
                        if (checkCode(response) == 200) {
                            showToast("发布商务服务成功~~");
                            finish();
                        }
                    }
                });

    }
}
