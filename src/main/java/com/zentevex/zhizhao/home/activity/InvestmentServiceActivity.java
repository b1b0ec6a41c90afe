/*
 * Builds an investment-service post form that starts blank or is prefilled from a "serviceDetail"
 * extra when an existing service is edited. Typed fields live in the views. Unit type and
 * investment way come from two option pickers. The brief and the investment description come from
 * InputActivity, the area from ChoiceTheAreaActivity, and the industry category from an event sent
 * back after IndustryCategoryActivity. These chosen values are held in member fields, which
 * commit() checks, merges with the typed fields into one JSON object and posts, closing the screen
 * once the server reports success.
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
 * 投资服务页面
 */

public class InvestmentServiceActivity extends BaseActivity {

    /**
     * Its selection is stored as a 1-based code in mCompanyType.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * Its selection is stored as a 1-based code in mInvestmentWay.
     */
    private OptionsPicker mInvetmentWayOptionsPicker;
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
    @BindView(R.id.tv_investment_service_industry_category)
    public TextView mTv_investment_service_industry_category;
    @BindView(R.id.tv_investment_service_area)
    public TextView mTv_investment_service_area;
    @BindView(R.id.et_investment_service_price)
    public MyEditText mEt_investment_service_price;
    @BindView(R.id.tv_investment_service_investment_way)
    public TextView mTv_investment_service_investment_way;
    @BindView(R.id.tv_investment_service_demand)
    public TextView mTv_investment_service_demand;
    /**
     * These fields are filled by pickers, sub-screens, the event handler or setData, never read
     * back from views, and commit() treats null as "not chosen yet".
     */
    private String mCompanyType;
    private String mCompanyBrief;
    private String mChoiceIndustryCategoryId;
    private String mAreaId;
    private String mInvestmentDemand;
    private String mInvestmentWay;
    /**
     * Empty for a new post; setData replaces it with the edited service's id, and commit() always
     * sends it as "targetId".
     */
    private String mTargetId = "";

    @Override
    protected int initView() {
        return R.layout.activity_investment_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initWhiteStatusBar();

        initTitleBarName("投资服务");

        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        // The list order must match getCompanyTypeByIndex, because the listener maps option1 back
        // through it.
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String companyType = OtherUtil.getCompanyTypeByIndex(option1);
                mTv_publish_service_company_type.setText(companyType);
                // Stored 1-based: the first option (option1 = 0) gives "1", and setData undoes
                // this with unitType - 1.
                mCompanyType = String.valueOf(option1 + 1);
            }
        });

        mInvetmentWayOptionsPicker = new OptionsPicker(mActivity, "融资方式");
        mInvetmentWayOptionsPicker.setPicker(OtherUtil.getInvetmentWay());
        mInvetmentWayOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                String companyType = OtherUtil.getInvetmentWayByIndex(option1);
                mTv_investment_service_investment_way.setText(companyType);
                // Same 1-based rule as the unit type: option1 = 2 gives "3".
                mInvestmentWay = String.valueOf(option1 + 1);
            }
        });

        // Present only when editing; without it the form stays empty and targetId stays "".
        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail)getIntent().getSerializableExtra("serviceDetail");
        if (serviceDetail != null) {
            setData(serviceDetail);
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_investment_service_industry_category, R.id.ll_investment_service_area,
            R.id.ll_investment_service_demand, R.id.ll_publish_service_company_brief,
            R.id.btn_investment_service_commit, R.id.ll_publish_service_company_type, R.id.ll_investment_service_investment_way})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_publish_service_company_type:
                mCompanyTypeOptionsPicker.show();
                break;
            case R.id.ll_investment_service_investment_way:
                mInvetmentWayOptionsPicker.show();
                break;
            case R.id.btn_investment_service_commit:
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);
                commit();
                break;
            case R.id.ll_investment_service_industry_category:
                Bundle bundle = new Bundle();
                // Not started for a result: the chosen category comes back as an event with tag
                // 15, handled in onEventMainThread.
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.ll_investment_service_area:
                // Request code 21; onActivityResult only accepts the reply when it carries result
                // code 22.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            case R.id.ll_publish_service_company_brief:
                Bundle bundle_2 = new Bundle();
                bundle_2.putString("titleBarName", "单位简介");
                bundle_2.putString("editTextHint", "请输入单位简介");
                bundle_2.putInt("maxLength", 500);
                // Brief and description share request code 26, so this result code (27 here, 28
                // for the description) is what tells onActivityResult which field the returned
                // text fills.
                bundle_2.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle_2, 26);
                break;
            case R.id.ll_investment_service_demand:
                Bundle bundle_3 = new Bundle();
                bundle_3.putString("titleBarName", "投资说明");
                bundle_3.putString("editTextHint", "请输入投资说明");
                bundle_3.putInt("maxLength", 500);
                bundle_3.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle_3, 26);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other combination, such as leaving the area screen without choosing, keeps the
        // previous area.
        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_investment_service_area.setText(choiceTheAreaDetail);
        }
        // For example, InputActivity finishing with 27 fills the brief, while 28 below fills the
        // investment description.
        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
        if (requestCode == 26 && resultCode == 28) {
            mInvestmentDemand = data.getStringExtra("content");
            mTv_investment_service_demand.setText(mInvestmentDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 15:
                // The trade code is kept for submission; the trade name is only shown.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_investment_service_industry_category.setText(detailTradeName);
                break;
        }
    }

    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {
        // Kept so that commit() sends it back as targetId and the post refers to the existing
        // service.
        mTargetId = serviceDetail.getTargetId();

        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        // The stored type is 1-based while the name lookup is 0-based, so type 1 shows the first
        // option name, and mCompanyType keeps the raw value to send back unchanged.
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

        // The ids are kept for submission, while the trade and area names below are only
        // displayed.
        mChoiceIndustryCategoryId = serviceDetail.getTradeId();
        mAreaId = serviceDetail.getAreaId();
        String trade = serviceDetail.getTrade();
        String area = serviceDetail.getArea();
        String investmentAmount = serviceDetail.getInvestmentAmount();
        int investmentMode = serviceDetail.getInvestmentMode();
        mInvestmentWay = String.valueOf(investmentMode);
        // Same 1-based to 0-based shift as unitType: mode 2 shows the second option name.
        String invetmentWay = OtherUtil.getInvetmentWayByIndex(investmentMode - 1);
        mInvestmentDemand = serviceDetail.getInvestmentIllustration();
        mTv_investment_service_industry_category.setText(trade);
        mTv_investment_service_area.setText(area);
        mEt_investment_service_price.setText(investmentAmount);
        mTv_investment_service_investment_way.setText(invetmentWay);
        mTv_investment_service_demand.setText(mInvestmentDemand);
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, so each tap
     * shows at most one message. Typed fields are trimmed and must be non-empty, while picked or
     * returned values only need to be non-null. The request is built only after every check and
     * the network check pass.
     */
    private void commit() {
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional: when empty the format check is skipped, but any non-empty value
        // must pass OtherUtil.isWebsite.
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
        } else {
            // Rejected only when the number matches neither the landline nor the mobile format.
            if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
                showToast("请输入正确的电话或手机~~");
                return;
            }
        }
        // The fax is optional and is sent as typed, even when empty.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();
        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }
        if (mChoiceIndustryCategoryId == null) {
            showToast("请选择所属行业~~");
            return;
        }
        if (mAreaId == null) {
            showToast("请选择所属区域~~");
            return;
        }
        String investment_service_price = mEt_investment_service_price.getText().toString().trim();
        if (TextUtils.isEmpty(investment_service_price)) {
            showToast("请输入投资金额");
            return;
        }
        if (mInvestmentWay == null) {
            showToast("请选择投资方式~~");
            return;
        }
        if (mInvestmentDemand == null) {
            showToast("请输入投资说明~~");
            return;
        }

        // This check runs after validation, so input errors are still reported while offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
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
        // Every post from this screen sends serviceType "7".
        map.put("serviceType", "7");
        map.put("targetId", mTargetId);
        // The creator id comes from BaseActivity's getUserId_2.
        map.put("creator", getUserId_2());
        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("areaId", mAreaId);
        map.put("investmentAmount", investment_service_price);
        map.put("investmentMode", mInvestmentWay);
        map.put("investmentIllustration", mInvestmentDemand);

        // Gson turns the map into one flat JSON object of string values, which is posted as the
        // application/json body.
        String s = new Gson().toJson(map);

        OkHttpUtils.postString()
                .url("http://www.service-host.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog opened before the request is closed on both the
                        // failure and the response paths.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("发布投资服务，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // The screen finishes only when checkCode returns 200; any other code
                        // leaves the form and its contents open so the user can submit again.
                        if (checkCode(response) == 200) {
                            showToast("发布投资服务成功~~");
                            finish();
                        }
                    }
                });
    }
}
