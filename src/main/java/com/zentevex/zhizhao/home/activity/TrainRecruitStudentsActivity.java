/*
 * Collects a training-enrollment service listing (company details, industry, area and enrollment
 * brochure) and posts it as one JSON object. initMyView builds the company-type picker and, when a
 * "serviceDetail" extra is present, prefills every field through setData so an existing listing
 * can be edited. click sends each row to its own sub-screen, and the choices come back through
 * onActivityResult (area, brief, brochure), through event tag 15 (industry) or through
 * onOptionsSelect (company type). The m* string fields hold those choices, with null meaning not
 * chosen yet, and commit reads them, validates in a fixed order and submits.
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

/**
 * Implements the picker's select listener so the company-type picker reports its choice to
 * onOptionsSelect on this activity.
 */
public class TrainRecruitStudentsActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.tv_train_recruit_stuents_industry_category)
    public TextView mTv_train_recruit_stuents_industry_category;
    @BindView(R.id.tv_train_recruit_stuents_area)
    public TextView mTv_train_recruit_stuents_area;
    @BindView(R.id.tv_train_recruit_stuents_demand)
    public TextView mTv_train_recruit_stuents_demand;
    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;
    @BindView(R.id.tv_publish_service_company_type)
    public TextView mTv_publish_service_company_type;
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
    /**
     * Trade code from the industry event or from setData; commit refuses to submit while it is
     * still null.
     */
    private String mChoiceIndustryCategoryId;
    /**
     * Area id from ChoiceTheAreaActivity (request 21, result 22) or from setData; null blocks
     * commit.
     */
    private String mAreaId;
    //招生简章
    private String mTrainRecruitStudentDemand;
    /**
     * Unit description returned by InputActivity under result code 27; commit checks it only for
     * null.
     */
    private String mCompanyBrief;
    /**
     * One-based company-type code kept as a string, so picker index 0 is stored as "1"; setData
     * stores the server's unitType unchanged.
     */
    private String mCompanyType;
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * Sent as "targetId"; it stays the empty string for a new listing, and setData replaces it
     * with the detail's target id when editing.
     */
    private String mTargetId="";

    @Override
    protected int initView() {
        return R.layout.activity_train_recruit_students;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("培训招生");
        // Built once and reused on every tap of the type row; the index it reports is passed to
        // getCompanyTypeByIndex, so both OtherUtil lists are read by the same index.
        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
        Intent intent = getIntent();
        // Without this extra every field starts empty and the screen creates a new listing; with
        // it, setData fills fields and state before any user input.
        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail) intent.getSerializableExtra("serviceDetail");
        if(serviceDetail!=null){
            //设置数据
            setData(serviceDetail);
        }
    }

    @OnClick({R.id.iv_title_bar_back,R.id.ll_train_recruit_stuents_industry_category, R.id.ll_train_recruit_stuents_area, R.id.ll_train_recruit_stuents_demand, R.id.btn_train_recruit_stuents_commit,R.id.ll_publish_service_company_brief, R.id.ll_publish_service_company_type})
    public void click(View v){
        switch(v.getId()){
            // Started without a result code; the chosen industry returns instead as an event with
            // tag 15, handled in onEventMainThread.
            case R.id.ll_train_recruit_stuents_industry_category://培训行业
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.ll_train_recruit_stuents_area://区域
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            // Brochure and brief share request code 26; the "resultCode" extra (28 here, 27 for
            // the brief) is what onActivityResult uses to tell them apart, and maxLength is 200
            // here versus 500 for the brief.
            case R.id.ll_train_recruit_stuents_demand://招生简章
                bundle = new Bundle();
                bundle.putString("titleBarName", "招生简章");
                bundle.putString("editTextHint", "请输入招生简章");
                bundle.putInt("maxLength",200);
                bundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class,bundle,26);
                break;
            case R.id.btn_train_recruit_stuents_commit://提交
                OtherUtil.hideKeyBoard(mActivity,mEt_publish_service_title);
                commit();
                break;
            case R.id.ll_publish_service_company_brief://单位简介
                bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength",500);
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class,bundle,26);
                break;
            case R.id.ll_publish_service_company_type://单位类型
                mCompanyTypeOptionsPicker.show();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs both the request and the result code to match, so a cancelled screen
        // leaves the earlier value and data is read only on a match.
        if(requestCode==21 && resultCode==22){
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_train_recruit_stuents_area.setText(choiceTheAreaDetail);
        }

        if(requestCode==26 && resultCode==27){//单位简介
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }

        if(requestCode==26 && resultCode==28){//招生简章
            mTrainRecruitStudentDemand = data.getStringExtra("content");
            mTv_train_recruit_stuents_demand.setText(mTrainRecruitStudentDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch(tag){
            // Tag 15 carries a ChoiceIndustryCategoryBean: the trade code is kept for commit and
            // the detailed name is shown; other tags get only the base handling.
            case 15:
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();//详细的行业名字
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_train_recruit_stuents_industry_category.setText(detailTradeName);
                break;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String typeName = OtherUtil.getCompanyTypeByIndex(option1);
        mTv_publish_service_company_type.setText(typeName);
        // Picker indices start at 0 but the stored code starts at 1, e.g. option1 = 2 gives "3";
        // setData reverses this with unitType - 1.
        mCompanyType = String.valueOf(option1 + 1);
    }

    /**
     * 设置数据
     * @param serviceDetail 详情对象
     */
    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {
        // Fills every state field as well as the views, so an edited listing passes commit's null
        // checks without reopening any picker; e.g. unitType 3 is shown as the name at index 2.
        mTargetId=serviceDetail.getTargetId();
        /** 标题 */
        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        // Display name comes from the zero-based index while mCompanyType keeps the one-based
        // server value.
        String unitTypeName = OtherUtil.getCompanyTypeByIndex(unitType - 1);
        mCompanyType = String.valueOf(unitType);
        /** 联系人 */
        String contacts = serviceDetail.getContacts();
        /** 电话号码 */
        String phone = serviceDetail.getPhone();
        /** 传真 */
        String fax = serviceDetail.getFax();
        mEt_publish_service_company_name.setText(unitName);
        mEt_publish_service_company_website.setText(unitWebsit);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(unitTypeName);
        mEt_publish_service_company_contact.setText(contacts);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);
        mEt_publish_service_title.setText(title);

        /** 行业 */
        String tradeId = serviceDetail.getTradeId();
        // Trade and area ids go into state for commit, while the trade and area names below are
        // only displayed.
        mChoiceIndustryCategoryId=tradeId;
        /** 区域 */
        String areaId = serviceDetail.getAreaId();
        mAreaId=areaId;
        String trade = serviceDetail.getTrade();
        String area = serviceDetail.getArea();
        /** 招生简章 */
        String brochure = serviceDetail.getBrochure();
        mTrainRecruitStudentDemand=brochure;
        /** 行业显示 */
        mTv_train_recruit_stuents_industry_category.setText(trade);
        /** 区域显示 */
        mTv_train_recruit_stuents_area.setText(area);
        /** 招生简章显示 */
        mTv_train_recruit_stuents_demand.setText(brochure);
    }

    /**
     * 提交
     */
    private void commit() {

        // Checks run in a fixed order and return at the first failure with one toast, so each tap
        // reports a single problem; the network check comes after all field checks.
        String company_name = mEt_publish_service_company_name.getText().toString().trim();//单位名称

        if(TextUtils.isEmpty(company_name)){
            showToast("请输入单位名称~~");
            return;
        }

        String company_website = mEt_publish_service_company_website.getText().toString().trim();//单位网址

        // The website is optional: only a non-empty value must pass isWebsite, and a blank one is
        // sent as an empty string.
        if(!TextUtils.isEmpty(company_website)){
           if(!OtherUtil.isWebsite(company_website)){
               showToast("请输入正确的单位网址~~");
               return;
           }
        }

        // Brief, type, industry, area and brochure are set only by sub-screens, the picker or
        // setData, so these checks test for null rather than emptiness.
        if(mCompanyBrief==null){
            showToast("请输入单位简介~~");
            return;
        }

        String company_contact = mEt_publish_service_company_contact.getText().toString().trim();//联系人

        if(TextUtils.isEmpty(company_contact)){
            showToast("请输入联系人~~");
            return;
        }

        if(mCompanyType==null){
            showToast("请选择单位类型~~");
            return;
        }

        String company_phone = mEt_publish_service_company_phone.getText().toString().trim();//电话

        if(TextUtils.isEmpty(company_phone)){
            showToast("请输入电话~~");
            return;
        }

        // The number is accepted if either the landline check or the mobile check passes; only
        // failing both stops the submit.
        if(!OtherUtil.isPhone(company_phone)){
            if(!OtherUtil.isMobile(company_phone)){
                showToast("请输入正确的电话或手机~~");
                return;
            }
        }

        // Fax has no check and is sent as typed, possibly empty.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();//传真

        String service_title = mEt_publish_service_title.getText().toString().trim();//服务标题

        if(TextUtils.isEmpty(service_title)){
            showToast("请输入服务标题~~");
            return;
        }

        if(mChoiceIndustryCategoryId== null){
            showToast("请选择培训行业~~");
            return;
        }

        if(mAreaId==null)
        {
            showToast("请选择所属区域~~");
            return;
        }

        if(mTrainRecruitStudentDemand==null){
            showToast("请输入招生简章~~");
            return;
        }

        if(!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");
            return;
        }

        // The loading dialog shown here is hidden in both onError and onResponse.
        mLoadingDialogUtil.showLoading("正在提交...");

        Map<String,String> map = new HashMap<>();
        map.put("unitName",company_name);
        map.put("unitWebsit",company_website);
        map.put("unitDescription",mCompanyBrief);
        map.put("unitType",mCompanyType);
        map.put("contacts",company_contact);
        map.put("phone",company_phone);
        map.put("fax",company_fax);
        map.put("title",service_title);
        // serviceType is fixed to "9" for this screen; creator comes from getUserId_2().
        map.put("serviceType","9");
        map.put("creator",getUserId_2());
        map.put("targetId",mTargetId);
        map.put("tradeId",mChoiceIndustryCategoryId);
        map.put("areaId",mAreaId);
        map.put("brochure",mTrainRecruitStudentDemand);

        // Gson turns the flat string map into one JSON object, posted as the body with an
        // application/json media type.
        String json = new Gson().toJson(map);

        OkHttpUtils
                .postString()
                .url("http://www.service-host.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                       mLoadingDialogUtil.hideHintDialog();
                        showToast("发布培训招生，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                       mLoadingDialogUtil.hideHintDialog();
                        // Only status 200 shows the success toast and closes the screen; for any
                        // other code the screen stays open with the input intact, and checkCode's
                        // result decides the outcome.
                        int status_code = checkCode(response);
                        if(status_code ==200){
                            showToast("发布培训招生成功~~");
                            finish();
                        }
                    }
                });
    }
}
