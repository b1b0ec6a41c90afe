/*
 * Collects the fields of an investment-service form into one shared result object,
 * mInvestmentServiceResult, and mirrors each field in the matching TextView. Most rows open a
 * separate editor screen with a fieldFlag and the current value. Edited values come back as tag-51
 * events carrying the same flag, and onEventMainThread routes each one by that flag to update both
 * the view and the result. Capital source and up-front cost are picked in place, through two
 * option pickers, and are stored as 1-based index strings. When the launching Intent carries an
 * existing bean, setData fills the views from it. next() checks the required fields in a fixed
 * order and forwards the result together with the service type.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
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
import com.zentevex.zhizhao.service.newBean.InvestmentServiceResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

/**
 * 投资服务页面
 */
public class InvestmentServiceActivity extends BaseActivity {
    @BindView(R.id.tv_investment_service_title)
    public TextView mTv_investment_service_title;
    @BindView(R.id.tv_investment_service_area)
    public TextView mTv_investment_service_area;
    @BindView(R.id.tv_investment_service_industry_category)
    public TextView mTv_investment_service_industry_category;
    @BindView(R.id.tv_investment_service_price)
    public TextView mTv_investment_service_price;
    @BindView(R.id.tv_investment_service_term)
    public TextView mTv_investment_service_term;
    @BindView(R.id.tv_investment_service_cooperation_way)
    public TextView mTv_investment_service_cooperation_way;
    @BindView(R.id.tv_investment_service_capital_subject)
    public TextView mTv_investment_service_capital_subject;
    @BindView(R.id.tv_investment_service_capital_from)
    public TextView mTv_investment_service_capital_from;
    @BindView(R.id.tv_investment_service_prophase_cost)
    public TextView mTv_investment_service_prophase_cost;
    @BindView(R.id.tv_investment_service_provide_data)
    public TextView mTv_investment_service_provide_data;
    /**
     * Shown only when the provide-data selection contains "5"; otherwise it is hidden and its
     * supplement is cleared.
     */
    @BindView(R.id.ll_investment_service_other_data) //需提供其他资料
    public LinearLayout mLl_investment_service_other_data;
    /**
     * Detail row under the other-data row, visible only while the supplement text is non-empty.
     */
    @BindView(R.id.ll_investment_service_other_data_detail)
    public LinearLayout mLl_investment_service_other_data_detail;
    @BindView(R.id.tv_investment_service_other_data_detail)
    public TextView mTv_investment_service_other_data_detail;
    /**
     * Explanation detail row, made visible once a description is set, whether from an event or
     * from setData.
     */
    @BindView(R.id.ll_investment_service_explain_detail)
    public LinearLayout mLl_investment_service_explain_detail;
    @BindView(R.id.tv_investment_service_explain_detail)
    public TextView mTv_investment_service_explain_detail;
    /**
     * Remark block; it and the add-remark row below are toggled so that exactly one of them is
     * visible, depending on whether the remark is empty.
     */
    @BindView(R.id.ll_investment_service_remark)
    public LinearLayout mLl_investment_service_remark;
    @BindView(R.id.ll_investment_service_remark_item) //其他备注
    public LinearLayout mLl_investment_service_remark_item;
    @BindView(R.id.tv_investment_service_remark_detail)
    public TextView mTv_investment_service_remark_detail;
    @BindView(R.id.ll_investment_service_add_remark) //添加备注
    public LinearLayout mLl_investment_service_add_remark;


    /**
     * Read from the Intent extra "serviceType" and only passed on unchanged to the next screen in
     * next().
     */
    private String mServiceType;
    /**
     * Single source of truth for the form; every editor result, picker choice, setData and next()
     * read or write it, so it must be assigned before any picker callback or event arrives, which
     * initMyView does in both branches.
     */
    private InvestmentServiceResultBean.InvestmentServiceResult mInvestmentServiceResult;  //投资服务返回信息
    /**
     * Both pickers are built before mInvestmentServiceResult is assigned; this works because their
     * listeners only run later, on user selection.
     */
    private OptionsPicker mCapitalFromOptionsPicker; //资金来源选择器
    private OptionsPicker mProphaseCostOptionsPicker; //前期费用选择器

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_investment_service2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this); //添加到暂时Activity缓存队列

        Intent investmentServiceIntent = getIntent();
        // Both extras are optional; a missing bean means a fresh, empty form.
        mServiceType = investmentServiceIntent.getStringExtra("serviceType");
        InvestmentServiceResultBean investmentServiceResultBean = (InvestmentServiceResultBean) investmentServiceIntent.getSerializableExtra("investmentServiceResultBean");

        initStatusBar(R.color.white);
        initTitleBarName("投资服务");
        initTitleBarRightMenu("下一页");

        //资金来源选择器
        mCapitalFromOptionsPicker = new OptionsPicker(mActivity, "资金来源");
        // The picker list and getCapitalFromByIndex come from the same helper class, so a picker
        // position maps straight to the label shown.
        mCapitalFromOptionsPicker.setPicker(OtherUtil.getCapitalFroms());

        mCapitalFromOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {
                String value = OtherUtil.getCapitalFromByIndex(option1);

                mTv_investment_service_capital_from.setText(value);
                // The picker position is 0-based but is stored 1-based, e.g. the third item gives
                // option1 = 2 and is stored as "3"; setData undoes this with parseInt minus 1.
                mInvestmentServiceResult.setCapitalSource(String.valueOf(option1 + 1));
            }
        });

        //前期费用选择器
        mProphaseCostOptionsPicker = new OptionsPicker(mActivity, "前期费用");
        // The up-front cost picker follows the same pattern as capital source, with its own list
        // and label lookup.
        mProphaseCostOptionsPicker.setPicker(OtherUtil.getProphaseCosts());

        mProphaseCostOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {
                String value = OtherUtil.getProphaseCostByIndex(option1);

                mTv_investment_service_prophase_cost.setText(value);
                // Stored 1-based, the same way as capital source, e.g. option1 = 0 is stored as
                // "1".
                mInvestmentServiceResult.setProphaseCost(String.valueOf(option1 + 1));
            }
        });

        // With no incoming bean, an empty result is created and setData is skipped, so the views
        // keep whatever the layout gives them.
        if (investmentServiceResultBean == null) {
            investmentServiceResultBean = new InvestmentServiceResultBean();

            // InvestmentServiceResult is a non-static inner class, so it needs an enclosing bean
            // instance, hence the qualified new.
            mInvestmentServiceResult = investmentServiceResultBean.new InvestmentServiceResult();
        } else {
            mInvestmentServiceResult = investmentServiceResultBean.getResult();

            // setData runs only here, after mInvestmentServiceResult is set, since it reads every
            // field from it.
            setData();
        }
    }

    //点击事件
    @OnClick({R.id.ll_investment_service_title, R.id.ll_investment_service_area, R.id.ll_investment_service_industry_category,
            R.id.ll_investment_service_price, R.id.ll_investment_service_term, R.id.ll_investment_service_cooperation_way,
            R.id.ll_investment_service_capital_subject, R.id.ll_investment_service_capital_from, R.id.ll_investment_service_prophase_cost,
            R.id.ll_investment_service_provide_data, R.id.ll_investment_service_other_data, R.id.ll_investment_service_explain,
            R.id.ll_investment_service_remark_item, R.id.ll_investment_service_add_remark,
            R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        // Each branch that opens an editor builds a fresh Bundle; the fieldFlag put into it is the
        // key the tag-51 event handler switches on.
        Bundle bundle;

        switch (v.getId()) {
            case R.id.ll_investment_service_title: //投资意向标题
                bundle = new Bundle();

                // Title editor: at most 50 characters and marked required; the current title,
                // passed through OtherUtil.ckeckStr, is sent as the initial input.
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "投资意向标题");
                bundle.putString("fieldFlag", "investmentServiceTitle");
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mInvestmentServiceResult.getTitle()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_investment_service_area: //投资地区
                bundle = new Bundle();

                bundle.putString("serviceAreaTitle", "投资地区");
                bundle.putString("serviceAreaFlag", "investmentServiceArea");
                // Area codes and names are sent unfiltered; the event comes back with the codes as
                // content and the display names as field value.
                bundle.putString("areaCodes", mInvestmentServiceResult.getAreaCodes());
                bundle.putString("areaNames", mInvestmentServiceResult.getAreaName());
                startActivity(ServiceAreaActivity.class, bundle);
                break;
            case R.id.ll_investment_service_industry_category: //投资行业
                bundle = new Bundle();

                bundle.putString("serviceIndustryTitle", "投资行业");
                bundle.putString("serviceTradeFlag", "investmentServiceTrade");
                // Trade selection round-trips like area: the codes are stored as content and the
                // names as field value.
                bundle.putString("tradeCodes", mInvestmentServiceResult.getTradeCodes());
                bundle.putString("tradeNames", mInvestmentServiceResult.getTradeName());
                startActivity(ServiceIndustryActivity.class, bundle);
                break;
            case R.id.ll_investment_service_price: //投资额度
                bundle = new Bundle();

                bundle.putString("quotaRangeTitle", "投资额度");
                bundle.putString("fieldFlag", "investmentQuota");
                // Start and end are sent separately but come back joined as one "start:end" string
                // in the investmentQuota event.
                bundle.putString("amountStart", OtherUtil.ckeckStr(mInvestmentServiceResult.getAmountStart()));
                bundle.putString("amountEnd", OtherUtil.ckeckStr(mInvestmentServiceResult.getAmountEnd()));
                startActivity(QuotaRangeActivity.class, bundle);
                break;
            case R.id.ll_investment_service_term: //投资期限
                bundle = new Bundle();

                // Term input is limited to 3 characters and is shown with the 年 suffix once it
                // returns.
                bundle.putInt("maxLength", 3);
                bundle.putString("title", "投资期限");
                bundle.putInt("inputType", 2);
                bundle.putString("fieldFlag", "investmentTerm");
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mInvestmentServiceResult.getInvestmentTerm()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.ll_investment_service_cooperation_way: //合作方式
                bundle = new Bundle();

                bundle.putString("title", "合作方式");
                // Cooperation way and capital subject share one multi-option screen and differ
                // only by title and fieldFlag; the stored value is an index string, and display
                // names come back separately.
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr(mInvestmentServiceResult.getInvestmentMode()));
                // The flag "attractMode" is what the event handler matches to set the investment
                // mode.
                bundle.putString("fieldFlag", "attractMode");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;
            case R.id.ll_investment_service_capital_subject: //资金主体
                bundle = new Bundle();

                bundle.putString("title", "资金主体");
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr(mInvestmentServiceResult.getCapitalBody()));
                bundle.putString("fieldFlag", "capitalBody");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;
            case R.id.ll_investment_service_capital_from: //资金来源
                // No screen is launched here; the picker's listener writes the result and the
                // label directly.
                mCapitalFromOptionsPicker.show();
                break;
            case R.id.ll_investment_service_prophase_cost: //前期费用
                mProphaseCostOptionsPicker.show();
                break;
            case R.id.ll_investment_service_provide_data: //提供资料
                bundle = new Bundle();

                bundle.putString("fieldFlag", "provideData");
                // Sends the stored index string for the provide-data selection under
                // "provideDataIndexs".
                bundle.putString("provideDataIndexs", OtherUtil.ckeckStr(mInvestmentServiceResult.getProjectInformation()));
                startActivity(ProvideDataActivity.class, bundle);
                break;
            case R.id.ll_investment_service_other_data: //需提供其他资料
                bundle = new Bundle();

                // Supplement editor for the other-data row, up to 500 characters and not marked
                // required.
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "需提供资料补充内容");
                bundle.putString("fieldFlag", "otherData");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mInvestmentServiceResult.getInformationSupplement()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_investment_service_explain: //投资说明
                bundle = new Bundle();

                // Description editor, up to 500 characters and required; next() also blocks on it
                // being empty.
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "投资说明");
                bundle.putBoolean("isRequired", true);
                bundle.putString("fieldFlag", "investmentExplain");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mInvestmentServiceResult.getInvestmentDescription()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            // Both the existing-remark row and the add-remark row open the same remark editor, so
            // only visibility separates them.
            case R.id.ll_investment_service_remark_item: //其他备注
            case R.id.ll_investment_service_add_remark: //添加备注
                bundle = new Bundle();

                bundle.putInt("maxLength", 500);
                bundle.putString("title", "其他备注");
                bundle.putString("fieldFlag", "investmentRemark");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mInvestmentServiceResult.getRemarks()));
                startActivity(ServiceInputActivity.class, bundle);
                break;

            case R.id.iv_title_bar_back: //后退
                finish();
                break;
            case R.id.tv_title_bar_right_menu: //下一页
                // next() either shows a toast for the first missing field or moves on; it never
                // finishes this screen.
                next();
                break;
        }
    }

    //消息总线
    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        // The base handling runs first; this class only adds handling for tag 51 and ignores every
        // other tag.
        super.onEventMainThread(baseEventBean);

        int tag = baseEventBean.getTag();

        switch (tag) {
            case 51: //设置数据(投资服务)
                // Tag 51 is assumed to carry a PublishServiceOptionResultBean, and its field flag
                // must be non-null for the equals chain below.
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) baseEventBean.getObject();
                String flag = publishServiceOptionResultBean.getFieldFlag();
                String value = publishServiceOptionResultBean.getContent();

                if (flag.equals("investmentServiceTitle")) { //投资意向标题
                    mTv_investment_service_title.setText(value);

                    mInvestmentServiceResult.setTitle(value);
                } else if (flag.equals("investmentQuota")) { //投资额度
                    // The value must have the form start:end, e.g. "10:50" gives start "10" and
                    // end "50" and is displayed as "10万元~50万元".
                    String[] quotaInfo = value.split(":");
                    String amountStart = quotaInfo[0];
                    String amountEnd = quotaInfo[1];

                    mTv_investment_service_price.setText(amountStart + "万元~" + amountEnd+"万元");

                    mInvestmentServiceResult.setAmountStart(amountStart);
                    mInvestmentServiceResult.setAmountEnd(amountEnd);
                } else if (flag.equals("investmentTerm")) { //投资期限
                    mTv_investment_service_term.setText(value+"年");

                    mInvestmentServiceResult.setInvestmentTerm(value);
                } else if (flag.equals("investmentExplain")) { //投资说明
                    // The explanation row is made visible for any returned value, even an empty
                    // one.
                    mLl_investment_service_explain_detail.setVisibility(View.VISIBLE);
                    mTv_investment_service_explain_detail.setText(value);

                    mInvestmentServiceResult.setInvestmentDescription(value);
                } else if (flag.equals("investmentRemark")) { //其他备注
                    mTv_investment_service_remark_detail.setText(value);

                    mInvestmentServiceResult.setRemarks(value);

                    // An empty remark hides the remark block and brings back the add-remark row; a
                    // non-empty remark does the reverse.
                    if (TextUtils.isEmpty(value)) {
                        mLl_investment_service_remark.setVisibility(View.GONE);
                        mLl_investment_service_add_remark.setVisibility(View.VISIBLE);
                    } else {
                        mLl_investment_service_remark.setVisibility(View.VISIBLE);
                        mLl_investment_service_add_remark.setVisibility(View.GONE);
                    }
                } else if (flag.equals("investmentServiceArea")) { //地区
                    // For area, content holds the codes that get stored and field value holds the
                    // names that get displayed.
                    String areaName = publishServiceOptionResultBean.getFieldValue();

                    mInvestmentServiceResult.setAreaCodes(value);
                    mInvestmentServiceResult.setAreaName(areaName);

                    mTv_investment_service_area.setText(areaName);
                } else if (flag.equals("investmentServiceTrade")) { //行业
                    String tradeName = publishServiceOptionResultBean.getFieldValue();

                    mInvestmentServiceResult.setTradeCodes(value);
                    mInvestmentServiceResult.setTradeName(tradeName);

                    mTv_investment_service_industry_category.setText(tradeName);
                } else if (flag.equals("provideData")) { //提供资料
                    String name = publishServiceOptionResultBean.getFieldValue();

                    mInvestmentServiceResult.setProjectInformation(value);
                    mTv_investment_service_provide_data.setText(name);

                    // A substring check on the index string: any selection whose string contains
                    // the character 5 counts as including "other" and reveals the supplement row.
                    if (value.contains("5")) { //提供资料包含其他
                        mLl_investment_service_other_data.setVisibility(View.VISIBLE);
                    } else {
                        // Without "other", the row and its detail are hidden and the supplement is
                        // emptied, so text typed earlier is not carried forward in the result.
                        mLl_investment_service_other_data.setVisibility(View.GONE);

                        mLl_investment_service_other_data_detail.setVisibility(View.GONE);
                        mInvestmentServiceResult.setInformationSupplement("");
                        mTv_investment_service_other_data_detail.setText("");
                    }
                } else if (flag.equals("otherData")) { //需提供其他资料备注
                    mTv_investment_service_other_data_detail.setText(value);

                    mInvestmentServiceResult.setInformationSupplement(value);

                    // The detail row follows the supplement: hidden when it is empty, shown
                    // otherwise.
                    if (TextUtils.isEmpty(value)) {
                        mLl_investment_service_other_data_detail.setVisibility(View.GONE);
                    } else {
                        mLl_investment_service_other_data_detail.setVisibility(View.VISIBLE);
                    }
                } else if (flag.equals("attractMode")) { //合作方式
                    // Stores the index string as the investment mode and shows only the returned
                    // names.
                    String name = publishServiceOptionResultBean.getFieldValue();

                    mTv_investment_service_cooperation_way.setText(name);

                    mInvestmentServiceResult.setInvestmentMode(value);
                } else if (flag.equals("capitalBody")) { //资金主体
                    // Capital subject follows the same pattern: the names are displayed and the
                    // index string is stored.
                    String name = publishServiceOptionResultBean.getFieldValue();

                    mTv_investment_service_capital_subject.setText(name);

                    mInvestmentServiceResult.setCapitalBody(value);
                }
                break;
        }
    }

    //设置数据
    private void setData() {
        // Every field is read up front; setData is only called for a bean that came in through the
        // Intent.
        String title = mInvestmentServiceResult.getTitle();
        String areaName = mInvestmentServiceResult.getAreaName();
        String tradeName = mInvestmentServiceResult.getTradeName();
        String amountStart = mInvestmentServiceResult.getAmountStart();
        String amountEnd = mInvestmentServiceResult.getAmountEnd();
        String investmentTerm =  mInvestmentServiceResult.getInvestmentTerm();
        String investmentMode = mInvestmentServiceResult.getInvestmentMode();
        String capitalBody =  mInvestmentServiceResult.getCapitalBody();
        String capitalSource = mInvestmentServiceResult.getCapitalSource();
        String prophaseCost = mInvestmentServiceResult.getProphaseCost();
        String projectInformation = mInvestmentServiceResult.getProjectInformation();
        String investmentDescription = mInvestmentServiceResult.getInvestmentDescription();
        String remarks = mInvestmentServiceResult.getRemarks();

        mTv_investment_service_title.setText(OtherUtil.ckeckStr(title));
        mTv_investment_service_area.setText(OtherUtil.ckeckStr(areaName));
        mTv_investment_service_industry_category.setText(OtherUtil.ckeckStr(tradeName));
        // Amounts and term are concatenated without ckeckStr, so this display expects them to be
        // set, e.g. "5" and "20" give "5万元~20万元".
        mTv_investment_service_price.setText(amountStart + "万元~" + amountEnd+ "万元");
        mTv_investment_service_term.setText(investmentTerm+"年");
        // Mode and capital body are stored as index strings and are turned back into labels by
        // helper lookups.
        mTv_investment_service_cooperation_way.setText(OtherUtil.getCooperationWayByIndex(investmentMode));
        mTv_investment_service_capital_subject.setText(OtherUtil.getCapitalSubjectByIndex(capitalBody));
        // Reverses the 1-based storage from the pickers, e.g. "3" becomes index 2; capitalSource
        // and prophaseCost must be numeric strings, or parseInt throws NumberFormatException.
        mTv_investment_service_capital_from.setText(OtherUtil.getCapitalFromByIndex(Integer.parseInt(capitalSource) - 1));
        mTv_investment_service_prophase_cost.setText(OtherUtil.getProphaseCostByIndex(Integer.parseInt(prophaseCost) - 1));

        // The provide-data labels, and the "other" check, are applied only when an index string is
        // present.
        if (!OtherUtil.ckeckStr(projectInformation).equals("")) {
            mTv_investment_service_provide_data.setText(OtherUtil.getProvideDatas(projectInformation));

            if (projectInformation.contains("5")) { //提供资料包含其他
                mLl_investment_service_other_data.setVisibility(View.VISIBLE);

                String informationSupplement = OtherUtil.ckeckStr(mInvestmentServiceResult.getInformationSupplement());
                mTv_investment_service_other_data_detail.setText(informationSupplement);
                // The detail row is only switched on here, never off, so for a loaded bean it
                // appears only with a non-empty supplement.
                if (!TextUtils.isEmpty(informationSupplement)) {
                    mLl_investment_service_other_data_detail.setVisibility(View.VISIBLE);
                }
            }
        }

        // The explanation row is shown unconditionally when loading existing data.
        mLl_investment_service_explain_detail.setVisibility(View.VISIBLE);
        mTv_investment_service_explain_detail.setText(investmentDescription);
        mTv_investment_service_remark_detail.setText(OtherUtil.ckeckStr(remarks));

        // Uses the same remark-or-add toggle rule as the investmentRemark event branch.
        if (TextUtils.isEmpty(OtherUtil.ckeckStr(remarks))) {
            mLl_investment_service_remark.setVisibility(View.GONE);
            mLl_investment_service_add_remark.setVisibility(View.VISIBLE);
        } else {
            mLl_investment_service_remark.setVisibility(View.VISIBLE);
            mLl_investment_service_add_remark.setVisibility(View.GONE);
        }
    }

    //下一页
    private void next() {
        // Checks in this fixed order: title, area codes, trade codes, both amounts, term, mode,
        // capital body, source, up-front cost, description. Only the first missing one is
        // reported; e.g. with a title but no area, only the area toast appears. Remarks, provide
        // data and the supplement are optional.
        String title = mInvestmentServiceResult.getTitle();

        if (OtherUtil.ckeckStr(title).equals("")) {
            showToast("请输入投资意向标题");
        } else {
            String areaCodes = mInvestmentServiceResult.getAreaCodes();

            if (OtherUtil.ckeckStr(areaCodes).equals("")) {
                showToast("请选择投资地区");
            } else {
                String tradeCodes = mInvestmentServiceResult.getTradeCodes();

                if (OtherUtil.ckeckStr(tradeCodes).equals("")) {
                    showToast("请选择投资行业");
                } else {
                    String amountStart = mInvestmentServiceResult.getAmountStart();
                    String amountEnd = mInvestmentServiceResult.getAmountEnd();

                    // Fails if either end of the range is empty, with the single message for the
                    // investment amount.
                    if (OtherUtil.ckeckStr(amountStart).equals("") || OtherUtil.ckeckStr(amountEnd).equals("")) {
                        showToast("请输入投资额度");
                    } else {
                        String investmentTerm =  mInvestmentServiceResult.getInvestmentTerm();

                        if (OtherUtil.ckeckStr(investmentTerm).equals("")) {
                            showToast("请选择投资期限");
                        } else {
                            String investmentMode = mInvestmentServiceResult.getInvestmentMode();

                            if (OtherUtil.ckeckStr(investmentMode).equals("")) {
                                showToast("请选择合作方式");
                            } else {
                                String capitalBody =  mInvestmentServiceResult.getCapitalBody();

                                if (OtherUtil.ckeckStr(capitalBody).equals("")) {
                                    showToast("请选择资金主体");
                                } else {
                                    String capitalSource = mInvestmentServiceResult.getCapitalSource();

                                    if (OtherUtil.ckeckStr(capitalSource).equals("")) {
                                        showToast("请选择资金来源");
                                    } else {
                                        String prophaseCost = mInvestmentServiceResult.getProphaseCost();

                                        if (OtherUtil.ckeckStr(prophaseCost).equals("")) {
                                            showToast("请选择前期费用");
                                        } else {
                                            String investmentDescription = mInvestmentServiceResult.getInvestmentDescription();

                                            if (OtherUtil.ckeckStr(investmentDescription).equals("")) {
                                                showToast("请输入投资说明");
                                            } else {
                                                Bundle bundle = new Bundle();
                                                // The shared result object is handed on as a
                                                // Serializable under "baseServiceResultBean",
                                                // together with the service type taken from the
                                                // Intent.
                                                bundle.putSerializable("baseServiceResultBean", mInvestmentServiceResult);
                                                bundle.putString("serviceType", mServiceType);
                                                startActivity(ServiceContactsInfoActivity.class, bundle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
