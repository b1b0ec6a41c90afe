/*
 * Runs a form for publishing a job-wanted service entry, and can prefill it to edit an existing
 * one. Name, website, contact, phone, fax and title are typed straight into edit fields. The unit
 * brief and job-wanted text come back from InputActivity through onActivityResult, and the area
 * comes back from ChoiceTheAreaActivity the same way. The industry arrives as a tag-15 event in
 * onEventMainThread, and the unit type comes from an options picker. Setup waits in initData until
 * the fragment is visible and its activity exists. commit checks every field in a fixed order and
 * posts them all as one JSON object.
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

public class JobWantedFragment extends BaseFragment implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * Views filled in by JobWantedFragment_ViewBinding; they are null again after that binding is
     * unbound.
     */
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
    @BindView(R.id.tv_job_wanted_industry_category)
    public TextView mTv_job_wanted_industry_category;
    @BindView(R.id.tv_job_wanted_area)
    public TextView mTv_job_wanted_area;
    @BindView(R.id.tv_job_wanted_demand)
    public TextView mTv_job_wanted_demand;
    /**
     * Stays null until InputActivity returns a brief or setData copies one, and commit only tests
     * for null, so any returned text counts as entered.
     */
    private String mCompanyBrief;
    /**
     * Built once inside the guarded block of initData; the company-type row calls show on it.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * Holds the 1-based unit type as a string: picker option 0 is stored as "1", and setData
     * stores the detail's unitType unchanged.
     */
    private String mCompanyType;
    /**
     * Set by the tag-15 event or by setData; commit refuses to send while it is null.
     */
    private String mChoiceIndustryCategoryId;
    /**
     * Set from ChoiceTheAreaActivity's result or by setData.
     */
    private String mAreaId;
    /**
     * Holds the job-wanted text; null until filled, which commit rejects.
     */
    private String mJobWantedDemand;
    /**
     * Set in onActivityCreated so initData knows the views and activity exist.
     */
    private boolean mActivityCreated;
    /**
     * Makes the setup block in initData run at most once, however often initData is called.
     */
    private boolean mInitData;
    /**
     * Sent as targetId on every submission; it stays "" for a new entry and takes the detail's
     * target id once setData has run.
     */
    private String mTargetId = "";
    /**
     * When set before setup runs, its values prefill the form.
     */
    private ServiceDetailBean.ServiceDetail mServiceDetail;

    @Override
    public View initView() {
        // Inflates with no parent, so the base fragment decides where the view is attached.
        View job_wanted_view = mLayoutInflater.inflate(R.layout.job_wanted_view, null);
        return job_wanted_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The flag is set before initData is called, so setup can run here if the fragment is
        // already visible.
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        // All three conditions must hold: visible to the user (a flag kept by BaseFragment),
        // activity created, and not yet initialised.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
            mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
            // Fills the single picker column with the list from OtherUtil; onOptionsSelect maps
            // the chosen index back to a label through the same utility.
            mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());

            // Prefilling happens only here, so a detail passed after this block has run is not
            // shown.
            if (mServiceDetail != null) {
                setData();
            }
        }
    }

    /**
     * Shared handler for all six clickable views; the binding class routes each click here.
     */
    @OnClick({R.id.ll_job_wanted_industry_category, R.id.ll_job_wanted_area, R.id.ll_publish_service_company_type, R.id.ll_job_wanted_demand, R.id.btn_job_wanted_commit, R.id.ll_publish_service_company_brief})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_job_wanted_industry_category: {
                Bundle bundle = new Bundle();
                // IndustryCategoryActivity is started without a request code, so its choice comes
                // back through onEventMainThread with tag 15, not through onActivityResult.
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
            }
            break;
            case R.id.ll_job_wanted_area: {
                // Request code 21; onActivityResult accepts only result code 22 for it.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
            }
            break;
            case R.id.ll_job_wanted_demand: {
                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "求职信息");
                bundle.putString("editTextHint", "请输入求职信息");
                // Both InputActivity launches use request code 26 and differ only in the
                // resultCode passed in the bundle: 28 for the job-wanted text here and 27 for the
                // brief.
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle, 26);
            }
            break;
            case R.id.btn_job_wanted_commit: {
                commit();
            }
            break;
            case R.id.ll_publish_service_company_brief: {
                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle, 26);
            }
            break;
            case R.id.ll_publish_service_company_type: {
                // Relies on initData having built the picker already.
                mCompanyTypeOptionsPicker.show();
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reads the area id for commit and the readable area text for the row.
        if (requestCode == 21) {
            if (resultCode == 22) {
                mAreaId = data.getStringExtra("choiceTheAreaId");
                String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
                mTv_job_wanted_area.setText(choiceTheAreaDetail);
            }
        }

        if (requestCode == 26) {
            // Result code 27 marks the brief, matching the resultCode put in the bundle when the
            // brief row was clicked.
            if (resultCode == 27) {
                mCompanyBrief = data.getStringExtra("content");
                mTv_publish_service_company_brief.setText(mCompanyBrief);
            }
        }

        if (requestCode == 26) {
            // Result code 28 marks the job-wanted text, so both answers can share request code 26.
            if (resultCode == 28) {
                mJobWantedDemand = data.getStringExtra("content");
                mTv_job_wanted_demand.setText(mJobWantedDemand);
            }
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Only tag 15 is handled here; other tags get only the base class handling from super.
        int tag = eventBean.getTag();

        switch (tag) {
            case 15: {
                // A tag-15 event is expected to carry a ChoiceIndustryCategoryBean, whose trade
                // code becomes the tradeId that is sent.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_job_wanted_industry_category.setText(detailTradeName);
            }
            break;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // Only the first column is used. For example, option1 = 2 shows getCompanyTypeByIndex(2)
        // and stores "3" as the unit type.
        String companyType = OtherUtil.getCompanyTypeByIndex(option1);
        mTv_publish_service_company_type.setText(companyType);
        mCompanyType = String.valueOf(option1 + 1);
    }

    /**
     * Must be called before initData's guarded block runs, or the values are never put into the
     * form.
     */
    public void setServiceDetail(ServiceDetailBean.ServiceDetail serviceDetail) {
        this.mServiceDetail = serviceDetail;
    }

    /**
     * Copies a saved entry into both the views and the fields commit reads, so an unchanged form
     * can be submitted again as it is.
     */
    private void setData() {
        mTargetId = mServiceDetail.getTargetId();
        String title = mServiceDetail.getTitle();
        String unitName = mServiceDetail.getUnitName();
        String unitWebsit = mServiceDetail.getUnitWebsit();
        mCompanyBrief = mServiceDetail.getUnitDescription();
        int unitType = mServiceDetail.getUnitType();
        // Reverses the 1-based mapping in onOptionsSelect: unitType 3 shows the label at index 2,
        // and "3" is kept for sending.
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

        // Storing the ids, and not only the display text, lets commit's null checks pass without
        // opening the pickers again.
        mChoiceIndustryCategoryId = mServiceDetail.getTradeId();
        mAreaId = mServiceDetail.getAreaId();

        String trade = mServiceDetail.getTrade();
        String area = mServiceDetail.getArea();
        mJobWantedDemand = mServiceDetail.getInfo();

        mTv_job_wanted_industry_category.setText(trade);
        mTv_job_wanted_area.setText(area);
        mTv_job_wanted_demand.setText(mJobWantedDemand);
    }

    /**
     * Checks in this order: name, website, brief, contact, unit type, phone present, phone format,
     * title, industry, area, job-wanted text, network. The first failure shows a toast and nothing
     * is sent.
     */
    private void commit() {
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
        } else {
            String company_website = mEt_publish_service_company_website.getText().toString().trim();
            // An empty website is allowed; a non-empty one must pass isWebsite, or the toast in
            // the final else branch is shown.
            if (TextUtils.isEmpty(company_website) || OtherUtil.isWebsite(company_website)) {
                if (mCompanyBrief == null) {
                    showToast("请输入单位简介~~");
                } else {
                    String company_contact = mEt_publish_service_company_contact.getText().toString().trim();
                    if (TextUtils.isEmpty(company_contact)) {
                        showToast("请输入联系人~~");
                    } else {
                        if (mCompanyType == null) {
                            showToast("请选择单位类型~~");
                        } else {
                            String company_phone = mEt_publish_service_company_phone.getText().toString().trim();
                            if (TextUtils.isEmpty(company_phone)) {
                                showToast("请输入电话~~");
                            } else {
                                // The phone is accepted if it matches either the landline or the
                                // mobile check.
                                if (OtherUtil.isPhone(company_phone) || OtherUtil.isMobile(company_phone)) {
                                    // The fax is not checked and is sent even when empty.
                                    String company_fax = mEt_publish_service_company_fax.getText().toString().trim();
                                    String service_title = mEt_publish_service_title.getText().toString().trim();
                                    if (TextUtils.isEmpty(service_title)) {
                                        showToast("请输入服务标题~~");
                                    } else {
                                        if (mChoiceIndustryCategoryId == null) {
                                            showToast("请选择行业~~");
                                        } else {
                                            if (mAreaId == null) {
                                                showToast("请选择区域~~");
                                            } else {
                                                if (mJobWantedDemand == null) {
                                                    showToast("请输入求职信息~~");
                                                } else {
                                                    // Connectivity is checked before the loading dialog
                                                    // appears, so a failure here leaves no dialog to
                                                    // hide.
                                                    if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                                                        showToast("网络无连接，请检查~~");
                                                    } else {
                                                        // Every request callback below hides this dialog
                                                        // again.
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
                                                        // serviceType and recruitmentMode are fixed strings
                                                        // that every submission from this form carries
                                                        // unchanged.
                                                        map.put("serviceType", "8");
                                                        map.put("targetId", mTargetId);
                                                        map.put("recruitmentMode", "1");
                                                        // creator comes from the base class's getUserId.
                                                        map.put("creator", getUserId());
                                                        map.put("tradeId", mChoiceIndustryCategoryId);
                                                        map.put("areaId", mAreaId);
                                                        map.put("info", mJobWantedDemand);
                                                        // Gson turns the map into a flat JSON object of
                                                        // string values. Keys whose value is null are
                                                        // dropped by Gson's default settings, though the
                                                        // checks above leave only the website and fax able
                                                        // to be empty.
                                                        Gson gson = new Gson();
                                                        String s = gson.toJson(map);

                                                        OkHttpUtils
                                                                .postString()
                                                                .url("http://www.portal.example:8087/app/service/service")
                                                                .mediaType(MediaType.parse("application/json"))
                                                                .content(s)
                                                                .build()
                                                                .execute(new HttpCallBack<BaseResultBean>() {
                                                                    // Transport or parse failure: the dialog is closed
                                                                    // and a failure toast is shown.
                                                                    @Override
                                                                    public void onError(Call call, Exception e, int id) {
                                                                        mLoadingDialogUtil.hideHintDialog();
                                                                        showToast("发布求职，请求失败~~");
                                                                    }

                                                                    @Override
                                                                    public void onResponse(BaseResultBean response, int id) {
                                                                        mLoadingDialogUtil.hideHintDialog();
                                                                        // checkCode from the base class reduces the response
                                                                        // to a code; only 200 shows the success toast, and
                                                                        // any other value gets no message here.
                                                                        int i = checkCode(response);
                                                                        if (i == 200) {
                                                                            showToast("发布求职成功~~");
                                                                        }
                                                                    }
                                                                });
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Reached when the phone is non-empty but fails both format
                                    // checks.
                                    showToast("请输入正确的电话或手机~~");
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only when a non-empty website fails isWebsite.
                showToast("请输入正确的单位网址~~");
            }
        }
    }
}
