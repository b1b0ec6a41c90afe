/*
 * Collects a financing-service listing from the user, checks it and posts it to the server as
 * JSON. Typed values are read from the edit texts only at submit time. Picked or separately
 * entered values are held in String fields that stay null until chosen: company type, financing
 * way, industry, area, company brief and financing note. Those values arrive three ways: option
 * pickers set up in initMyView, results in onActivityResult, and an event-bus message in
 * onEventMainThread for the industry. When a serviceDetail extra is passed, setData fills every
 * field first, so the same form re-edits an existing entry and sends its target id back.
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
 * 首页-发布融资服务
 */

public class FinancingServiceActivity extends BaseActivity {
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
    @BindView(R.id.tv_financing_service_industry_category)
    public TextView mTv_financing_service_industry_category;
    @BindView(R.id.tv_financing_service_area)
    public TextView mTv_financing_service_area;
    @BindView(R.id.et_financing_service_price)
    public MyEditText mEt_financing_service_price;
    @BindView(R.id.tv_financing_service_financing_way)
    public TextView mTv_financing_service_financing_way;
    @BindView(R.id.tv_financing_service_demand)
    public TextView mTv_financing_service_demand;

    /**
     * Both pickers are built once in initMyView and shown again on each tap of their rows, so the
     * listener set there handles every later selection.
     */
    private OptionsPicker mCompanyTypeOptionsPicker, mInvetmentWayOptionsPicker;
    /**
     * Selected codes and entered texts. Each stays null until it is picked, entered on another
     * screen or loaded by setData, and commit uses null to detect missing input. Type and way hold
     * 1-based codes as strings.
     */
    private String mChoiceIndustryCategoryId, mAreaId, mCompanyType, mFinancingWay, mCompanyBrief, mFinancingDemand;

    /**
     * Sent as targetId in the request. It is an empty string for a new listing and is replaced by
     * the loaded detail's id when re-editing.
     */
    private String mTargetId = "";

    @Override
    protected int initView() {
        return R.layout.activity_financing_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initWhiteStatusBar();
        initTitleBarName("融资服务");

        //单位类型选择器
        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        // The picker reports option1 as a 0-based index into the list from
        // OtherUtil.getCompanyType(), and the label is looked up with that same index.
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String companyType = OtherUtil.getCompanyTypeByIndex(option1);
                mTv_publish_service_company_type.setText(companyType);
                // Stored as a 1-based code. Choosing the third entry gives option1 = 2, which
                // stores "3"; setData subtracts 1 again to find the label when re-editing.
                mCompanyType = String.valueOf(option1 + 1);
            }
        });

        //融资方式选择器
        mInvetmentWayOptionsPicker = new OptionsPicker(mActivity, "融资方式");
        mInvetmentWayOptionsPicker.setPicker(OtherUtil.getInvetmentWay());
        mInvetmentWayOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // The label comes from the financing-way list, despite the local variable name.
                // The stored code is again option1 + 1, so the first way becomes "1".
                String companyType = OtherUtil.getInvetmentWayByIndex(option1);
                mTv_financing_service_financing_way.setText(companyType);
                mFinancingWay = String.valueOf(option1 + 1);
            }
        });

        //重新编辑
        ServiceDetailBean.ServiceDetail serviceDetail= (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");
        // The extra is present only when the screen is opened to re-edit. The form is filled after
        // both pickers exist, so their labels can be looked up.
        if (serviceDetail!=null){
            setData(serviceDetail);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_financing_service_demand, R.id.btn_financing_service_commit,
            R.id.ll_financing_service_financing_way, R.id.ll_financing_service_area,
            R.id.ll_financing_service_industry_category, R.id.ll_publish_service_company_type,
            R.id.ll_publish_service_company_brief})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_financing_service_industry_category:
                // The industry screen is started without asking for a result. Its choice comes
                // back as an event with tag 15, which onEventMainThread handles. The two flags are
                // passed to that screen as given.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.ll_financing_service_area:
                // Uses request code 21; onActivityResult accepts the area only when the result
                // code is 22, so a cancelled choice leaves the previous area in place.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            case R.id.ll_financing_service_financing_way:
                mInvetmentWayOptionsPicker.show();
                break;
            case R.id.ll_financing_service_demand:
                // Both text-entry launches share request code 26. The resultCode extra (28 here,
                // 27 for the brief) matches the result code that onActivityResult checks to decide
                // which field receives the text.
                bundle = new Bundle();
                bundle.putString("titleBarName", "融资说明");
                bundle.putString("editTextHint", "请输入融资说明");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.btn_financing_service_commit:
                // The keyboard is hidden using the title field's window before validation runs and
                // any toast appears.
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);

                commit();
                break;
            case R.id.ll_publish_service_company_brief:
                bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.ll_publish_service_company_type:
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

        //所属区域
        if (requestCode == 21 && resultCode == 22) {
            // Only the area id is kept for the request; the readable detail string is just
            // displayed.
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_financing_service_area.setText(choiceTheAreaDetail);
        }

        //公司简介
        if (requestCode == 26 && resultCode == 27) {
            // A returned empty string still counts as entered, because commit checks the brief
            // only for null.
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }

        //融资说明
        if (requestCode == 26 && resultCode == 28) {
            // The financing note is kept both for display and for the financeIllustration value
            // sent by commit.
            mFinancingDemand = data.getStringExtra("content");
            mTv_financing_service_demand.setText(mFinancingDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);

        // Events with other tags fall through the switch untouched, so this screen only reacts to
        // the industry choice.
        int tag = eventBean.getTag();
        switch (tag) {
            //选择的行业类别
            case 15:
                // The event object is cast to ChoiceIndustryCategoryBean. Its detail trade code
                // becomes the tradeId sent on submit, and its name is only displayed.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_financing_service_industry_category.setText(detailTradeName);
                break;
        }
    }

    /**
     * 重新编辑
     */
    private void setData(ServiceDetailBean.ServiceDetail serviceDetail){
        // Keeping the loaded id makes commit send targetId with the existing entry's id instead of
        // an empty string.
        mTargetId = serviceDetail.getTargetId();

        String title=serviceDetail.getTitle();

        String unitName=serviceDetail.getUnitName();
        String unitWebsit=serviceDetail.getUnitWebsit();
        mCompanyBrief=serviceDetail.getUnitDescription();
        // unitType is the 1-based code, while OtherUtil's label lookup takes a 0-based index. A
        // unitType of 2 therefore shows the second label and is sent again as "2".
        int unitType=serviceDetail.getUnitType();
        String companyType=OtherUtil.getCompanyTypeByIndex(unitType-1);
        mCompanyType= String.valueOf(unitType);
        String contacts=serviceDetail.getContacts();
        String phone=serviceDetail.getPhone();
        String fax=serviceDetail.getFax();

        mEt_publish_service_company_name.setText(unitName);
        mEt_publish_service_company_website.setText(unitWebsit);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(companyType);
        mEt_publish_service_company_contact.setText(contacts);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);

        mEt_publish_service_title.setText(title);

        //融资信息
        mChoiceIndustryCategoryId=serviceDetail.getTradeId();
        // Setting both ids here lets commit pass the industry and area checks without the user
        // choosing them again.
        mAreaId=serviceDetail.getAreaId();

        String trade=serviceDetail.getTrade();
        String area=serviceDetail.getArea();
        String financeAmount=serviceDetail.getFinanceAmount();
        // financeMode is handled like unitType: the same code is stored for resubmission and the
        // label is looked up at financeMode - 1.
        int financeMode=serviceDetail.getFinanceMode();
        mFinancingWay= String.valueOf(financeMode);
        String invetmentWay=OtherUtil.getInvetmentWayByIndex(financeMode-1);
        mFinancingDemand=serviceDetail.getFinanceIllustration();
        mTv_financing_service_industry_category.setText(trade);
        mTv_financing_service_area.setText(area);
        mEt_financing_service_price.setText(financeAmount);
        mTv_financing_service_financing_way.setText(invetmentWay);
        mTv_financing_service_demand.setText(mFinancingDemand);
    }

    /**
     * 提交
     */
    private void commit() {
        // Checks run in screen order and stop at the first failure with a toast, so nothing is
        // sent until every required value is present.
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }

        //单位网址非必填，有输入时需验证
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional; only a non-empty value is run through OtherUtil.isWebsite.
        if (!TextUtils.isEmpty(company_website)){
            if (!OtherUtil.isWebsite(company_website)) {
                showToast("请输入正确的单位网址~~");
                return;
            }
        }

        // Brief, type, industry, area, way and note are checked only for null, because they are
        // set by pickers or other screens rather than typed here.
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
        // The number is accepted if it passes either the landline check or the mobile check.
        if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
            showToast("请输入正确的电话或手机~~");
            return;
        }

        //传真非必填
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();

        // The title field is checked only after all company fields have passed.
        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }

        if (null == mChoiceIndustryCategoryId) {
            showToast("请选择所属行业~~");
            return;
        }

        if (null == mAreaId) {
            showToast("请选择所属区域~~");
            return;
        }

        String financing_service_price = mEt_financing_service_price.getText().toString().trim();
        // The amount is required but is sent as typed; no numeric format is checked here.
        if (TextUtils.isEmpty(financing_service_price)) {
            showToast("请输入融资金额");
            return;
        }

        if (null == mFinancingWay) {
            showToast("请选择融资方式~~");
            return;
        }

        if (null == mFinancingDemand) {
            showToast("请输入融资说明~~");
            return;
        }

        // Network availability is checked last, only after all input has passed validation.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        //提交中
        mLoadingDialogUtil.showLoading("正在提交...");

        // The keys are the field names of the request body. Website and fax are sent as empty
        // strings when nothing was entered.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);

        map.put("title", service_title);
        // serviceType is always sent as 6 from this screen.
        map.put("serviceType", String.valueOf(6));
        map.put("targetId", mTargetId);
        // The creator value comes from getUserId_2() in the base activity.
        map.put("creator", getUserId_2());

        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("areaId", mAreaId);
        map.put("financeAmount", financing_service_price);
        map.put("financeMode", mFinancingWay);
        map.put("financeIllustration", mFinancingDemand);

        // The map is serialized with Gson and posted as an application/json body.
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
                        // The loading dialog is hidden in both callbacks, so it does not stay up
                        // after the request ends.
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("发布融资服务，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();

                        // Only a code of 200 from checkCode shows success and closes the screen.
                        // Any other code leaves the form filled, so the user can submit again.
                        int code = checkCode(response);
                        if (code == 200) {
                            showToast("发布融资服务成功~~");
                            finish();
                        }
                    }
                });
    }
}
