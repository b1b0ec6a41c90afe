/*
 * Collects and submits a form for publishing an investment-attraction service. It can also
 * pre-fill the form from an existing entry passed as "serviceDetail". Names, website, contact,
 * phone, fax and title are read from edit fields at submit time. The brief, demand, area, industry
 * and company type come from pickers or other screens and are held in fields, where null means not
 * yet provided. commit checks the inputs in a fixed order and stops at the first failure with a
 * toast. It then posts the values as JSON with service type "5" and closes the screen only when
 * the response code is 200.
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
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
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

public class MerchantsServiceActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;
    @BindView(R.id.et_publish_service_company_name)
    public MyEditText mEt_publish_service_company_name;
    @BindView(R.id.et_publish_service_company_website)
    public MyEditText mEt_publish_service_company_website;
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
    @BindView(R.id.tv_merchans_service_industry_category)
    public TextView mTv_merchans_service_industry_category;
    @BindView(R.id.tv_merchans_service_the_area)
    public TextView mTv_merchans_service_the_area;
    @BindView(R.id.tv_merchans_service_demand)
    public TextView mTv_merchans_service_demand;

    /**
     * Lists the company types from OtherUtil.getCompanyType. The chosen index arrives in
     * onOptionsSelect.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * This field and the four below it stay null until a picker, another screen or setData fills
     * them. commit refuses to submit while any of the required ones is null.
     */
    private String mCompanyBrief;
    private String mChoiceIndustryCategoryId;
    private String mAreaId;
    private String mMerchansDemand;
    private String mCompanyType;
    /**
     * Stays empty for a new entry, and setData replaces it with the existing entry's id. Either
     * way it is sent as targetId.
     */
    private String mTargetId = "";

    @Override
    protected int initView() {
        return R.layout.activity_merchants_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initWhiteStatusBar();
        initTitleBarName("招商服务");

        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());


        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");

        if (serviceDetail != null) {
            setData(serviceDetail);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_merchans_service_commit, R.id.ll_publish_service_company_brief, R.id.ll_publish_service_company_type, R.id.ll_merchans_service_industry_category, R.id.ll_merchans_service_the_area, R.id.ll_merchans_service_demand})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            // This screen is started without a request code. The chosen category comes back as an
            // event with tag 15 in onEventMainThread, not through onActivityResult.
            case R.id.ll_merchans_service_industry_category:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.ll_merchans_service_the_area:
                // Request code 21 is answered with result code 22, carrying the area id and its
                // display text.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            case R.id.ll_merchans_service_demand:
                // InputActivity serves both the demand and the brief under request code 26. The
                // "resultCode" extra, 28 here and 27 for the brief, is the code onActivityResult
                // uses to tell the two results apart.
                Bundle bundle2 = new Bundle();
                bundle2.putString("titleBarName", "招商需求");
                bundle2.putString("editTextHint", "请输入招商需求");
                bundle2.putInt("maxLength", 500);
                bundle2.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle2, 26);
                break;
            case R.id.btn_merchans_service_commit:
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);

                commit();
                break;
            case R.id.ll_publish_service_company_brief:
                Bundle bundle1 = new Bundle();
                bundle1.putString("titleBarName", "单位简介");
                bundle1.putString("editTextHint", "请输入单位简介");
                bundle1.putInt("maxLength", 500);
                bundle1.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle1, 26);
                break;
            case R.id.ll_publish_service_company_type:
                mCompanyTypeOptionsPicker.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A branch runs only when both the request code and the result code match. Any other pair,
        // such as a cancelled screen, is ignored.
        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_merchans_service_the_area.setText(choiceTheAreaDetail);
        }

        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }

        if (requestCode == 26 && resultCode == 28) {
            mMerchansDemand = data.getStringExtra("content");
            mTv_merchans_service_demand.setText(mMerchansDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            // industry category selected
            case 15:
                // For tag 15 the event object is cast to ChoiceIndustryCategoryBean. Its detail
                // trade code becomes the tradeId sent on submit.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();

                mTv_merchans_service_industry_category.setText(detailTradeName);
                break;
        }
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 is zero-based, and it is stored one-based as the unitType value. Picking the
        // first type, index 0, shows its name and stores "1".
        String companyTypeByIndex = OtherUtil.getCompanyTypeByIndex(options1);
        mTv_publish_service_company_type.setText(companyTypeByIndex);
        mCompanyType = String.valueOf(options1 + 1);
    }

    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {
        mTargetId = serviceDetail.getTargetId();

        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        // This reverses the one-based mapping from onOptionsSelect. A unitType of 3 looks up index
        // 2 for the label and keeps "3" as the value to send.
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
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
        // The stored ids, brief and demand are restored here as well, so commit's null checks pass
        // without reselecting anything.
        mChoiceIndustryCategoryId = serviceDetail.getTradeId();
        mAreaId = serviceDetail.getAreaId();
        String trade = serviceDetail.getTrade();
        String area = serviceDetail.getArea();
        mMerchansDemand = serviceDetail.getAttractDemand();

        mTv_merchans_service_industry_category.setText(trade);
        mTv_merchans_service_the_area.setText(area);
        mTv_merchans_service_demand.setText(mMerchansDemand);
    }

    private void commit() {

        // Checks run in this order: name, website, brief, contact, type, phone, title, industry,
        // area, demand, then network. Only the first failing check is reported.
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }


        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional and is checked only when something was entered.
        if (!TextUtils.isEmpty(company_website)) {
            if (!OtherUtil.isWebsite(company_website)) {
                showToast("请输入正确的单位网址~~");
                return;
            }
        }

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
        }

        // The number is accepted if it passes either the landline check or the mobile check.
        if (!OtherUtil.isPhone(company_phone)) {
            if (!OtherUtil.isMobile(company_phone)) {
                showToast("请输入正确的电话或手机~~");
                return;
            }
        }


        // Fax is optional and is sent even when empty.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();

        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }


        if (mChoiceIndustryCategoryId == null) {
            showToast("请选择招商行业~~");
            return;
        }


        if (mAreaId == null) {
            showToast("请选择所属区域~~");
            return;
        }

        if (mMerchansDemand == null) {
            showToast("请输入招商需求~~");
            return;
        }

        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The loading dialog is hidden in both the error and the response callbacks.
        mLoadingDialogUtil.showLoading("正在提交...");

        Map<String, String> map = new HashMap<String, String>();
        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);
        map.put("title", service_title);
        map.put("serviceType", "5");
        map.put("targetId", mTargetId);
        // The creator is the current user id, taken from BaseActivity's getUserId_2.
        map.put("creator", getUserId_2());
        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("areaId", mAreaId);
        map.put("attractDemand", mMerchansDemand);

        // Gson writes the map as a flat JSON object of string fields, which becomes the request
        // body.
        Gson gson = new Gson();
        String json = gson.toJson(map);

        OkHttpUtils.postString().url("http://www.service-portal.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json")).content(json).build()
                .execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("招商服务发布，请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // Only code 200 shows the success toast and closes the screen. Any other code
                // leaves the form open, with the dialog already hidden.
                if (checkCode(response) == 200) {
                    showToast("发布寻求技术成功~~");
                    finish();
                }
            }
        });
    }

}
