/*
 * Collects a funding-declaration form, checks it field by field and posts it as a JSON body. Most
 * values are read from the text fields at submit time. Three values come from other screens
 * instead: the brief from InputActivity through onActivityResult, the area from
 * ChoiceTheAreaActivity the same way, and the unit type from the options picker through
 * onOptionsSelect. mCompanyBrief, mCompanyType and mAreaId stay null until their source delivers a
 * value, and commit refuses to submit while any of them is still null.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 类名称：CapitalDeclareActivity
 * 类描述：资金申报
 */
public class CapitalDeclareActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.et_publish_service_company_name)
    public EditText mEt_publish_service_company_name;//单位名称
    @BindView(R.id.et_publish_service_company_website)
    public EditText mEt_publish_service_company_website;//单位网址
    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;//单位简介
    @BindView(R.id.tv_publish_service_company_type)
    public TextView mTv_publish_service_company_type;//单位类型

    @BindView(R.id.et_publish_service_company_contact)
    public EditText mEt_publish_service_company_contact;//联系人
    @BindView(R.id.et_publish_service_company_phone)
    public EditText mEt_publish_service_company_phone;//电话
    @BindView(R.id.et_publish_service_company_fax)
    public EditText mEt_publish_service_company_fax;//传真

    @BindView(R.id.et_publish_service_title)
    public EditText mEt_publish_service_title;//服务标题
    @BindView(R.id.tv_capital_declare_area)
    public TextView mTv_capital_declare_area;//申报区域

    /**
     * Built once in initMyView and shown again on each tap, so it keeps the list of unit types
     * between uses.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;

    /**
     * Null means the user has not yet returned from InputActivity with a brief.
     */
    private String mCompanyBrief;//单位简介
    /**
     * Holds the 1-based picker index as a string, not the displayed name; null until a type is
     * picked.
     */
    private String mCompanyType;//单位类型
    /**
     * Null until ChoiceTheAreaActivity returns an area, which blocks commit.
     */
    private String mAreaId;//区域ID

    @Override
    protected int initView() {
        return R.layout.activity_capital_declare;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("资金申报");

        // The activity itself is the select listener, so a choice arrives in onOptionsSelect; the
        // option list comes from OtherUtil.getCompanyType.
        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_capital_declare_area, R.id.ll_publish_service_company_brief,
            R.id.ll_publish_service_company_type, R.id.tv_capital_declare_enter, R.id.btn_capital_declare_comiit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_capital_declare_area:
                // Request code 21 pairs with result code 22, and onActivityResult checks both
                // before reading the area.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            case R.id.ll_publish_service_company_brief:
                //单位简介
                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                // Puts 27 in the bundle, which is the result code that onActivityResult requires
                // together with request code 26 before it reads the brief.
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.ll_publish_service_company_type:
                //单位类型
                mCompanyTypeOptionsPicker.show();
                break;
            case R.id.btn_capital_declare_comiit:
                //提交
                commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as the user backing out, leaves the
        // earlier area untouched.
        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_capital_declare_area.setText(choiceTheAreaDetail);
        }
        // The brief is stored as returned, so an empty string still passes commit's null check.
        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // The label uses the 0-based index while the stored value is shifted by one: options1 0
        // shows the first type name and stores "1".
        String companyType = OtherUtil.getCompanyTypeByIndex(options1);
        mTv_publish_service_company_type.setText(companyType);
        mCompanyType = String.valueOf(options1 + 1);
    }

    /**
     * 点击提交按钮
     */
    private void commit() {
        // The checks run in form order and each failure shows one toast and returns, so the user
        // sees only the first problem.
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        // The website is optional and is checked with isWebsite only when something was typed. An
        // empty value is sent as "".
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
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
        // Either a landline format (isPhone) or a mobile format (isMobile) is accepted.
        if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
            showToast("请输入正确的电话或手机号~~");
            return;
        }
        // Fax is not checked and may be sent empty.
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();
        String service_title = mEt_publish_service_title.getText().toString().trim();
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }
        if (mAreaId == null) {
            showToast("请选择申报区域~~");
            return;
        }
        // The network check comes after the form checks, so input errors are reported even when
        // offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        // Both callbacks below hide this dialog, on failure and on any response alike.
        mLoadingDialogUtil.showLoading("正在提交...");
        // All values are strings. The keys are the field names the server receives, so renaming
        // one changes the request.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);
        map.put("title", service_title);
        map.put("areaId", mAreaId);
        // The creator comes from the base class's getUserId_2.
        map.put("creator", getUserId_2());
        // The service type and url are fixed for every funding declaration.
        map.put("serviceType", "3");
        map.put("url", "www.declare-portal.example");
        // Gson writes the map as one flat JSON object of string values.
        String json = new Gson().toJson(map);
        OkHttpUtils.postString().url("http://www.declare-portal.example:8087/app/service/service").mediaType(MediaType.parse("application/json")).content(json).
                build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("发布资金申报，请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // A success toast appears only when checkCode returns 200; other codes are left to
                // checkCode.
                if (checkCode(response) == 200) {
                    showToast("发布资金申报成功~~");
                }
            }
        });
    }
}
