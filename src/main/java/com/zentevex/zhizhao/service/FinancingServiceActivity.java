/*
 * Runs a financing-request form whose values all live in one FinancingServiceResult object.
 * Tapping a row opens a separate editor screen and passes it a "fieldFlag" plus the current value.
 * The editor's answer comes back as an event with tag 51 carrying the same flag, and
 * onEventMainThread uses that flag to update both the on-screen label and the object. If the
 * screen starts with an existing bean, setData fills the views from it; otherwise an empty result
 * is created. The title bar's right menu runs next(), which checks the required fields in order
 * and then hands the object and the service type to the contacts screen.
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

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.service.newBean.FinancingServiceResultBean;
import com.zentevex.zhizhao.utils.OtherUtil;

public class FinancingServiceActivity extends BaseActivity {
    @BindView(R.id.ll_financing_service_financing_explain_detail)
    public LinearLayout mLl_financing_service_financing_explain_detail;
    @BindView(R.id.tv_financing_service_financing_explain_detail)
    public TextView mTv_financing_service_financing_explain_detail;
    @BindView(R.id.tv_financing_service_term)
    public TextView mTv_financing_service_term;
    @BindView(R.id.tv_financing_service_financing_price)
    public TextView mTv_financing_service_financing_price;
    @BindView(R.id.tv_financing_service_financing_way)
    public TextView mTv_financing_service_financing_way;
    @BindView(R.id.tv_financing_service_project_data)
    public TextView mTv_financing_service_project_data;
    @BindView(R.id.ll_financing_service_other_data)
    public LinearLayout mLl_financing_service_other_data;
    @BindView(R.id.ll_financing_service_other_data_detail)
    public LinearLayout mLl_financing_service_other_data_detail;
    @BindView(R.id.tv_financing_service_other_data_detail)
    public TextView mTv_financing_service_other_data_detail;
    @BindView(R.id.ll_financing_service_add_remark)
    public LinearLayout mLl_financing_service_add_remark;
    @BindView(R.id.ll_financing_service_remark)
    public LinearLayout mLl_financing_service_remark;
    @BindView(R.id.tv_financing_service_remark_detail)
    public TextView mTv_financing_service_remark_detail;
    @BindView(R.id.tv_financing_service_title)
    public TextView mTv_financing_service_title;
    @BindView(R.id.tv_financing_service_industry)
    public TextView mTv_financing_service_industry;
    @BindView(R.id.tv_financing_service_area_detail)
    public TextView mTv_financing_service_area_detail;
    /**
     * The only copy of the form data. Every editor reply writes into it, and next() forwards it.
     * It is assigned in every branch of initMyView, so the click and event handlers assume it is
     * set.
     */
    private FinancingServiceResultBean.FinancingServiceResult mFinancingServiceResult;
    /**
     * Read from the launching intent and passed through unchanged by next(). It is null if the
     * extra was not supplied.
     */
    private String mServiceType;
    @Override
    protected int initView() {
        return R.layout.activity_financing_service2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("融资服务");
        // The right-hand menu text means "next page"; clicking it reaches next() through the
        // tv_title_bar_right_menu case in click.
        initTitleBarRightMenu("下一页");
        //获取传入值
        Intent financingServiceIntent = getIntent();
        mServiceType = financingServiceIntent.getStringExtra("serviceType");
        FinancingServiceResultBean financingServiceResultBean = (FinancingServiceResultBean) financingServiceIntent.getSerializableExtra("financingServiceResultBean");
        // FinancingServiceResult is created with the outer-instance syntax
        // financingServiceResultBean.new, so it needs a bean instance even in the empty case.
        // setData is skipped here, so every view keeps whatever its layout defines.
        if(financingServiceResultBean==null){
            financingServiceResultBean = new FinancingServiceResultBean();
            mFinancingServiceResult = financingServiceResultBean.new FinancingServiceResult();
        }else {
            // setData reads every field through mFinancingServiceResult, so it must run only after
            // this assignment.
            mFinancingServiceResult = financingServiceResultBean.getResult();
            setData();
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_financing_service_title, R.id.ll_financing_service_area, R.id.ll_financing_service_industry
            , R.id.ll_financing_service_financing_price, R.id.ll_financing_service_term, R.id.ll_financing_service_financing_way, R.id.ll_financing_service_project_data
            , R.id.ll_financing_service_other_data, R.id.ll_financing_service_add_remark, R.id.ll_financing_service_financing_explain
            , R.id.ll_financing_service_remark_edit})
    public void click(View v) {
        // A new bundle is built for each click. It is only filled and sent by the branches that
        // open an editor.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                //检查必填项是否正确
                next();
                break;
            case R.id.ll_financing_service_title:
                // The text editor receives its length limit, title, required flag and current
                // value. It gets fieldFlag so that its reply event can be routed back to the
                // "financingServiceTitle" branch of onEventMainThread.
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "融资意向标题");
                bundle.putString("fieldFlag","financingServiceTitle");
                bundle.putBoolean("isRequired",true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mFinancingServiceResult.getTitle()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_financing_service_area:
                //融资地区
                bundle.putString("serviceAreaTitle", "融资地区");
                bundle.putString("serviceAreaFlag","financingServiceArea");
                // Codes and display names are stored and sent separately. The reply returns codes
                // as content and names as fieldValue, and both are saved back.
                bundle.putString("areaCodes", mFinancingServiceResult.getAreaCodes());
                bundle.putString("areaNames", mFinancingServiceResult.getAreaName());
                startActivity(ServiceAreaActivity.class, bundle);
                break;
            case R.id.ll_financing_service_industry:
                //融资行业
                bundle.putString("serviceIndustryTitle", "融资行业");
                bundle.putString("serviceTradeFlag","financingServiceTrade");
                bundle.putString("tradeCodes", mFinancingServiceResult.getTradeCodes());
                bundle.putString("tradeNames", mFinancingServiceResult.getTradeName());
                startActivity(ServiceIndustryActivity.class, bundle);
                break;
            case R.id.ll_financing_service_financing_price:
                //融资金额
                bundle.putString("quotaRangeTitle","融资金额");
                bundle.putString("fieldFlag","financingQuota");
                // Start and end are sent as two extras but come back as one "start:end" content
                // string, which onEventMainThread splits.
                bundle.putString("amountStart", OtherUtil.ckeckStr(mFinancingServiceResult.getAmountStart()));
                bundle.putString("amountEnd",OtherUtil.ckeckStr( mFinancingServiceResult.getAmountEnd()));
                startActivity(QuotaRangeActivity.class, bundle);
                break;
            case R.id.ll_financing_service_term:
                //融资期限
                bundle.putInt("maxLength", 3);
                bundle.putString("title", "融资期限");
                bundle.putInt("inputType", 2);
                bundle.putString("fieldFlag","financingTerm");
                bundle.putBoolean("isRequired",true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mFinancingServiceResult.getFinancingTerm()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_financing_service_financing_way:
                //融资方式
                bundle.putString("title", "融资方式");
                // The financing mode is stored as an index string, not as display text. The
                // reply's content is the index and its fieldValue is the label.
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr( mFinancingServiceResult.getFinancingMode()));
                bundle.putString("fieldFlag", "financingWay");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;
            case R.id.ll_financing_service_project_data:
                //项目资料
                bundle.putString("fieldFlag", "provideData");
                // Project information is also stored as an index string. The "5" check in
                // onEventMainThread and setData works on this string.
                bundle.putString("provideDataIndexs", OtherUtil.ckeckStr( mFinancingServiceResult.getProjectInformation()));
                startActivity(ProvideDataActivity.class, bundle);
                break;
            case R.id.ll_financing_service_other_data:
                //补充内容
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "项目资料补充内容");
                bundle.putString("fieldFlag", "otherData");
                bundle.putString("inputValue",OtherUtil.ckeckStr( mFinancingServiceResult.getInformationSupplement()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_financing_service_financing_explain:
                //融资说明
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "融资说明");
                bundle.putBoolean("isRequired",true);
                bundle.putString("fieldFlag", "financingExplain");
                bundle.putString("inputValue", OtherUtil.ckeckStr( mFinancingServiceResult.getProjectDescription()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            // The edit row and the add-remark row open the same editor. Only one of them is
            // visible at a time, depending on whether remarks is empty.
            case R.id.ll_financing_service_remark_edit:
            case R.id.ll_financing_service_add_remark:
                //附加备注
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "其他备注");
                bundle.putString("fieldFlag", "financingRemark");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mFinancingServiceResult.getRemarks()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);

        int tag = baseEventBean.getTag();
        switch (tag) {
            // Only tag 51 is handled here; any other tag gets just the base-class handling. Every
            // flag branch updates the view and the stored value together, so the two stay in sync.
            case 51:
                PublishServiceOptionResultBean destinationCountryResultBean = (PublishServiceOptionResultBean) baseEventBean.getObject();
                String fieldFlag = destinationCountryResultBean.getFieldFlag();
                String content = destinationCountryResultBean.getContent();
                if (fieldFlag.equals("financingServiceTitle")) {
                    mTv_financing_service_title.setText(content);
                    mFinancingServiceResult.setTitle(content);
                } else if (fieldFlag.equals("financingServiceArea")) {
                    String fieldValue = destinationCountryResultBean.getFieldValue();
                    mTv_financing_service_area_detail.setText(fieldValue);
                    mFinancingServiceResult.setAreaCodes(content);
                    mFinancingServiceResult.setAreaName(fieldValue);
                } else if (fieldFlag.equals("financingServiceTrade")) {
                    String fieldValue = destinationCountryResultBean.getFieldValue();
                    mFinancingServiceResult.setTradeCodes(content);
                    mFinancingServiceResult.setTradeName(fieldValue);
                    mTv_financing_service_industry.setText(fieldValue);
                } else if (fieldFlag.equals("financingQuota")) {
                    // Worked example: content "10:50" gives amountStart "10" and amountEnd "50".
                    // The label reads "10万元~50万元" (amounts in units of ten thousand yuan).
                    String[] investmentQuota = content.split(":");
                    String amountStart = investmentQuota[0];
                    String amountEnd = investmentQuota[1];
                    mTv_financing_service_financing_price.setText(amountStart + "万元~" + amountEnd + "万元");
                    mFinancingServiceResult.setAmountStart(amountStart);
                    mFinancingServiceResult.setAmountEnd(amountEnd);
                } else if (fieldFlag.equals("financingTerm")) {
                    // For example, content "3" is stored as "3" and shown as "3年".
                    mTv_financing_service_term.setText(content + "年");
                    mFinancingServiceResult.setFinancingTerm(content);
                } else if (fieldFlag.equals("provideData")) {
                    String fieldValue = destinationCountryResultBean.getFieldValue();
                    mFinancingServiceResult.setProjectInformation(content);
                    mTv_financing_service_project_data.setText(fieldValue);
                    // If the selected indexes contain the character 5, the supplement entry row
                    // appears. Otherwise both supplement rows are hidden and the stored supplement
                    // is cleared, so next() does not forward text for an option that is no longer
                    // chosen.
                    if(content.contains("5")){
                        mLl_financing_service_other_data.setVisibility(View.VISIBLE);
                    }else {
                        mLl_financing_service_other_data.setVisibility(View.GONE);
                        mLl_financing_service_other_data_detail.setVisibility(View.GONE);
                        mFinancingServiceResult.setInformationSupplement("");
                        mTv_financing_service_other_data_detail.setText("");
                    }
                } else if (fieldFlag.equals("financingExplain")) {
                    // The explanation row becomes visible as soon as any reply arrives, even an
                    // empty one.
                    mLl_financing_service_financing_explain_detail.setVisibility(View.VISIBLE);
                    mTv_financing_service_financing_explain_detail.setText(content);
                    mFinancingServiceResult.setProjectDescription(content);
                } else if (fieldFlag.equals("financingRemark")) {
                    mTv_financing_service_remark_detail.setText(content);
                    mFinancingServiceResult.setRemarks(content);
                    // The remark row and the add-remark row swap: an empty remark shows only the
                    // add button, and non-empty text shows only the remark.
                    if (TextUtils.isEmpty(content)) {
                        mLl_financing_service_remark.setVisibility(View.GONE);
                        mLl_financing_service_add_remark.setVisibility(View.VISIBLE);
                    } else {
                        mLl_financing_service_remark.setVisibility(View.VISIBLE);
                        mLl_financing_service_add_remark.setVisibility(View.GONE);
                    }
                } else if (fieldFlag.equals("otherData")) {
                    mTv_financing_service_other_data_detail.setText(content);
                    mFinancingServiceResult.setInformationSupplement(content);
                    // The supplement detail row is visible only while it holds text. Its entry row
                    // stays under the control of the provideData branch.
                    if(TextUtils.isEmpty(content)){
                        mLl_financing_service_other_data_detail.setVisibility(View.GONE);
                    }else {
                        mLl_financing_service_other_data_detail.setVisibility(View.VISIBLE);
                    }
                } else if (fieldFlag.equals("financingWay")) {
                    String fieldValue = destinationCountryResultBean.getFieldValue();
                    mTv_financing_service_financing_way.setText(fieldValue);
                    mFinancingServiceResult.setFinancingMode(content);
                }
                break;
        }
    }

    /**
     * Redraws the form from a bean passed in at launch, matching what the event handler would have
     * shown. Area and trade use their stored names directly. Mode and project information are
     * stored as indexes, so they are turned into text through OtherUtil.getCooperationWayByIndex
     * and OtherUtil.getProvideDatas.
     */
    private void setData(){
        String title = mFinancingServiceResult.getTitle();
        String areaName = mFinancingServiceResult.getAreaName();
        String tradeName = mFinancingServiceResult.getTradeName();
        String amountStart = mFinancingServiceResult.getAmountStart();
        String amountEnd = mFinancingServiceResult.getAmountEnd();
        String financingTerm = mFinancingServiceResult.getFinancingTerm();
        String financingMode = mFinancingServiceResult.getFinancingMode();
        String projectInformation = mFinancingServiceResult.getProjectInformation();
        String projectDescription = mFinancingServiceResult.getProjectDescription();
        String remarks = mFinancingServiceResult.getRemarks();
        mTv_financing_service_title.setText(OtherUtil.ckeckStr(title));
        mTv_financing_service_area_detail.setText(OtherUtil.ckeckStr(areaName));
        mTv_financing_service_industry.setText(OtherUtil.ckeckStr(tradeName));
        // Uses the same layout as the quota reply. For example, amountStart "10" and amountEnd
        // "50" give "10万元~50万元".
        mTv_financing_service_financing_price.setText(amountStart + "万元~" + amountEnd + "万元");
        mTv_financing_service_term.setText(OtherUtil.ckeckStr(financingTerm) + "年");
        mTv_financing_service_financing_way.setText(OtherUtil.getCooperationWayByIndex(financingMode));
        // When project information is empty, this whole block is skipped. The supplement rows then
        // keep their layout visibility, and the stored supplement is not shown.
        if(!OtherUtil.ckeckStr(projectInformation).equals("")){
            mTv_financing_service_project_data.setText(OtherUtil.getProvideDatas(projectInformation));
            // The same rule as in the event handler: an index string containing 5 reveals the
            // supplement entry, and the detail row is shown only when the supplement is non-empty.
            if(projectInformation.contains("5")){
                mLl_financing_service_other_data.setVisibility(View.VISIBLE);
                String informationSupplement = OtherUtil.ckeckStr(mFinancingServiceResult.getInformationSupplement());
                mTv_financing_service_other_data_detail.setText(informationSupplement);
                if(!TextUtils.isEmpty(informationSupplement)){
                    mLl_financing_service_other_data_detail.setVisibility(View.VISIBLE);
                }
            }
        }
        // In prefilled mode the explanation row is always shown, whatever projectDescription
        // holds.
        mLl_financing_service_financing_explain_detail.setVisibility(View.VISIBLE);
        mTv_financing_service_financing_explain_detail.setText(projectDescription);
        mTv_financing_service_remark_detail.setText(OtherUtil.ckeckStr(remarks));
        // The same remark/add-remark swap as the financingRemark reply, decided by whether the
        // checked remark text is empty.
        if (TextUtils.isEmpty(OtherUtil.ckeckStr(remarks))) {
            mLl_financing_service_remark.setVisibility(View.GONE);
            mLl_financing_service_add_remark.setVisibility(View.VISIBLE);
        } else {
            mLl_financing_service_remark.setVisibility(View.VISIBLE);
            mLl_financing_service_add_remark.setVisibility(View.GONE);
        }
    }

    //下一页
    private void next(){
        // Checks the fields in on-screen order and stops at the first missing one, showing a toast
        // for it. A field counts as missing when OtherUtil.ckeckStr of it equals "". Project
        // information, its supplement and remarks are not checked.
        String title = mFinancingServiceResult.getTitle();
        if(OtherUtil.ckeckStr(title).equals("")){
            showToast("请输入融资意向标题");
            return;
        }
        String areaCodes =  mFinancingServiceResult.getAreaCodes();
        if(OtherUtil.ckeckStr(areaCodes).equals("")){
            showToast("请选择融资区域");
            return;
        }
        String tradeCodes =  mFinancingServiceResult.getTradeCodes();
        if(OtherUtil.ckeckStr(tradeCodes).equals("")){
            showToast("请选择融资行业");
            return;
        }
        String amountStart = mFinancingServiceResult.getAmountStart();
        String amountEnd = mFinancingServiceResult.getAmountEnd();
        // Both ends of the amount range must be present. If either is missing, the same toast is
        // shown.
        if(OtherUtil.ckeckStr(amountStart).equals("")||OtherUtil.ckeckStr(amountEnd).equals("")){
            showToast("请输入融资金额");
            return;
        }
        String financingTerm = mFinancingServiceResult.getFinancingTerm();
        if(OtherUtil.ckeckStr(financingTerm).equals("")){
            showToast("请输入融资期限");
            return;
        }
        String financingMode = mFinancingServiceResult.getFinancingMode();
        if(OtherUtil.ckeckStr(financingMode).equals("")){
            showToast("请选择融资方式");
            return;
        }
        String projectDescription = mFinancingServiceResult.getProjectDescription();
        if(OtherUtil.ckeckStr(projectDescription).equals("")){
            showToast("请输入融资说明");
            return;
        }
        Bundle bundle = new Bundle();
        // The whole result object is passed on under the key "baseServiceResultBean", together
        // with the serviceType received at launch.
        bundle.putSerializable("baseServiceResultBean",mFinancingServiceResult);
        bundle.putString("serviceType",mServiceType);
        startActivity(ServiceContactsInfoActivity.class,bundle);
    }
}
