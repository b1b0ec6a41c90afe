/*
 * Fragment form that collects a unit's details and a consultation request, checks them, and posts
 * them as JSON to the service endpoint. Setup waits in initData until the host activity exists and
 * the page is visible. It then builds the unit-type picker and, if setServiceDetail supplied a
 * detail beforehand, fills the form from it. The brief and the consultation description come back
 * from InputActivity through onActivityResult, the industry arrives as an event, and the unit type
 * comes from the picker callback. Each lands in a field that commit later reads. commit validates
 * in a fixed order, stopping at the first failure with a toast, and closes the host activity when
 * the server answers 200.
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
 * 发布提供咨询
 */
public class ProvideConsultationFragment extends BaseFragment implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * These views are assigned by the companion binder's constructor and nulled in its unbind, so
     * they can only be used between those two calls.
     */
    @BindView(R.id.et_publish_service_company_name) public MyEditText mEt_publish_service_company_name;
    @BindView(R.id.et_publish_service_company_website) public MyEditText mEt_publish_service_company_website;
    @BindView(R.id.tv_publish_service_company_brief) public TextView mTv_publish_service_company_brief;
    @BindView(R.id.tv_publish_service_company_type) public TextView mTv_publish_service_company_type;
    @BindView(R.id.et_publish_service_company_contact) public MyEditText mEt_publish_service_company_contact;
    @BindView(R.id.et_publish_service_company_phone) public MyEditText mEt_publish_service_company_phone;
    @BindView(R.id.et_publish_service_company_fax) public MyEditText mEt_publish_service_company_fax;
    @BindView(R.id.et_publish_service_title) public MyEditText mEt_publish_service_title;
    @BindView(R.id.tv_consultancy_expert_industry_category) public TextView mTv_consultancy_expert_industry_category;
    @BindView(R.id.tv_consultancy_expert_demand) public TextView mTv_consultancy_expert_demand;

    /**
     * Set only in onActivityCreated; together with mIsVisibleToUser it decides whether initData
     * may do its setup.
     */
    private boolean mActivityCreated;
    /**
     * 是否初始化过加载数据
     */
    private boolean mInitData;

    // 单位简介
    private String mCompanyBrief;
    // 单位类型
    private String mCompanyType;
    /**
     * 选择单位类型选择器
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    // 选中的行业类型Id
    private String mChoiceIndustryCategoryId;
    // 专家咨询需求
    private String mConsultancyExpertDemand;
    // 服务详情
    private ServiceDetailBean.ServiceDetail mServiceDetail;
    // 目标id
    private String mTargetId = "";

    /**
     * Must be called before initData gets past its guards for the form to be prefilled; a later
     * call only stores the detail, because setData runs just once, inside initData.
     */
    public void setServiceDetail(ServiceDetailBean.ServiceDetail serviceDetail) {
        this.mServiceDetail = serviceDetail;
    }

    @Override
    public View initView() {
        View rootView = mLayoutInflater.inflate(R.layout.consultancy_expert_fragment_view, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData is tried again here because it returned early while this flag was false; its
        // own guards make a repeated call do nothing.
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (!mIsVisibleToUser || !mActivityCreated) { // 如果页面没有显示，或者没有被创建
            return;
        }
        if (mInitData) { // 如果已经被初始化过
            return;
        }
        // The flag is set before the setup, so any later call returns at the check above, keeping
        // one picker and one prefill per fragment instance.
        mInitData = true;

        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        // The listener is this fragment, so a selection arrives in onOptionsSelect with the chosen
        // row index.
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());

        // Without a detail the form starts empty and mTargetId keeps its initial value.
        if (this.mServiceDetail != null) {
            setData();
        }
    }

    @OnClick ({R.id.ll_consultancy_expert_industry_category, R.id.ll_consultancy_expert_demand, R.id.btn_consultancy_expert_commit
        , R.id.ll_publish_service_company_brief, R.id.ll_publish_service_company_type})
    public void click(View view) {
        // Both text-input branches start InputActivity with request code 26 and pass the result
        // code it should return in the resultCode extra: 27 for the brief (up to 500 chars) and 28
        // for the consultation description (up to 200 chars).
        switch (view.getId()) {
            case R.id.ll_consultancy_expert_industry_category :
                Bundle industryCategoryBundle = new Bundle();
                // The industry screen is not started for a result; its choice comes back through
                // onEventMainThread.
                industryCategoryBundle.putBoolean("isSetResult", true);
                industryCategoryBundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, industryCategoryBundle);
                break;
            case R.id.ll_consultancy_expert_demand :
                Bundle demandBundle = new Bundle();
                demandBundle.putString("titleBarName", "咨询说明");
                demandBundle.putString("editTextHint", "请输入咨询说明");
                demandBundle.putInt("maxLength", 200);
                demandBundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, demandBundle, 26);
                break;
            case R.id.btn_consultancy_expert_commit :
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);
                commit();
                break;
            case R.id.ll_publish_service_company_brief :
                Bundle briefBundle = new Bundle();
                briefBundle.putString("titleBarName", "单位简介");
                briefBundle.putString("editTextHint", "请输入单位简介");
                briefBundle.putInt("maxLength", 500);
                briefBundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, briefBundle, 26);
                break;
            case R.id.ll_publish_service_company_type :
                // The picker exists only after initData has run past its guards, since it is
                // created there.
                mCompanyTypeOptionsPicker.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both text screens were started with request 26, so the result code alone tells them
        // apart; the returned content replaces the stored text and its label.
        if (requestCode == 26 && resultCode == 27) { // 单位简介
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
        if (requestCode == 26 && resultCode == 28) { // 咨询说明
            mConsultancyExpertDemand = data.getStringExtra("content");
            mTv_consultancy_expert_demand.setText(mConsultancyExpertDemand);
        }

    }

    @Override
    protected void onEventMainThread(BaseEventBean msg) {
        super.onEventMainThread(msg);
        int tag = msg.getTag();
        switch (tag) {
            // The event's object is cast to ChoiceIndustryCategoryBean; its detail trade code
            // becomes the id later sent as tradeId, and its name is shown.
            case 15 :
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) msg.getObject();
                String detailIndustryCategory = choiceIndustryCategoryBean.getDetailTradeName();

                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_consultancy_expert_industry_category.setText(detailIndustryCategory);

                break;
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // options1 is the zero-based row, while the stored value is one-based: row 0 is sent as
        // unitType "1", row 2 as "3"; options2 and options3 are ignored.
        String companyType = OtherUtil.getCompanyTypeByIndex(options1);
        mTv_publish_service_company_type.setText(companyType);
        // 单位类型从1开始编号
        mCompanyType = String.valueOf(options1 + 1);
    }

    private void setData() {
        // Copies the detail into both the widgets and the fields commit reads, so an unchanged
        // form can be submitted as is; mTargetId is only ever set here.
        mTargetId = mServiceDetail.getTargetId();

        String title = mServiceDetail.getTitle();
        String companyName = mServiceDetail.getUnitName();
        String companyWebsite = mServiceDetail.getUnitWebsit();

        mCompanyBrief = mServiceDetail.getUnitDescription();

        int unitType = mServiceDetail.getUnitType();
        // Inverse of onOptionsSelect: a stored unitType of 3 shows the label at picker index 2 and
        // keeps "3" as the value to send.
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
        mCompanyType = String.valueOf(unitType);

        String contact = mServiceDetail.getContacts();
        String phone = mServiceDetail.getPhone();
        String fax = mServiceDetail.getFax();

        mEt_publish_service_company_name.setText(companyName);
        mEt_publish_service_company_website.setText(companyWebsite);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(companyType);
        mEt_publish_service_company_contact.setText(contact);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);
        mEt_publish_service_title.setText(title);

        // The industry id and label come from separate detail getters, matching what the event
        // handler sets for a new choice.
        mChoiceIndustryCategoryId = mServiceDetail.getTradeId();
        String outTrades = mServiceDetail.getTrade();
        mConsultancyExpertDemand = mServiceDetail.getIllustration();

        mTv_consultancy_expert_industry_category.setText(outTrades);
        mTv_consultancy_expert_demand.setText(mConsultancyExpertDemand);
    }

    /**
     * Fields are read and checked in form order, and the first failing check shows a toast and
     * returns, so nothing is sent. The website is checked only when non-blank, and the fax is
     * never checked. The brief, unit type, industry and description only need to be non-null,
     * meaning set by their input screens, the picker, the industry event or setData.
     */
    private void commit() {
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        String company_contact = "";
        String company_phone = "";
        String company_fax = "";
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }

        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        if (!TextUtils.isEmpty(company_website)) {
            boolean website = OtherUtil.isWebsite(company_website);
            if (!website) {
                showToast("请输入正确的单位网址~~");
                return;
            }
        }

        if (this.mCompanyBrief == null) {
            showToast("请输入单位简介~~");
            return;
        }

        company_contact = mEt_publish_service_company_contact.getText().toString().trim();
        if (TextUtils.isEmpty(company_contact)) {
            showToast("请输入联系人~~");
            return;
        }

        if (this.mCompanyType == null) {
            showToast("请选择单位类型~~");
            return;
        }

        company_phone = mEt_publish_service_company_phone.getText().toString().trim();
        if (TextUtils.isEmpty(company_phone)) {
            showToast("请输入电话~~");
            return;
        } else {
            // A number passes if either check accepts it, so both mobile and landline formats are
            // allowed.
            boolean isMobile = OtherUtil.isMobile(company_phone);
            boolean isPhone = OtherUtil.isPhone(company_phone);
            if (!isMobile && !isPhone) {
                showToast("请输入正确的电话或手机~~");
                return;
            }
        }

        company_fax = mEt_publish_service_company_fax.getText().toString().trim();

        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }

        if (mChoiceIndustryCategoryId == null) {
            showToast("请选择行业~~");
            return;
        }

        if (this.mConsultancyExpertDemand == null) {
            showToast("请输入咨询说明~~");
            return;
        }

        // The network is checked only after all input passes, so validation toasts always come
        // first.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The loading dialog opened here is hidden in both callbacks, on failure and on any parsed
        // response.
        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> params = new HashMap<>();
        params.put("unitName", company_name);
        params.put("unitWebsit", company_website);
        params.put("unitDescription", this.mCompanyBrief);
        params.put("unitType", this.mCompanyType);
        params.put("contacts", company_contact);
        params.put("phone", company_phone);
        params.put("fax", company_fax);
        params.put("title", service_title);
        // serviceType and type are fixed for this form; targetId carries what setData copied,
        // otherwise the field's initial value.
        params.put("serviceType", "11");
        params.put("targetId", this.mTargetId);
        params.put("creator", getUserId());
        params.put("type", "2");
        params.put("tradeId", this.mChoiceIndustryCategoryId);
        params.put("illustration", mConsultancyExpertDemand);

        // Gson turns the params map into one JSON object, which is sent as the raw request body
        // with an application/json media type.
        String json = new Gson().toJson(params);
        OkHttpUtils
            .postString()
            .url("http://www.service-portal.example:8087/app/service/service")
            .mediaType(MediaType.parse("application/json"))
            .content(json)
            .build()
            .execute(new HttpCallBack<BaseResultBean>() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("发布提供咨询，请求失败~~");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // checkCode receives the parsed result; only 200 counts as success and closes
                    // the host activity, while other codes just end with the dialog hidden.
                    int code = checkCode(response);
                    if (code == 200) {
                        showToast("发布提供咨询成功~~");
                        mActivity.finish();
                    }
                }
            });
    }
}
