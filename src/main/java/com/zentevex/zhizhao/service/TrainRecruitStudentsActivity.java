/*
 * Collects the four fields of a training recruitment service (title, industry, area and brochure)
 * and passes them on to the contact-info step. An optional result bean in the launching Intent
 * pre-fills the form; otherwise an empty one is created. Each row opens a separate input or
 * selection screen and tags the request with a fieldFlag string. The chosen value comes back as an
 * event with tag 51, and onEventMainThread writes it into both the view and the shared
 * mTrainRecruitStudentsResult. "下一页" validates that model and forwards it together with the
 * service type.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.service.newBean.TrainRecruitStudentsResultBean;
import com.zentevex.zhizhao.utils.OtherUtil;

/**
 * 描述：招生
 */
public class TrainRecruitStudentsActivity extends BaseActivity {

    @BindView(R.id.tv_train_recruit_stuents_title)
    public TextView mTv_train_recruit_stuents_title;
    @BindView(R.id.tv_train_recruit_stuents_industry)
    public TextView mTv_train_recruit_stuents_industry;
    @BindView(R.id.tv_train_recruit_stuents_area)
    public TextView mTv_train_recruit_stuents_area;
    @BindView(R.id.tv_train_recruit_stuents_desc_detail)
    public TextView mTv_train_recruit_stuents_desc_detail;
    @BindView(R.id.ll_train_recruit_stuents_desc_detail)
    public LinearLayout mLl_train_recruit_stuents_desc_detail;
    /**
     * Read from the Intent and only handed on unchanged to ServiceContactsInfoActivity in next().
     */
    private String mServiceType;
    /**
     * The single model that the click handlers read, the event handler writes, and next()
     * validates and forwards.
     */
    private TrainRecruitStudentsResultBean.TrainRecruitStudentsResult mTrainRecruitStudentsResult;

    @Override
    protected int initView() {
        return R.layout.activity_train_recruit_students2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);
        Intent trainRecruitStudentsIntent = getIntent();
        mServiceType = trainRecruitStudentsIntent.getStringExtra("serviceType");
        TrainRecruitStudentsResultBean trainRecruitStudentsResultBean = (TrainRecruitStudentsResultBean) trainRecruitStudentsIntent.getSerializableExtra("trainRecruitStudentsResultBean");
        initStatusBar(R.color.white);
        initTitleBarName("培训招生");
        initTitleBarRightMenu("下一页");
        // Without an incoming bean the form starts blank and setData() is skipped, so the views
        // keep their layout defaults.
        if (trainRecruitStudentsResultBean == null) {
            trainRecruitStudentsResultBean = new TrainRecruitStudentsResultBean();
            // TrainRecruitStudentsResult is an inner class, so an outer bean instance is needed to
            // create it with the .new syntax.
            mTrainRecruitStudentsResult = trainRecruitStudentsResultBean.new TrainRecruitStudentsResult();
        } else {
            mTrainRecruitStudentsResult = trainRecruitStudentsResultBean.getResult();
            setData();
        }

    }

    /**
     * Each form row launches a screen with a fieldFlag; the reply arrives later through
     * onEventMainThread rather than through an activity result.
     */
    @OnClick({R.id.ll_train_recruit_stuents_title, R.id.ll_train_recruit_stuents_industry, R.id.ll_train_recruit_stuents_area,
            R.id.ll_train_recruit_stuents_desc, R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {

            case R.id.iv_title_bar_back:
                this.finish();
                break;

            case R.id.tv_title_bar_right_menu:
                next();
                break;

            case R.id.ll_train_recruit_stuents_title:
                Bundle titleBundle = new Bundle();
                // The input screen gets a 50-character limit for the title; the brochure gets 500.
                titleBundle.putInt("maxLength", 50);
                titleBundle.putString("title","服务标题");
                // This flag must match the string checked in onEventMainThread, or the returned
                // text is silently ignored.
                titleBundle.putString("fieldFlag","trainRecruitStudentsTitle");
                titleBundle.putBoolean("isRequired",true);
                // The current value is passed so the input screen opens pre-filled when editing.
                titleBundle.putString("inputValue", OtherUtil.ckeckStr(mTrainRecruitStudentsResult.getTitle()));
                startActivity(ServiceInputActivity.class, titleBundle);
                break;

            case R.id.ll_train_recruit_stuents_desc:
                Bundle descBundle = new Bundle();
                descBundle.putInt("maxLength", 500);
                descBundle.putString("title","招生简章");
                descBundle.putBoolean("isRequired",true);
                descBundle.putString("fieldFlag","trainRecruitStudentsDesc");
                descBundle.putString("inputValue", OtherUtil.ckeckStr(mTrainRecruitStudentsResult.getBrochure()));
                startActivity(ServiceInputActivity.class, descBundle);
                break;

            case R.id.ll_train_recruit_stuents_industry:
                Bundle industryBundle = new Bundle();
                industryBundle.putString("serviceIndustryTitle", "培训行业");
                industryBundle.putString("serviceTradeFlag", "trainRecruitStudentsTrade");
                // The current codes and names are sent so the selector can show the existing
                // choices.
                industryBundle.putString("tradeCodes", mTrainRecruitStudentsResult.getTradeCodes());
                industryBundle.putString("tradeNames", mTrainRecruitStudentsResult.getTradeName());
                startActivity(ServiceIndustryActivity.class, industryBundle);
                break;

            case R.id.ll_train_recruit_stuents_area:
                Bundle areaBundle = new Bundle();
                areaBundle.putString("serviceAreaTitle", "所属区域");
                areaBundle.putString("serviceAreaFlag", "trainRecruitStudentsArea");
                areaBundle.putString("areaCodes", mTrainRecruitStudentsResult.getAreaCodes());
                areaBundle.putString("areaNames", mTrainRecruitStudentsResult.getAreaName());
                startActivity(ServiceAreaActivity.class, areaBundle);
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        // Only tag 51 is handled here; any other tag falls through after the base class has seen
        // it.
        switch (tag) {
            // result of a service option input/selection page
            case 51:
                // The payload is cast without a check, so any tag-51 event must carry a
                // PublishServiceOptionResultBean.
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if (fieldFlag.equals("trainRecruitStudentsTitle")) {
                    mTv_train_recruit_stuents_title.setText(content);
                    mTrainRecruitStudentsResult.setTitle(content);
                } else if (fieldFlag.equals("trainRecruitStudentsArea")) {
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    // For area and trade the content field holds the codes and fieldValue holds
                    // the display names; only the names are shown.
                    mTrainRecruitStudentsResult.setAreaCodes(content);
                    mTrainRecruitStudentsResult.setAreaName(fieldValue);
                    mTv_train_recruit_stuents_area.setText(fieldValue);
                } else if (fieldFlag.equals("trainRecruitStudentsTrade")) {
                    String fieldValue = publishServiceOptionResultBean.getFieldValue();
                    mTrainRecruitStudentsResult.setTradeCodes(content);
                    mTrainRecruitStudentsResult.setTradeName(fieldValue);
                    mTv_train_recruit_stuents_industry.setText(fieldValue);
                } else if (fieldFlag.equals("trainRecruitStudentsDesc")) {
                    // The brochure detail block is revealed only once a brochure has been entered
                    // or pre-filled.
                    mLl_train_recruit_stuents_desc_detail.setVisibility(View.VISIBLE);
                    mTv_train_recruit_stuents_desc_detail.setText(content);
                    mTrainRecruitStudentsResult.setBrochure(content);
                }
                break;
        }
    }

    /**
     * Copies the pre-filled model into the views, passing each value through OtherUtil.ckeckStr
     * before display.
     */
    private void setData() {
        String title = mTrainRecruitStudentsResult.getTitle();
        String tradeName = mTrainRecruitStudentsResult.getTradeName();
        String areaName = mTrainRecruitStudentsResult.getAreaName();
        String brochure = mTrainRecruitStudentsResult.getBrochure();
        mTv_train_recruit_stuents_title.setText(OtherUtil.ckeckStr(title));
        mTv_train_recruit_stuents_industry.setText(OtherUtil.ckeckStr(tradeName));
        mTv_train_recruit_stuents_area.setText(OtherUtil.ckeckStr(areaName));
        mTv_train_recruit_stuents_desc_detail.setText(OtherUtil.ckeckStr(brochure));
        // The detail block is made visible even when the brochure is empty, because this runs only
        // for an incoming bean.
        mLl_train_recruit_stuents_desc_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the fields in on-screen order and stops at the first one whose ckeckStr result is
     * empty, so only one toast appears. For example, a model with a title but no trade codes shows
     * "请选择培训行业" and never reaches the area check.
     */
    private void next() {
        String title = mTrainRecruitStudentsResult.getTitle();
        if (OtherUtil.ckeckStr(title).equals("")) {
            showToast("请输入服务标题");
            return;
        }
        String tradeCodes = mTrainRecruitStudentsResult.getTradeCodes();
        if (OtherUtil.ckeckStr(tradeCodes).equals("")) {
            showToast("请选择培训行业");
            return;
        }
        String areaCodes = mTrainRecruitStudentsResult.getAreaCodes();
        if (OtherUtil.ckeckStr(areaCodes).equals("")) {
            showToast("请选择所属区域");
            return;
        }
        String brochure = mTrainRecruitStudentsResult.getBrochure();
        if (OtherUtil.ckeckStr(brochure).equals("")) {
            showToast("请输入招生简章");
            return;
        }
        Bundle bundle=new Bundle();
        // The model goes under a generic key, so the next screen reads it as a base service
        // result.
        bundle.putSerializable("baseServiceResultBean", mTrainRecruitStudentsResult);
        bundle.putString("serviceType",mServiceType);
        startActivity(ServiceContactsInfoActivity.class,bundle);
    }
}
