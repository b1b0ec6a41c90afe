/*
 * This is the first page of a form for publishing a 招商服务 entry. It reads an optional serialized
 * MerchantsServiceResultBean and a service type from the launching intent. If the bean is present,
 * setData fills every row from it; otherwise the form starts from a new empty result object.
 * Tapping a row either opens one of three single-choice pickers or starts an input or selection
 * activity, passing a title, the current value and a fieldFlag. The answer comes back through
 * onEventMainThread, where the fieldFlag decides which setter and view receive it. next() checks
 * the required fields in a fixed order and passes the shared result object, with the service type,
 * on to ServiceContactsInfoActivity.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.service.newBean.MerchantsServiceResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

/**
 * @文件说明 招商服务发布
 */

public class MerchantsServiceActivity extends BaseActivity {

    /**
     * Each TextView bound below shows the display form of one value. The stored form of that value
     * (codes, 1-based indexes or raw numbers) lives in merchantsServiceResult, so the text here
     * and the stored value can differ, as with area names versus area codes.
     */
    @BindView(R.id.tv_merchans_service_project_name)
    public TextView mTv_merchans_service_project_name;

    @BindView(R.id.tv_merchans_service_project_area)
    public TextView mTv_merchans_service_project_area;

    @BindView(R.id.tv_merchans_service_industry)
    public TextView mTv_merchans_service_industry;

    @BindView(R.id.tv_merchans_service_project_type)
    public TextView mTv_merchans_service_project_type;

    @BindView(R.id.tv_merchans_service_project_stage)
    public TextView mTv_merchans_service_project_stage;

    @BindView(R.id.tv_merchans_service_cooperate_way)
    public TextView mTv_merchans_service_cooperate_way;

    @BindView(R.id.tv_merchans_service_financing_mode)
    public TextView mTv_merchans_service_financing_mode;

    @BindView(R.id.tv_merchans_service_investment_price)
    public TextView mTv_merchans_service_investment_price;

    @BindView(R.id.tv_merchans_service_project_term_of_validity)
    public TextView mTv_merchans_service_project_term_of_validity;

    @BindView(R.id.tv_merchans_service_estimate_income)
    public TextView mTv_merchans_service_estimate_income;

    @BindView(R.id.tv_merchans_service_project_data)
    public TextView mTv_merchans_service_project_data;

    @BindView(R.id.tv_merchans_service_project_address)
    public TextView mTv_merchans_service_project_address;

    @BindView(R.id.tv_merchans_service_project_introduce_detail)
    public TextView mTv_merchans_service_project_introduce_detail;

    @BindView(R.id.tv_merchans_service_project_advantage_detail)
    public TextView mTv_merchans_service_project_advantage_detail;

    @BindView(R.id.tv_merchans_service_remark_detail)
    public TextView mTv_merchans_service_remark_detail;

    @BindView(R.id.tv_merchans_service_other_data_detail)
    public TextView mTv_merchans_service_other_data_detail;

    /**
     * This row is visible only while the chosen project-data codes contain "5". Its detail row
     * below is also hidden whenever the supplement text is empty.
     */
    @BindView(R.id.ll_merchans_service_other_data)
    public LinearLayout mLl_merchans_service_other_data;

    @BindView(R.id.ll_merchans_service_other_data_detail)
    public LinearLayout mLl_merchans_service_other_data_detail;

    @BindView(R.id.ll_merchans_service_project_introduce_detail)
    public LinearLayout mLl_merchans_service_project_introduce_detail;

    @BindView(R.id.ll_merchans_service_project_advantage_detail)
    public LinearLayout mLl_merchans_service_project_advantage_detail;

    /**
     * After every remark update, exactly one of these two rows is visible: the filled remark row
     * when there is text, or the add-remark row when there is none.
     */
    @BindView(R.id.ll_merchans_service_remark)
    public LinearLayout mLl_merchans_service_remark;

    @BindView(R.id.ll_merchans_service_add_remark)
    public LinearLayout mLl_merchans_service_add_remark;

    /**
     * Each picker is built and given its listener in initMyView. The click handler only calls
     * show(), so a picker must exist before any row click arrives.
     */
    private OptionsPicker mProjectTypeOptionsPicker;//项目类型选择器
    private OptionsPicker mProjectSatgeOptionsPicker;//项目阶段选择器
    private OptionsPicker mProjectTermOptionsPicker;//项目有效期选择器

    /**
     * This object holds all state shared by the page. The picker listeners, onEventMainThread and
     * setData write or read it, click reads it to prefill each editor, and next validates it and
     * forwards it. After initMyView it is never null.
     */
    private MerchantsServiceResultBean.MerchantsServiceResult merchantsServiceResult;//招商服务DATA

    /**
     * Copied from the intent's "serviceType" extra and passed on unchanged by next(). It is null
     * when the extra is absent.
     */
    private String mServiceType;


    @Override
    protected int initView() {
        // The returned layout id is the one the bound ids above are looked up in.
        return R.layout.activity_merchants_service2;
    }


    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Registers this activity with the application object. The call's effect lies outside this
        // class.
        myApplication.addPartActivity(this);

        Intent merchantsServiceIntent = getIntent();
        mServiceType = merchantsServiceIntent.getStringExtra("serviceType");

        // getSerializableExtra returns null when the extra is missing. That null sends the code
        // below into the empty-form branch instead of setData.
        MerchantsServiceResultBean merchantsServiceResultBean = (MerchantsServiceResultBean) merchantsServiceIntent.getSerializableExtra("merchantsServiceResultBean");

        // Sets the status bar colour, then the title and a right-hand "下一页" menu. Tapping that
        // menu leads to next().
        initStatusBar(R.color.white);

        initTitleBarName("招商服务");
        initTitleBarRightMenu("下一页");

        //项目类型
        mProjectTypeOptionsPicker = new OptionsPicker(mActivity, "项目类型");
        // Each picker is loaded with its option list. The selected index options1 is then mapped
        // back to its label through the matching getXxxByIndex helper.
        mProjectTypeOptionsPicker.setPicker(OtherUtil.getProjectTypes());
        // The listener writes to merchantsServiceResult, which is only assigned further down. This
        // works because the listener reads the field when the user picks an option, not when it is
        // created.
        mProjectTypeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String projectType = OtherUtil.getProjectTypeByIndex(options1);
                mTv_merchans_service_project_type.setText(projectType);
                // The code is stored 1-based: picking the first entry (options1 = 0) stores "1".
                // setData undoes this with parseInt minus 1, so "1" maps back to index 0.
                merchantsServiceResult.setProjectType(String.valueOf(options1 + 1));
            }
        });

        //项目阶段
        mProjectSatgeOptionsPicker = new OptionsPicker(mActivity, "项目阶段");
        mProjectSatgeOptionsPicker.setPicker(OtherUtil.getProjectStages());
        mProjectSatgeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String projectStage = OtherUtil.getProjectStageByIndex(options1);
                mTv_merchans_service_project_stage.setText(projectStage);
                // Same 1-based rule as the project type: the third stage (index 2) is stored as
                // "3".
                merchantsServiceResult.setProjectStage(String.valueOf(options1 + 1));
            }
        });

        //项目期限
        mProjectTermOptionsPicker = new OptionsPicker(mActivity, "项目有效期");
        mProjectTermOptionsPicker.setPicker(OtherUtil.getProjectTerms());
        mProjectTermOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String projctTerm = OtherUtil.getProjectTermByIndex(options1);
                mTv_merchans_service_project_term_of_validity.setText(projctTerm);
                // The term is stored 1-based as projectEffective. setData reads it back with
                // Integer.parseInt(projectEffective) - 1.
                merchantsServiceResult.setProjectEffective(String.valueOf(options1 + 1));
            }
        });

        //赋值招商服务DATA
        if (merchantsServiceResultBean == null) {
            merchantsServiceResultBean = new MerchantsServiceResultBean();
            merchantsServiceResult = merchantsServiceResultBean.new MerchantsServiceResult();
        } else {
            // The result object taken from the incoming bean is edited in place. setData runs only
            // here, so a new form leaves every row at its layout default.
            merchantsServiceResult = merchantsServiceResultBean.getResult();
            setData();
        }

    }

    /**
     * Both ll_merchans_service_add_remark and ll_merchans_service_remark_edit open the same remark
     * editor, because only one of the two rows is visible at a time.
     */
    @OnClick({R.id.iv_title_bar_back,
            R.id.tv_title_bar_right_menu,
            R.id.ll_merchans_service_project_name,
            R.id.ll_merchans_service_project_area,
            R.id.ll_merchans_service_industry,
            R.id.ll_merchans_service_project_type,
            R.id.ll_merchans_service_project_stage,
            R.id.ll_merchans_service_cooperate_way,
            R.id.ll_merchans_service_financing_mode,
            R.id.ll_merchans_service_investment_price,
            R.id.ll_merchans_service_project_term_of_validity,
            R.id.ll_merchans_service_estimate_income,
            R.id.ll_merchans_service_project_data,
            R.id.ll_merchans_service_other_data,
            R.id.ll_merchans_service_project_address,
            R.id.ll_merchans_service_project_introduce,
            R.id.ll_merchans_service_project_advantage,
            R.id.ll_merchans_service_add_remark,
            R.id.ll_merchans_service_remark_edit
    })
    public void click(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.tv_title_bar_right_menu:
                next();
                break;


            case R.id.ll_merchans_service_project_name://项目名称
                bundle = new Bundle();
                // The editor's result returns tagged with the same fieldFlag. That flag must
                // exactly match the string compared in onEventMainThread, or the answer is
                // dropped. The maxLength, title and isRequired values are passed for the input
                // page to use.
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "项目名称");
                bundle.putString("fieldFlag", "merchansServicProjectName");
                bundle.putBoolean("isRequired", true);
                // ckeckStr is applied before prefilling, and setData and next use the same wrapper
                // on possibly missing values.
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getTitle()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_area://项目地区
                bundle = new Bundle();
                bundle.putString("serviceAreaTitle", "项目地区");
                bundle.putString("serviceAreaFlag", "merchantsServiceArea");
                // Both the stored codes and the names are passed so the area page can start from
                // the current selection. Its reply returns codes as content and names as
                // fieldValue.
                bundle.putString("areaCodes", merchantsServiceResult.getAreaCodes());
                bundle.putString("areaNames", merchantsServiceResult.getAreaName());
                startActivity(ServiceAreaActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_industry://所属行业
                bundle = new Bundle();
                bundle.putString("serviceIndustryTitle", "所属行业");
                bundle.putString("serviceTradeFlag", "merchantsServiceTrade");
                // Works like the area row: the trade page receives codes and names, and sends them
                // back split the same way.
                bundle.putString("tradeCodes", merchantsServiceResult.getTradeCodes());
                bundle.putString("tradeNames", merchantsServiceResult.getTradeName());
                startActivity(ServiceIndustryActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_type://项目类型
                mProjectTypeOptionsPicker.show();
                break;

            case R.id.ll_merchans_service_project_stage://项目阶段
                mProjectSatgeOptionsPicker.show();
                break;

            case R.id.ll_merchans_service_cooperate_way://合作方式
                bundle = new Bundle();
                bundle.putString("title", "合作方式");
                // The stored code string goes to the multiple-options page as its preselection.
                // The reply gives codes in content and display text in fieldValue, both handled
                // under fieldFlag "attractMode".
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr(merchantsServiceResult.getAttractMode()));
                bundle.putString("fieldFlag", "attractMode");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_financing_mode://融资模式
                bundle = new Bundle();
                bundle.putString("title", "融资模式");
                // Same exchange as the cooperation way, with fieldFlag "financingModel".
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr(merchantsServiceResult.getFinancingModel()));
                bundle.putString("fieldFlag", "financingModel");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_investment_price://投资金额
                bundle = new Bundle();
                bundle.putInt("maxLength", 20);
                bundle.putString("title", "拟投资金额");
                // Restricts the editor to numeric input with a decimal point. The value is stored
                // without a unit, and "万元" is added only when it is displayed.
                bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                bundle.putString("fieldFlag", "merchansServiceInvestmentMoney");
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getInvestmentMoney()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_term_of_validity://项目有效期
                mProjectTermOptionsPicker.show();
                break;

            case R.id.ll_merchans_service_estimate_income://预计收入情况
                bundle = new Bundle();
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "预计收入情况");
                bundle.putString("fieldFlag", "merchansServiceExpectedIncome");
                // Unlike the project name and investment rows, no isRequired flag is sent here,
                // and next() does not check this field.
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getExpectedIncome()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_data://提供项目资料
                bundle = new Bundle();
                bundle.putString("fieldFlag", "merchansServiceProvideData");
                // The stored project-data codes are passed under "provideDataIndexs" for
                // preselection. The reply decides whether the supplement rows are shown.
                bundle.putString("provideDataIndexs", OtherUtil.ckeckStr(merchantsServiceResult.getProjectInformation()));
                startActivity(ProvideDataActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_other_data://项目资料补充内容
                bundle = new Bundle();
                // This editor can only be reached through ll_merchans_service_other_data, which is
                // shown only while the chosen data codes contain "5".
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "项目资料补充内容");
                bundle.putString("fieldFlag", "otherData");
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getInformationSupplement()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_address://项目详细地址
                bundle = new Bundle();
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "项目详细地址");
                bundle.putString("fieldFlag", "merchansServiceProjectAddress");
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getProjectAddress()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_introduce://项目介绍
                bundle = new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "项目介绍");
                bundle.putBoolean("isRequired", true);
                bundle.putString("fieldFlag", "merchansServiceProjectIntroduce");
                // The existing description prefills the editor. next() rejects the form while this
                // description is empty.
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getAttractDescription()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_project_advantage://项目优势
                bundle = new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "项目优势");
                bundle.putString("fieldFlag", "merchansServiceProjectAdvantage");
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getProjectAdvantage()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            // Opens the remark editor with an empty or existing remark. The bundle is the same one
            // the edit-remark row builds below.
            case R.id.ll_merchans_service_add_remark://添加备注
                bundle = new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "其他备注");
                bundle.putString("fieldFlag", "merchansServiceProjectRemarks");
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getRemarks()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_merchans_service_remark_edit://修改备注
                bundle = new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "其他备注");
                bundle.putString("fieldFlag", "merchansServiceProjectRemarks");
                bundle.putString("inputValue", OtherUtil.ckeckStr(merchantsServiceResult.getRemarks()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);
        String fieldFlag;
        String contentValue;
        // The tag is checked after the base class handles the event. Any tag other than 51 leaves
        // this page unchanged.
        switch (baseEventBean.getTag()) {
            case 51://接收其他Activity事件

                // The cast expects every tag-51 event to carry a PublishServiceOptionResultBean. A
                // different object type would throw ClassCastException here.
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) baseEventBean.getObject();
                fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                contentValue = publishServiceOptionResultBean.getContent();


                // Routing is by exact string match on fieldFlag, so fieldFlag must be non-null. A
                // flag that matches no branch changes nothing.
                if (fieldFlag.equals("merchansServicProjectName")) {//项目名称
                    mTv_merchans_service_project_name.setText(contentValue);
                    merchantsServiceResult.setTitle(contentValue);
                } else if (fieldFlag.equals("merchantsServiceArea")) {//项目地点
                    // For area and trade replies, content holds the codes that get stored, and
                    // fieldValue holds the names that get both stored and displayed.
                    String areaNames = publishServiceOptionResultBean.getFieldValue();
                    merchantsServiceResult.setAreaCodes(contentValue);
                    merchantsServiceResult.setAreaName(areaNames);
                    mTv_merchans_service_project_area.setText(areaNames);
                } else if (fieldFlag.equals("merchantsServiceTrade")) {//所属行业
                    String tradeNames = publishServiceOptionResultBean.getFieldValue();
                    merchantsServiceResult.setTradeCodes(contentValue);
                    merchantsServiceResult.setTradeName(tradeNames);
                    mTv_merchans_service_industry.setText(tradeNames);
                } else if (fieldFlag.equals("merchansServiceExpectedIncome")) {//预计收入情况
                    mTv_merchans_service_estimate_income.setText(contentValue);
                    merchantsServiceResult.setExpectedIncome(contentValue);
                } else if (fieldFlag.equals("merchansServiceInvestmentMoney")) {//投资金额
                    // Appends the unit for display only. For example, content "12.5" shows as
                    // "12.5万元" but is stored as "12.5".
                    mTv_merchans_service_investment_price.setText(contentValue + "万元");
                    merchantsServiceResult.setInvestmentMoney(contentValue);
                } else if (fieldFlag.equals("merchansServiceProvideData")) {//是否提供项目资料
                    // The label comes from fieldValue, while the stored codes come from content.
                    String dataNames = publishServiceOptionResultBean.getFieldValue();
                    merchantsServiceResult.setProjectInformation(contentValue);
                    mTv_merchans_service_project_data.setText(dataNames);


                    // This is a substring test on the code string, so any selection whose codes
                    // include the character 5 shows the supplement row.
                    if (contentValue.contains("5")) {//如果包含其他补充项
                        mLl_merchans_service_other_data.setVisibility(View.VISIBLE);
                    } else {
                        mLl_merchans_service_other_data.setVisibility(View.GONE);
                        mLl_merchans_service_other_data_detail.setVisibility(View.GONE);
                        // Clearing the stored supplement along with hiding both rows keeps the
                        // result from carrying a supplement the user can no longer see or edit.
                        merchantsServiceResult.setInformationSupplement("");
                        mTv_merchans_service_other_data_detail.setText("");
                    }

                } else if (fieldFlag.equals("merchansServiceProjectAddress")) {//项目详细地址
                    merchantsServiceResult.setProjectAddress(contentValue);
                    mTv_merchans_service_project_address.setText(contentValue);
                } else if (fieldFlag.equals("merchansServiceProjectIntroduce")) {//项目介绍
                    // The introduction detail row is made visible whatever the content. The
                    // advantage and remark branches, by contrast, hide their rows when the text is
                    // empty.
                    mLl_merchans_service_project_introduce_detail.setVisibility(View.VISIBLE);
                    merchantsServiceResult.setAttractDescription(contentValue);
                    mTv_merchans_service_project_introduce_detail.setText(contentValue);
                } else if (fieldFlag.equals("merchansServiceProjectAdvantage")) {//项目优势
                    mTv_merchans_service_project_advantage_detail.setText(contentValue);

                    merchantsServiceResult.setProjectAdvantage(contentValue);
                    // An empty advantage hides the detail row, so clearing the text in the editor
                    // also removes the row.
                    if (TextUtils.isEmpty(contentValue)) {
                        mLl_merchans_service_project_advantage_detail.setVisibility(View.GONE);
                    } else {
                        mLl_merchans_service_project_advantage_detail.setVisibility(View.VISIBLE);
                    }
                } else if (fieldFlag.equals("merchansServiceProjectRemarks")) {//项目备注
                    mTv_merchans_service_remark_detail.setText(contentValue);

                    merchantsServiceResult.setRemarks(contentValue);
                    // Switches between the two remark rows. An empty remark brings back the
                    // add-remark entry.
                    if (TextUtils.isEmpty(contentValue)) {//备注为空时
                        mLl_merchans_service_remark.setVisibility(View.GONE);
                        mLl_merchans_service_add_remark.setVisibility(View.VISIBLE);
                    } else {//只要有备注
                        mLl_merchans_service_remark.setVisibility(View.VISIBLE);
                        mLl_merchans_service_add_remark.setVisibility(View.GONE);
                    }

                } else if (fieldFlag.equals("otherData")) {
                    mTv_merchans_service_other_data_detail.setText(contentValue);

                    merchantsServiceResult.setInformationSupplement(contentValue);
                    // Shows the supplement detail only when there is text. The outer supplement
                    // row itself stays controlled by the project-data choice.
                    if (TextUtils.isEmpty(contentValue)) {
                        mLl_merchans_service_other_data_detail.setVisibility(View.GONE);
                    } else {
                        mLl_merchans_service_other_data_detail.setVisibility(View.VISIBLE);
                    }
                } else if (fieldFlag.equals("attractMode")) {
                    // The display text and the stored codes arrive separately, as in the area
                    // branch.
                    String attractMode = publishServiceOptionResultBean.getFieldValue();
                    mTv_merchans_service_cooperate_way.setText(attractMode);
                    merchantsServiceResult.setAttractMode(contentValue);
                } else if (fieldFlag.equals("financingModel")) {
                    String financingModer = publishServiceOptionResultBean.getFieldValue();
                    mTv_merchans_service_financing_mode.setText(financingModer);
                    merchantsServiceResult.setFinancingModel(contentValue);
                }

                break;
        }

    }

    /**
     * 赋值
     */
    private void setData() {

        String title = merchantsServiceResult.getTitle();
        String areaName = merchantsServiceResult.getAreaName();
        String tradeName = merchantsServiceResult.getTradeName();
        String projectType = merchantsServiceResult.getProjectType();
        String projectStage = merchantsServiceResult.getProjectStage();
        String attractMode = merchantsServiceResult.getAttractMode();
        String financingModel = merchantsServiceResult.getFinancingModel();
        String investmentMoney = merchantsServiceResult.getInvestmentMoney();
        String projectEffective = merchantsServiceResult.getProjectEffective();
        String expectedIncome = merchantsServiceResult.getExpectedIncome();
        String projectInformation = merchantsServiceResult.getProjectInformation();
        String projectAddress = merchantsServiceResult.getProjectAddress();
        String attractDescription = merchantsServiceResult.getAttractDescription();
        String projectAdvantage = merchantsServiceResult.getProjectAdvantage();
        String remarks = merchantsServiceResult.getRemarks();

        mTv_merchans_service_project_name.setText(OtherUtil.ckeckStr(title));
        mTv_merchans_service_project_area.setText(OtherUtil.ckeckStr(areaName));
        mTv_merchans_service_industry.setText(OtherUtil.ckeckStr(tradeName));
        // Requires projectType to hold a decimal integer string. The stored "2", for example,
        // becomes index 1 in the label list. The same rule applies to projectStage and
        // projectEffective below.
        mTv_merchans_service_project_type.setText(OtherUtil.getProjectTypeByIndex(Integer.parseInt(projectType)-1));
        mTv_merchans_service_project_stage.setText(OtherUtil.getProjectStageByIndex(Integer.parseInt(projectStage)-1));
        // The whole stored code string is passed to the helper, which turns it into display text.
        // This matches how the multiple-options page returns codes.
        mTv_merchans_service_cooperate_way.setText(OtherUtil.getCooperationWayByIndex(attractMode));
        mTv_merchans_service_financing_mode.setText(OtherUtil.getFinancingModeByIndex(financingModel));
        // The unit is added to the stored number, as in the event handler.
        mTv_merchans_service_investment_price.setText(OtherUtil.ckeckStr(investmentMoney) + "万元");
        mTv_merchans_service_project_term_of_validity.setText(OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective)-1));
        mTv_merchans_service_estimate_income.setText(OtherUtil.ckeckStr(expectedIncome));

        // The data row and its supplement are filled only when some project-data codes are stored.
        // Otherwise they are left as laid out.
        if(!OtherUtil.ckeckStr(projectInformation).equals("")){
            mTv_merchans_service_project_data.setText(OtherUtil.getProvideDatas(projectInformation));
            // Uses the same substring test on "5" as the event handler, so a loaded form shows the
            // supplement row under the same condition as a live edit.
            if (projectInformation.contains("5")) {//如果包含其他补充项
                String informationSupplement = OtherUtil.ckeckStr(merchantsServiceResult.getInformationSupplement());
                mLl_merchans_service_other_data.setVisibility(View.VISIBLE);
                mTv_merchans_service_other_data_detail.setText(informationSupplement);
                // The detail row is only made visible here, never hidden, because this method runs
                // once on a freshly created page.
                if (!TextUtils.isEmpty(informationSupplement)) {
                    mLl_merchans_service_other_data_detail.setVisibility(View.VISIBLE);
                }
            }
        }
        mTv_merchans_service_project_address.setText(OtherUtil.ckeckStr(projectAddress));
        // The introduction row is always shown for a loaded form. Its text is set without the
        // ckeckStr wrapper used on the other fields.
        mLl_merchans_service_project_introduce_detail.setVisibility(View.VISIBLE);
        mTv_merchans_service_project_introduce_detail.setText(attractDescription);
        mTv_merchans_service_project_advantage_detail.setText(OtherUtil.ckeckStr(projectAdvantage));
        // Applies the same visibility rule as the advantage branch of onEventMainThread, so loaded
        // and edited forms look alike.
        if (TextUtils.isEmpty(OtherUtil.ckeckStr(projectAdvantage))) {
            mLl_merchans_service_project_advantage_detail.setVisibility(View.GONE);
        } else {
            mLl_merchans_service_project_advantage_detail.setVisibility(View.VISIBLE);
        }
        mTv_merchans_service_remark_detail.setText(OtherUtil.ckeckStr(remarks));
        // Applies the same two-row toggle as the remark branch of the event handler.
        if (TextUtils.isEmpty(OtherUtil.ckeckStr(remarks))) {//备注为空时
            mLl_merchans_service_remark.setVisibility(View.GONE);
            mLl_merchans_service_add_remark.setVisibility(View.VISIBLE);
        } else {//只要有备注
            mLl_merchans_service_remark.setVisibility(View.VISIBLE);
            mLl_merchans_service_add_remark.setVisibility(View.GONE);
        }

    }

    /**
     * 下一步
     */
    private void next() {

        // The checks run in on-screen order, and the first missing field shows its toast and
        // stops. Expected income, project data, address, advantage and remarks are not checked and
        // can stay empty.
        String title = merchantsServiceResult.getTitle();
        if (OtherUtil.ckeckStr(title).equals("")) {
            showToast("请输入项目名称");
            return;
        }

        String areaCodes = merchantsServiceResult.getAreaCodes();
        if (OtherUtil.ckeckStr(areaCodes).equals("")) {
            showToast("请选择项目地区");
            return;
        }

        String tradeCodes = merchantsServiceResult.getTradeCodes();
        if (OtherUtil.ckeckStr(tradeCodes).equals("")) {
            showToast("请选择所属行业");
            return;
        }

        String projectType = merchantsServiceResult.getProjectType();
        // For the three picker-backed fields, a stored code exists only after the user has chosen
        // an option, or if a loaded bean already held one.
        if (OtherUtil.ckeckStr(projectType).equals("")) {
            showToast("请选择项目类型");
            return;
        }

        String projectStage = merchantsServiceResult.getProjectStage();
        if (OtherUtil.ckeckStr(projectStage).equals("")) {
            showToast("请选择项目阶段");
            return;
        }

        String attractMode = merchantsServiceResult.getAttractMode();
        if (OtherUtil.ckeckStr(attractMode).equals("")) {
            showToast("请选择合作方式");
            return;
        }

        String financingModel = merchantsServiceResult.getFinancingModel();
        if (OtherUtil.ckeckStr(financingModel).equals("")) {
            showToast("请选择融资模式");
            return;
        }

        String investmentMoney = merchantsServiceResult.getInvestmentMoney();
        if (OtherUtil.ckeckStr(investmentMoney).equals("")) {
            showToast("请输入拟投资金额");
            return;
        }

        String projectEffective = merchantsServiceResult.getProjectEffective();
        if (OtherUtil.ckeckStr(projectEffective).equals("")) {
            showToast("请选择项目有效期");
            return;
        }

        String attractDescription = merchantsServiceResult.getAttractDescription();
        if (OtherUtil.ckeckStr(attractDescription).equals("")) {
            showToast("请输入项目介绍");
            return;
        }

        Bundle bundle = new Bundle();
        // The inner result object, not the outer bean, is sent under the key
        // "baseServiceResultBean". The service type from the intent goes along with it.
        bundle.putSerializable("baseServiceResultBean", merchantsServiceResult);
        bundle.putString("serviceType", mServiceType);
        startActivity(ServiceContactsInfoActivity.class, bundle);

    }
}
