/*
 * Runs the first page of a form for publishing a technical service. It displays the fields of one
 * `TechnicalServiceResult` model and writes edits back into it. Two pickers edit the
 * supplier/demand type and the stage directly. The other fields open `ServiceInputActivity`,
 * `ServiceIndustryActivity` or `ServiceMultipleOptionsActivity` with a `fieldFlag` string, and
 * `onEventMainThread` matches that same flag on tag-51 events to update both the view and the
 * model. On the title bar's next action, `next()` checks the required fields and forwards the
 * model and service type to `ServiceContactsInfoActivity`.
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
import com.zentevex.zhizhao.service.newBean.TechnicalServiceResultBean;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;

/**
 * 技术服务
 */
public class TechnicalServiceActivity extends BaseActivity{
    /**
     * These text views only display values. They are filled from the model by `setData()` when
     * editing existing data, and afterwards by the picker listeners and the event handler.
     */
    @BindView(R.id.tv_technical_service_type)
    public TextView mTv_technical_service_type;

    @BindView(R.id.tv_technical_service_technical_name)
    public TextView mTv_technical_service_technical_name;
    @BindView(R.id.tv_technical_service_industry)
    public TextView mTv_technical_service_industry;
    @BindView(R.id.tv_technical_service_technical_from)
    public TextView mTv_technical_service_technical_from;
    @BindView(R.id.tv_technical_service_patent_number)
    public TextView mTv_technical_service_patent_number;
    @BindView(R.id.tv_technical_service_technical_stage)
    public TextView mTv_technical_service_technical_stage;
    @BindView(R.id.tv_technical_service_cooperate_way)
    public TextView mTv_technical_service_cooperate_way;

    /**
     * The text inside the collapsible basic-info box. Its container is hidden whenever the stored
     * text is empty.
     */
    @BindView(R.id.tv_technical_service_technical_info_detail)
    public TextView mTv_technical_service_technical_info_detail;//技术基本信息
    @BindView(R.id.tv_technical_service_remark_detail)
    public TextView mTv_technical_service_remark_detail;//其他备注

    /**
     * The remark detail row and the add-remark row are always toggled in opposite directions. When
     * remarks are empty only the add row shows, otherwise only the detail row does.
     */
    @BindView(R.id.ll_technical_service_remark)
    public LinearLayout mLl_technical_service_remark;//其他备注
    @BindView(R.id.ll_technical_service_add_remark)
    public LinearLayout mLl_technical_service_add_remark;//其他备注
    @BindView(R.id.ll_technical_service_technical_info_detail)
    public LinearLayout mLl_technical_service_technical_info_detail;//技术基本信息

    //选择器
    private OptionsPicker mTechnicalServiceOptionsPicker;//技术供需方
    /**
     * Both pickers are built in `initMyView` and opened only from `click`. Each selection writes
     * the chosen position into the model as a 1-based string.
     */
    private OptionsPicker mTechnicalStageOptionsPicker;//技术阶段

    /**
     * The single model that every handler writes into and that `next()` forwards. `initMyView`
     * assigns it either from the incoming bean or as a fresh instance.
     */
    private TechnicalServiceResultBean.TechnicalServiceResult mTechnicalServiceResult;

    /**
     * Read from the intent and passed through unchanged to the contacts page.
     */
    private String mServiceType;

    @Override
    protected int initView() {
        return R.layout.activity_technical_service2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Hands this activity to `myApplication.addPartActivity`, as done here before any other
        // setup.
        myApplication.addPartActivity(this);

        initStatusBar(R.color.white);
        initTitleBarName("技术服务");
        initTitleBarRightMenu("下一页");

        Intent technicalServiceIntent = getIntent();
        mServiceType = technicalServiceIntent.getStringExtra("serviceType");
        // The bean is optional. If it is absent the form starts empty; if present the form is
        // pre-filled for editing.
        TechnicalServiceResultBean technicalServiceResultBean = (TechnicalServiceResultBean) technicalServiceIntent.getSerializableExtra("technicalServiceResultBean");

        //设置技术供需方选择器
        mTechnicalServiceOptionsPicker = new OptionsPicker(mActivity, "技术供需方");
        mTechnicalServiceOptionsPicker.setPicker(OtherUtil.getTechnicalServiceTypes());
        mTechnicalServiceOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first wheel's index is used; `option2` and `options3` are ignored.
                String technicalServiceType = OtherUtil.getTechnicalServiceTypeByIndex(options1);
                mTv_technical_service_type.setText(technicalServiceType);
                // The stored code is the index plus one. For example, picking the first entry
                // (`options1` = 0) stores "1", and `setData()` subtracts one again to find the
                // label.
                mTechnicalServiceResult.setTechnologyType(String.valueOf(options1 + 1));
            }
        });

        //设置技术阶段选择器
        mTechnicalStageOptionsPicker = new OptionsPicker(mActivity, "技术阶段");
        mTechnicalStageOptionsPicker.setPicker(OtherUtil.getTechnicalStages());
        mTechnicalStageOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String technicalStage = OtherUtil.getTechnicalStageByIndex(options1);
                mTv_technical_service_technical_stage.setText(technicalStage);
                // Same 1-based encoding as the type picker: choosing the third stage (index 2)
                // stores "3".
                mTechnicalServiceResult.setTechnicalStage(String.valueOf(options1 + 1));
            }
        });

        // `TechnicalServiceResult` is an inner class, so a new one must be created through an
        // outer bean instance. `setData()` runs only on the edit path because it parses the stored
        // type and stage codes.
        if (technicalServiceResultBean == null) {
            technicalServiceResultBean = new TechnicalServiceResultBean();
            mTechnicalServiceResult = technicalServiceResultBean.new TechnicalServiceResult();
        } else {
            mTechnicalServiceResult = technicalServiceResultBean.getResult();
            setData();
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_technical_service_type, R.id.ll_technical_service_technical_name,
            R.id.ll_technical_service_industry, R.id.ll_technical_service_technical_from, R.id.ll_technical_service_patent_number, R.id.ll_technical_service_technical_stage, R.id.ll_technical_service_cooperate_way,
            R.id.ll_technical_service_technical_info, R.id.ll_technical_service_remark_edit, R.id.ll_technical_service_add_remark})
    public void click(View view) {
        // Each case that opens another page builds its own bundle.
        Bundle bundle=null;

        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.tv_title_bar_right_menu:
                next();
                break;

            case R.id.ll_technical_service_type://技术供需方
                mTechnicalServiceOptionsPicker.show();
                break;
            case R.id.ll_technical_service_technical_name://技术名称
                // Every text-input page receives a maximum length, a title, the current value and
                // a `fieldFlag`. The flag is echoed back in the tag-51 event so the handler knows
                // which field the text belongs to.
                bundle=new Bundle();
                bundle.putInt("maxLength", 50);
                bundle.putString("title", "技术名称");
                bundle.putString("fieldFlag","technicalServiceTitle");
                // The name is the only input field flagged as required to the input page.
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnologyName()));
                startActivity(ServiceInputActivity.class,bundle);
                break;
            case R.id.ll_technical_service_industry://技术行业分类
                bundle=new Bundle();
                bundle.putString("serviceIndustryTitle","技术行业分类");
                bundle.putString("serviceTradeFlag","technicalServiceTrade");
                // Both the codes and the display names are passed so the industry page can show
                // the current selection. These two values are not wrapped in `ckeckStr`.
                bundle.putString("tradeCodes", mTechnicalServiceResult.getTradeCodes());
                bundle.putString("tradeNames",mTechnicalServiceResult.getTradeName());
                startActivity(ServiceIndustryActivity.class,bundle);
                break;
            case R.id.ll_technical_service_technical_from://技术来源
                bundle=new Bundle();
                bundle.putInt("maxLength", 100);
                bundle.putString("title", "技术来源");
                bundle.putString("fieldFlag","technicalServiceFrom");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnologySource()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_technical_service_patent_number://专利编号
                bundle=new Bundle();
                bundle.putInt("maxLength", 15);
                bundle.putString("title", "专利编号");
                bundle.putString("fieldFlag","technicalServicePatentNumber");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mTechnicalServiceResult.getPatentNumber()));
                startActivity(ServiceInputActivity.class,bundle);
                break;
            case R.id.ll_technical_service_technical_stage://技术阶段
                mTechnicalStageOptionsPicker.show();
                break;
            case R.id.ll_technical_service_cooperate_way://合作方式
                bundle=new Bundle();
                bundle.putString("title","合作方式");
                // Cooperation mode is stored as an index string and handed over as
                // `multipleOptionsIndex` so the multi-choice page can pre-select it.
                bundle.putString("multipleOptionsIndex", OtherUtil.ckeckStr(mTechnicalServiceResult.getModeCooperation()));
                bundle.putString("fieldFlag","technicalCooperationWay");
                startActivity(ServiceMultipleOptionsActivity.class, bundle);
                break;
            case R.id.ll_technical_service_technical_info://技术基本信息
                bundle=new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "技术基本信息");
                bundle.putString("fieldFlag","technicalServiceInfo");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnologyBasic()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            // The edit row and the add row both open the same remark editor with the current
            // remark text.
            case R.id.ll_technical_service_remark_edit://其他备注
            case R.id.ll_technical_service_add_remark:
                bundle=new Bundle();
                bundle.putInt("maxLength", 500);
                bundle.putString("title", "其他备注");
                bundle.putString("fieldFlag","technicalServiceRemarks");
                bundle.putString("inputValue", OtherUtil.ckeckStr(mTechnicalServiceResult.getRemarks()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);

        // Only tag 51 is handled here; all other tags reach only the superclass handler.
        switch (baseEventBean.getTag()) {
            case 51:
                // For tag 51 the event object is cast to `PublishServiceOptionResultBean` without
                // a check.
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) baseEventBean.getObject();
                String fieldFlag=publishServiceOptionResultBean.getFieldFlag();

                String fieldContent = publishServiceOptionResultBean.getContent();
                //技术名称
                if(fieldFlag.equals("technicalServiceTitle")){
                    mTv_technical_service_technical_name.setText(fieldContent);
                    mTechnicalServiceResult.setTechnologyName(fieldContent);
                }
                //技术行业分类
                else if(fieldFlag.equals("technicalServiceTrade")){
                    // For the industry field, `content` carries the trade codes stored in the
                    // model, and `fieldValue` carries the names that are both stored and
                    // displayed.
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mTechnicalServiceResult.setTradeCodes(fieldContent);
                    mTechnicalServiceResult.setTradeName(fieldValue);
                    mTv_technical_service_industry.setText(fieldValue);
                }
                //技术来源
                else if(fieldFlag.equals("technicalServiceFrom")){
                    mTv_technical_service_technical_from.setText(fieldContent);
                    mTechnicalServiceResult.setTechnologySource(fieldContent);
                }
                //专利编号
                else if(fieldFlag.equals("technicalServicePatentNumber")){
                    mTv_technical_service_patent_number.setText(fieldContent);
                    mTechnicalServiceResult.setPatentNumber(fieldContent);
                }
                //技术基本信息
                else if(fieldFlag.equals("technicalServiceInfo")){
                    mTv_technical_service_technical_info_detail.setText(fieldContent);
                    mTechnicalServiceResult.setTechnologyBasic(fieldContent);

                    // Hides the basic-info box when the new text is empty and shows it otherwise.
                    mLl_technical_service_technical_info_detail.setVisibility(TextUtils.isEmpty(fieldContent)?View.GONE:View.VISIBLE);
                }
                //其他备注
                else if(fieldFlag.equals("technicalServiceRemarks")){
                    mTv_technical_service_remark_detail.setText(fieldContent);
                    mTechnicalServiceResult.setRemarks(fieldContent);

                    // Both remark rows are updated together so exactly one of them is visible
                    // after each edit.
                    mLl_technical_service_remark.setVisibility(TextUtils.isEmpty(fieldContent)?View.GONE:View.VISIBLE);
                    mLl_technical_service_add_remark.setVisibility(TextUtils.isEmpty(fieldContent)?View.VISIBLE:View.GONE);
                }
                //合作方式
                else if(fieldFlag.equals("technicalCooperationWay")){
                    // For cooperation mode, the displayed text is `fieldValue`, while the model
                    // keeps `content`, the index string later decoded by
                    // `getTechnicalCooperationWayByIndex`.
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mTv_technical_service_cooperate_way.setText(fieldValue);
                    mTechnicalServiceResult.setModeCooperation(fieldContent);
                }
                break;
        }
    }

    /**
     * Copies every model field into its view and sets the visibility of the collapsible boxes. It
     * is called only once, when an existing bean arrives.
     */
    private void setData() {
        String technologyType = mTechnicalServiceResult.getTechnologyType();
        String technologyName = mTechnicalServiceResult.getTechnologyName();
        String tradeName = mTechnicalServiceResult.getTradeName();
        String technologySource = mTechnicalServiceResult.getTechnologySource();
        String patentNumber = mTechnicalServiceResult.getPatentNumber();
        String technicalStage = mTechnicalServiceResult.getTechnicalStage();

        String modeCooperation = mTechnicalServiceResult.getModeCooperation();
        String technologyBasic = mTechnicalServiceResult.getTechnologyBasic();
        String remarks = mTechnicalServiceResult.getRemarks();

        // Reverses the picker's 1-based encoding: a stored type "2" becomes index 1. The stored
        // type and stage must be numeric strings, or `Integer.parseInt` throws
        // `NumberFormatException`.
        mTv_technical_service_type.setText(OtherUtil.getTechnicalServiceTypeByIndex(Integer.parseInt(technologyType) - 1));

        mTv_technical_service_technical_name.setText(OtherUtil.ckeckStr(technologyName));
        mTv_technical_service_industry.setText(OtherUtil.ckeckStr(tradeName));;
        mTv_technical_service_technical_from.setText(OtherUtil.ckeckStr(technologySource));
        mTv_technical_service_patent_number.setText(OtherUtil.ckeckStr(patentNumber));

        mTv_technical_service_technical_stage.setText(OtherUtil.getTechnicalStageByIndex(Integer.parseInt(technicalStage) - 1));
        // The cooperation label is derived from the stored index string by `OtherUtil` rather than
        // being stored in the model itself.
        mTv_technical_service_cooperate_way.setText(OtherUtil.getTechnicalCooperationWayByIndex(modeCooperation));
        mTv_technical_service_technical_info_detail.setText(OtherUtil.ckeckStr(technologyBasic));
        // The same empty-versus-visible rule as in the event handler, applied to the loaded data.
        mLl_technical_service_technical_info_detail.setVisibility(TextUtils.isEmpty(OtherUtil.ckeckStr(technologyBasic))?View.GONE:View.VISIBLE);

        mTv_technical_service_remark_detail.setText(OtherUtil.ckeckStr(remarks));
        mLl_technical_service_remark.setVisibility(TextUtils.isEmpty(OtherUtil.ckeckStr(remarks))?View.GONE:View.VISIBLE);
        mLl_technical_service_add_remark.setVisibility(TextUtils.isEmpty(OtherUtil.ckeckStr(remarks))?View.VISIBLE:View.GONE);
    }

    /**
     * Checks the required fields in a fixed order and shows a toast only for the first missing
     * one, then stops. The source, patent number, basic info and remarks fields are not checked.
     */
    private void next(){
        if(OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnologyType()).equals("")){
            showToast("请选择技术供需方");
        }
        else if(OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnologyName()).equals("")){
            showToast("请输入技术名称");
        }
        else if(OtherUtil.ckeckStr(mTechnicalServiceResult.getTradeCodes()).equals("")){
            showToast("请选择技术行业分类");
        }
        else if(OtherUtil.ckeckStr(mTechnicalServiceResult.getTechnicalStage()).equals("")){
            showToast("请选择技术阶段");
        }
        else if(OtherUtil.ckeckStr(mTechnicalServiceResult.getModeCooperation()).equals("")){
            showToast("请选择合作方式");
        }
        else{
            Bundle bundle=new Bundle();
            // The model is passed as a `Serializable` under the key "baseServiceResultBean" for
            // the contacts page to continue filling.
            bundle.putSerializable("baseServiceResultBean",mTechnicalServiceResult);
            bundle.putString("serviceType", mServiceType);
            startActivity(ServiceContactsInfoActivity.class, bundle);
        }
    }

}
