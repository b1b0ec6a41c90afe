/*
 * Collects the form for publishing a project site-selection request, checks it, and posts it as
 * one JSON object. The screen may be opened empty or with a serialized service detail, which
 * setData copies into the inputs first. Free-text fields come back from InputActivity, the area
 * from ChoiceTheAreaActivity, and the industry from an event-bus message. The company type comes
 * from a picker. The four location-type sections are shown or hidden by tapping them, and their
 * visibility is the only record of which types are selected. commit() validates fields in a fixed
 * order, stops at the first failure with a toast, and otherwise flattens the selected location
 * types into comma-joined strings for the request body.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zentevex.zhizhao.home.bean.ProjectChoiceAddressTypeBean;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Acts as its own picker listener, so the company-type picker reports the chosen index straight to
 * onOptionsSelect.
 */
public class ProjectChoiceAddressActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * ButterKnife fills these fields by resource id when the base class binds the layout; bound
     * fields cannot be private.
     */
    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;
    @BindView(R.id.tv_publish_service_company_type)
    public TextView mTv_publish_service_company_type;
    @BindView(R.id.tv_project_choice_adddress_brief)
    public TextView mTv_project_choice_adddress_brief;
    @BindView(R.id.tv_project_choice_adddress_policy)
    public TextView mTv_project_choice_adddress_policy;
    @BindView(R.id.tv_project_choice_address_other)
    public TextView mTv_project_choice_address_other;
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
    @BindView(R.id.tv_project_choice_address)
    public TextView mTv_project_choice_address;
    @BindView(R.id.et_publish_service_title)
    public MyEditText mEt_publish_service_title;
    @BindView(R.id.tv_project_choice_address_inustry_category)
    public TextView mTv_project_choice_address_inustry_category;

    /**
     * Built once in initMyView with the company-type list; it is shown again on each tap of the
     * company-type row.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * Holds the 1-based type number as a string, not the label; it stays null until the picker or
     * setData sets it, and commit treats null as not chosen.
     */
    private String mCompanyType;//单位类型
    private String mCompanyBrief;//单位简介


    /**
     * Set only from the event-bus message with tag 15 or from setData; commit blocks submission
     * while it is null.
     */
    private String mChoiceIndustryCategoryId;
    private String mProjectBrief;//项目简介
    private String mProjectPolicy;//所需优惠政策
    private String mProjectOther;//其他说明
    /**
     * Id returned by ChoiceTheAreaActivity or preloaded by setData; the visible address text is
     * stored separately in the view.
     */
    private String mAreaId;
    @BindView(R.id.et_project_choice_address_price)
    public MyEditText mEt_project_choice_address_price;

    @BindView(R.id.et_project_choice_adddress_supporting)
    public MyEditText mEt_project_choice_adddress_supporting;

    @BindView(R.id.et_project_choice_address_office_acreage)
    public MyEditText mEt_project_choice_address_office_acreage;

    @BindView(R.id.et_project_choice_address_office_explain)
    public MyEditText mEt_project_choice_address_office_explain;
    @BindView(R.id.ll_project_choice_adddress_office_info)
    public LinearLayout mLl_project_choice_adddress_office_info;
    @BindView(R.id.iv_progect_choice_address_office_state)
    public ImageView mIv_progect_choice_address_office_state;
    @BindView(R.id.ll_project_choice_adddress_workshop_info)
    public LinearLayout mLl_project_choice_adddress_workshop_info;
    @BindView(R.id.iv_project_choice_adddress_workshop_state)
    public ImageView mIv_project_choice_adddress_workshop_state;
    @BindView(R.id.et_project_choice_address_workshop_acreage)
    public MyEditText mEt_project_choice_address_workshop_acreage;
    @BindView(R.id.et_project_choice_address_workshop_explain)
    public MyEditText mEt_project_choice_address_workshop_explain;
    @BindView(R.id.ll_project_choice_adddress_land_info)
    public LinearLayout mLl_project_choice_adddress_land_info;
    @BindView(R.id.iv_project_choice_adddress_land_state)
    public ImageView mIv_project_choice_adddress_land_state;
    @BindView(R.id.et_project_choice_address_land_acreage)
    public MyEditText mEt_project_choice_address_land_acreage;
    @BindView(R.id.et_project_choice_address_land_explain)
    public MyEditText mEt_project_choice_address_land_explain;
    @BindView(R.id.ll_project_choice_adddress_room_info)
    public LinearLayout mLl_project_choice_adddress_room_info;
    @BindView(R.id.iv_project_choice_adddress_room_state)
    public ImageView mIv_project_choice_adddress_room_state;
    @BindView(R.id.et_project_choice_address_room_acreage)
    public MyEditText mEt_project_choice_address_room_acreage;
    @BindView(R.id.et_project_choice_address_room_explain)
    public MyEditText mEt_project_choice_address_room_explain;

    /**
     * Stays empty for a new entry and takes the loaded detail's id in setData; it is always sent
     * as targetId.
     */
    private String mTargetId = "";//发布服务ID
    /**
     * setData fills this with the loaded location type ids joined by commas, e.g. ids "3" and "7"
     * give "3,7".
     */
    private String mLocationTypeId = "";

    /**
     * The base class inflates the layout id returned here before initMyView runs.
     */
    @Override
    protected int initView() {
        return R.layout.activity_project_choice_address;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {

        // The base setup runs first, so views are bound and mActivity is available for the picker
        // built below.
        super.initMyView(savedInstanceState);

        initWhiteStatusBar();

        initTitleBarName("项目选址");

        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");

        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);

        // Load the options before the user can tap the row; onOptionsSelect maps the chosen index
        // back through the same list order.
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());

        // The detail is only present when the caller passes one under "serviceDetail", and then
        // the form opens filled in; without it every field starts blank.
        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail) getIntent().getSerializableExtra("serviceDetail");
        if (serviceDetail != null) {
            setData(serviceDetail);
        }

    }

    /**
     * One handler serves all listed rows and buttons and branches on the clicked view id; a new
     * clickable row needs its id both here and in the switch.
     */
    @OnClick({R.id.ll_project_choice_address_inustry_category, R.id.ll_project_choice_address, R.id.ll_project_choice_adddress_brief, R.id.ll_project_choice_adddress_office,
            R.id.ll_publish_service_company_brief, R.id.ll_publish_service_company_type, R.id.iv_title_bar_back, R.id.ll_project_choice_adddress_workshop,
            R.id.ll_project_choice_adddress_land, R.id.ll_project_choice_adddress_room, R.id.ll_project_choice_adddress_policy,
            R.id.ll_project_choice_address_other, R.id.btn_project_choice_address_commit})
    public void click(View v) {

        // Only the branches that open another screen fill this bundle.
        Bundle bundle = null;

        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_publish_service_company_type:
                mCompanyTypeOptionsPicker.show();
                break;
            // Every free-text row opens InputActivity with request code 26 and its own
            // "resultCode" value. onActivityResult tells the fields apart by that code alone, so
            // 27 here must match the company-brief branch there.
            case R.id.ll_publish_service_company_brief:

                bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 27);

                startActivityForResult(InputActivity.class, bundle, 26);

                break;

            // The keyboard is hidden before validation so a toast for an invalid field is not
            // covered by it.
            case R.id.btn_project_choice_address_commit:
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);
                commit();

                break;

            case R.id.ll_project_choice_adddress_brief:

                bundle = new Bundle();
                bundle.putString("titleBarName", "项目简介");
                bundle.putString("editTextHint", "请输入项目简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 30);

                startActivityForResult(InputActivity.class, bundle, 26);

                break;
            case R.id.ll_project_choice_adddress_policy:

                bundle = new Bundle();
                bundle.putString("titleBarName", "所需优惠政策");
                bundle.putString("editTextHint", "请输入所需优惠政策");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 31);

                startActivityForResult(InputActivity.class, bundle, 26);

                break;

            case R.id.ll_project_choice_address_other:

                bundle = new Bundle();
                bundle.putString("titleBarName", "其他说明");
                bundle.putString("editTextHint", "请输入其他说明");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 32);

                startActivityForResult(InputActivity.class, bundle, 26);

                break;
            case R.id.ll_project_choice_address:

                // Request code 21 pairs with the check for result 22 in onActivityResult, which
                // reads the area id and display text.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);

                break;
            // Each location-type row toggles its detail block. A hidden block means the type is
            // not selected, and commit skips it. Its text stays in the fields and is sent again if
            // the block is reopened.
            case R.id.ll_project_choice_adddress_office://办公楼

                if (mLl_project_choice_adddress_office_info.getVisibility() == View.GONE) {
                    mLl_project_choice_adddress_office_info.setVisibility(View.VISIBLE);
                    mIv_progect_choice_address_office_state.setImageResource(R.drawable.icon_option_selected);
                } else {
                    mLl_project_choice_adddress_office_info.setVisibility(View.GONE);
                    mIv_progect_choice_address_office_state.setImageResource(R.drawable.icon_option_normal);
                }

                break;

            case R.id.ll_project_choice_adddress_workshop://厂房
                if (mLl_project_choice_adddress_workshop_info.getVisibility() == View.GONE) {
                    mLl_project_choice_adddress_workshop_info.setVisibility(View.VISIBLE);
                    mIv_project_choice_adddress_workshop_state.setImageResource(R.drawable.icon_option_selected);
                } else {
                    mLl_project_choice_adddress_workshop_info.setVisibility(View.GONE);
                    mIv_project_choice_adddress_workshop_state.setImageResource(R.drawable.icon_option_normal);
                }


                break;
            case R.id.ll_project_choice_adddress_land://土地


                if (mLl_project_choice_adddress_land_info.getVisibility() == View.GONE) {
                    mLl_project_choice_adddress_land_info.setVisibility(View.VISIBLE);
                    mIv_project_choice_adddress_land_state.setImageResource(R.drawable.icon_option_selected);
                } else {
                    mLl_project_choice_adddress_land_info.setVisibility(View.GONE);
                    mIv_project_choice_adddress_land_state.setImageResource(R.drawable.icon_option_normal);
                }
                break;
            case R.id.ll_project_choice_adddress_room://库房

                if (mLl_project_choice_adddress_room_info.getVisibility() == View.GONE) {
                    mLl_project_choice_adddress_room_info.setVisibility(View.VISIBLE);
                    mIv_project_choice_adddress_room_state.setImageResource(R.drawable.icon_option_selected);
                } else {
                    mLl_project_choice_adddress_room_info.setVisibility(View.GONE);
                    mIv_project_choice_adddress_room_state.setImageResource(R.drawable.icon_option_normal);
                }

                break;

            // This screen is launched with startActivity rather than for a result. isSetResult
            // asks it to send the choice back, and the choice arrives as event tag 15 in
            // onEventMainThread.
            case R.id.ll_project_choice_address_inustry_category:
                bundle = new Bundle();
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isSelectEnd", false);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;

        }
    }


    /**
     * Results are matched on both request code and result code. A cancelled or unrelated result
     * matches no branch and leaves the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The id goes into mAreaId for submission and the readable detail goes into the label.
        // commit checks only the id.
        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_project_choice_address.setText(choiceTheAreaDetail);
        }

        // The four InputActivity branches share request code 26 and differ only in result code: 27
        // is the company brief, 30 the project brief, 31 the policy and 32 other notes.
        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }

        if (requestCode == 26 && resultCode == 30) {
            mProjectBrief = data.getStringExtra("content");
            mTv_project_choice_adddress_brief.setText(mProjectBrief);
        }

        if (requestCode == 26 && resultCode == 31) {
            mProjectPolicy = data.getStringExtra("content");
            mTv_project_choice_adddress_policy.setText(mProjectPolicy);
        }

        if (requestCode == 26 && resultCode == 32) {
            mProjectOther = data.getStringExtra("content");
            mTv_project_choice_address_other.setText(mProjectOther);
        }
    }

    /**
     * Receives event-bus messages on the main thread, so the views can be updated directly; tags
     * other than 15 are passed to the base class only.
     */
    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);

        int tag = eventBean.getTag();

        switch (tag) {
            case 15:
                // Tag 15 carries the industry chosen in IndustryCategoryActivity. Its code becomes
                // the submitted tradeId and its name becomes the label.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                mTv_project_choice_address_inustry_category.setText(detailTradeName);
                break;
        }

    }


    /**
     * Only the first wheel is used because the picker was given a single list.
     */
    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String companyType = OtherUtil.getCompanyTypeByIndex(option1);
        mTv_publish_service_company_type.setText(companyType);

        // The picker index is 0-based and the stored type is 1-based: choosing the first entry
        // (index 0) stores "1". setData reverses this with unitType - 1.
        mCompanyType = String.valueOf(option1 + 1);
    }

    /**
     * Copies a loaded service detail into the fields and the state fields that commit reads, so
     * editing an existing entry passes the same checks as a new one. Location types are replayed
     * by opening their blocks.
     */
    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {

        // Keeping the loaded id makes the later submit carry that id instead of the empty default.
        mTargetId = serviceDetail.getTargetId();
        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        // Turns the stored 1-based type back into a picker index for the label; e.g. unitType 2
        // gives index 1, the second entry.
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

        mChoiceIndustryCategoryId = serviceDetail.getTradeId();
        mAreaId = serviceDetail.getAreaId();
        String trade = serviceDetail.getTrade();
        String area = serviceDetail.getArea();
        mProjectBrief = serviceDetail.getIntroduction();

        String investmentAmount = serviceDetail.getInvestmentAmount();

        // Each entry names one location type with its area and description. Its name decides which
        // of the four blocks it fills.
        List<ServiceDetailBean.LocationTypeVo> locationTypeVos = serviceDetail.getLocationTypeVo();
        String requiredFunds = serviceDetail.getRequiredFunds();
        mProjectPolicy = serviceDetail.getRequiredPolicy();
        mProjectOther = serviceDetail.getOther();

        mTv_project_choice_address_inustry_category.setText(trade);
        mTv_project_choice_address.setText(area);
        mTv_project_choice_adddress_brief.setText(mProjectBrief);
        mEt_project_choice_address_price.setText(investmentAmount);
        mEt_project_choice_adddress_supporting.setText(requiredFunds);
        mTv_project_choice_adddress_policy.setText(mProjectPolicy);
        mTv_project_choice_address_other.setText(mProjectOther);

        // Ids are joined with commas and no trailing comma. The last index appends the id alone,
        // so one entry with id "5" gives "5".
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < locationTypeVos.size(); i++) {
            ServiceDetailBean.LocationTypeVo locationTypeVo = locationTypeVos.get(i);

            String locationTypeName = locationTypeVo.getLocationTypeName();
            String illustration = locationTypeVo.getIllustration();
            String locationAreas = locationTypeVo.getLocationAreas();

            String locationTypeId = locationTypeVo.getLocationTypeId();
            if (i == locationTypeVos.size() - 1) {
                sb.append(locationTypeId);
            } else {
                sb.append(locationTypeId + ",");
            }
            locationTypeVo.getAreasUnit();

            // Names are compared exactly with the four labels also used in commit. An entry with
            // any other name is not shown in any block and so is not resubmitted.
            if (locationTypeName.equals("办公楼")) {
                // Opening the block here also marks the type selected for commit, which reads only
                // visibility.
                mLl_project_choice_adddress_office_info.setVisibility(View.VISIBLE);
                mIv_progect_choice_address_office_state.setImageResource(R.drawable.icon_option_selected);
                mEt_project_choice_address_office_acreage.setText(locationAreas);
                mEt_project_choice_address_office_explain.setText(illustration);
            } else if (locationTypeName.equals("厂房")) {
                mLl_project_choice_adddress_workshop_info.setVisibility(View.VISIBLE);
                mIv_project_choice_adddress_workshop_state.setImageResource(R.drawable.icon_option_selected);
                mEt_project_choice_address_workshop_acreage.setText(locationAreas);
                mEt_project_choice_address_workshop_explain.setText(illustration);
            } else if (locationTypeName.equals("土地")) {
                mLl_project_choice_adddress_land_info.setVisibility(View.VISIBLE);
                mIv_project_choice_adddress_land_state.setImageResource(R.drawable.icon_option_selected);
                mEt_project_choice_address_land_acreage.setText(locationAreas);
                mEt_project_choice_address_land_explain.setText(illustration);
            } else if (locationTypeName.equals("库房")) {
                mLl_project_choice_adddress_room_info.setVisibility(View.VISIBLE);
                mIv_project_choice_adddress_room_state.setImageResource(R.drawable.icon_option_selected);
                mEt_project_choice_address_room_acreage.setText(locationAreas);
                mEt_project_choice_address_room_explain.setText(illustration);
            }
        }

        mLocationTypeId = sb.toString();

    }


    /**
     * Checks run top to bottom and the first failure shows a toast and returns, so the user sees
     * one problem at a time in this order. Only after every check passes, and only with a network
     * connection, is the loading dialog shown and the request sent.
     */
    private void commit() {

        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        String company_website = mEt_publish_service_company_website.getText().toString().trim();

        // The website is optional: an empty value passes, and only a non-empty value must pass
        // OtherUtil.isWebsite.
        if (!TextUtils.isEmpty(company_website) && !OtherUtil.isWebsite(company_website)) {
            showToast("请输入正确的单位网址~~");
            return;
        }

        // Text from InputActivity is checked only for null, so any value returned by that screen
        // or preloaded by setData counts as entered.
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

        // The number passes if it matches either the landline or the mobile pattern, and is
        // rejected only when both fail.
        if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
            showToast("请输入正确的电话或手机~~");
            return;

        }

        // Fax has no check and is sent as typed, even when empty.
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
            showToast("请选择项目地址~~");
            return;
        }

        if (mProjectBrief == null) {
            showToast("请输入项目简介~~");
            return;
        }

        String project_choice_address_price = mEt_project_choice_address_price.getText().toString().trim();

        if (TextUtils.isEmpty(project_choice_address_price)) {
            showToast("请输入投资金额~~");
            return;
        }

        // Collects one bean per open location block, in the fixed order office, workshop, land,
        // room. That order becomes the position order in the joined strings below.
        List<ProjectChoiceAddressTypeBean> projectChoiceAddressTypeBeans = new ArrayList<>();


        // A selected type must have both area and description. An open block with an empty field
        // stops the whole submission, even if other types are complete.
        if (mLl_project_choice_adddress_office_info.getVisibility() == View.VISIBLE) {

            String office_acreage = mEt_project_choice_address_office_acreage.getText().toString().trim();
            if (TextUtils.isEmpty(office_acreage)) {
                showToast("请输入办公楼面积~~");
                return;
            }

            String office_explain = mEt_project_choice_address_office_explain.getText().toString().trim();
            if (TextUtils.isEmpty(office_explain)) {
                showToast("请输入办公楼说明内容");
                return;
            }

            ProjectChoiceAddressTypeBean bean = new ProjectChoiceAddressTypeBean("办公楼", office_acreage, office_explain);

            projectChoiceAddressTypeBeans.add(bean);
        }

        if (mLl_project_choice_adddress_workshop_info.getVisibility() == View.VISIBLE) {

            String workshop_acreage = mEt_project_choice_address_workshop_acreage.getText().toString().trim();
            if (TextUtils.isEmpty(workshop_acreage)) {
                showToast("请输入厂房面积~~");
                return;
            }

            String workshop_explain = mEt_project_choice_address_workshop_explain.getText().toString().trim();

            if (TextUtils.isEmpty(workshop_explain)) {
                showToast("请输入厂房说明内容~~");
                return;
            }

            ProjectChoiceAddressTypeBean bean = new ProjectChoiceAddressTypeBean("厂房", workshop_acreage, workshop_explain);

            projectChoiceAddressTypeBeans.add(bean);

        }

        if (mLl_project_choice_adddress_land_info.getVisibility() == View.VISIBLE) {

            String land_acreage = mEt_project_choice_address_land_acreage.getText().toString().trim();
            if (TextUtils.isEmpty(land_acreage)) {
                showToast("请输入土地面积~~");
                return;
            }

            String land_explain = mEt_project_choice_address_land_explain.getText().toString().trim();

            if (TextUtils.isEmpty(land_explain)) {
                showToast("请输入土地说明内容~~");
                return;
            }

            ProjectChoiceAddressTypeBean bean = new ProjectChoiceAddressTypeBean("土地", land_acreage, land_explain);

            projectChoiceAddressTypeBeans.add(bean);
        }

        if (mLl_project_choice_adddress_room_info.getVisibility() == View.VISIBLE) {

            String room_acreage = mEt_project_choice_address_room_acreage.getText().toString().trim();

            if (TextUtils.isEmpty(room_acreage)) {
                showToast("请输入库房面积~~");
                return;
            }
            String room_explain = mEt_project_choice_address_room_explain.getText().toString().trim();
            if (TextUtils.isEmpty(room_explain)) {
                showToast("请输入库房说明内容~~");
                return;
            }

            ProjectChoiceAddressTypeBean bean = new ProjectChoiceAddressTypeBean("库房", room_acreage, room_explain);

            projectChoiceAddressTypeBeans.add(bean);
        }


        // The server receives the location types as four parallel comma-separated strings, so
        // entry i in each string belongs to the same type.
        StringBuffer locationTypeNameStr = new StringBuffer();
        StringBuffer locationAreasStr = new StringBuffer();
        StringBuffer areasUnitStr = new StringBuffer();
        StringBuffer illustrationStr = new StringBuffer();


        if (projectChoiceAddressTypeBeans.size() > 0) {

            // Items are joined with "," and the last one gets no trailing comma. E.g. office with
            // "500"/"near station" plus land with "2,000"/"flat" gives "办公楼,土地", "500,2，000",
            // "1,1" and "near station,flat".
            for (int i = 0; i < projectChoiceAddressTypeBeans.size(); i++) {
                ProjectChoiceAddressTypeBean projectChoiceAddressTypeBean = projectChoiceAddressTypeBeans.get(i);

                String typeName = projectChoiceAddressTypeBean.getTypeName();
                // ASCII commas in user text are swapped for full-width ones so they cannot be read
                // as separators; "2,000" becomes "2，000" and still occupies one position.
                String acreage = projectChoiceAddressTypeBean.getAcreage().replace(",", "，");
                String explain = projectChoiceAddressTypeBean.getExplain().replace(",", "，");

                if (i == projectChoiceAddressTypeBeans.size() - 1) {
                    locationTypeNameStr.append(typeName);
                    locationAreasStr.append(acreage);
                    // Every selected type sends the same unit value "1", so this string always has
                    // as many entries as the type names.
                    areasUnitStr.append("1");
                    illustrationStr.append(explain);
                } else {
                    locationTypeNameStr.append(typeName + ",");
                    locationAreasStr.append(acreage + ",");
                    areasUnitStr.append("1" + ",");
                    illustrationStr.append(explain + ",");
                }


            }
        } else {
            // This is reached only when no location block is open, which means at least one type
            // is required.
            showToast("请选择项目选址类型~~");
            return;
        }

        String project_choice_adddress_supporting = mEt_project_choice_adddress_supporting.getText().toString().trim();
        if (TextUtils.isEmpty(project_choice_adddress_supporting)) {
            showToast("请输入所需资金配套~~");
            return;
        }

        if (mProjectPolicy == null) {
            showToast("请输入所需优惠政策~~");
            return;
        }
        if (mProjectOther == null) {
            showToast("请输入其他需求说明~~");
            return;
        }


        // Connectivity is checked before the dialog is shown, so an offline attempt leaves no
        // loading dialog to dismiss.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在提交...");


        // The keys are the request field names; every value here has passed the checks above
        // except fax and website, which may be empty.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);
        map.put("title", service_title);
        map.put("serviceType", "4");
        // For a new entry this is the empty string and for a loaded entry it is the loaded id.
        map.put("targetId", mTargetId);
        map.put("creator", getUserId_2());
        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("investmentAmount",project_choice_address_price);
        map.put("areaId",mAreaId);
        map.put("requiredFunds",project_choice_adddress_supporting);
        map.put("requiredPolicy",mProjectPolicy);
        map.put("other",mProjectOther);
        map.put("introduction",mProjectBrief);


        // The four joined location strings from the loop above go in as plain strings, not as a
        // JSON array.
        map.put("locationTypeNameStr",locationTypeNameStr.toString());
        map.put("locationAreasStr",locationAreasStr.toString());
        map.put("areasUnitStr",areasUnitStr.toString());
        map.put("illustrationStr",illustrationStr.toString());

        // Gson turns the flat string map into one JSON object, which becomes the raw body of the
        // request with the JSON media type.
        Gson gson = new Gson();
        String s = gson.toJson(map);

        OkHttpUtils
                .postString()
                .url("http://api.service.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    // Both callbacks hide the loading dialog first so it never stays up after the
                    // request ends.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("发布项目选址，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // The screen closes only when checkCode returns 200. Any other code leaves
                        // it open with all inputs intact so the user can submit again.
                        if (checkCode(response) == 200) {
                            showToast("发布项目选址成功~~");
                            finish();
                        }
                    }


                });


    }
}
