/*
 * Shows the caller's service areas as tags and lets the user add or remove them. Initial codes and
 * names arrive as comma-separated intent extras. A trailing null entry acts as the add tag, and
 * tapping it opens ChoiceTheAreaActivity for a result; a new area that is not a duplicate is
 * inserted at the front. The right title-bar menu joins the real entries back into comma-separated
 * strings, posts them on EventBus with the intent's flag, and closes the screen. Every loop here
 * stops before the last element, which is the sentinel.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.service.fragment.ServiceAreaBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener {
    @BindView(R.id.tfl_service_area)
    public TagFlowLayout mTfl_service_area;

    /**
     * Ordered area entries followed by one null sentinel that renders as the add tag; the same
     * list instance is handed to the adapter, so the adapter's deletions change it too.
     */
    private List<ServiceAreaBean> mServiceAreaBeans = new ArrayList<>();
    private ServiceAreaAdapter mServiceAreaAdapter;
    /**
     * Flag taken from the caller's intent and returned unchanged inside the result event.
     */
    private String mAreaFlag;
    private String mServiceAreaTitle;

    @Override
    protected int initView() {
        return R.layout.activity_service_area;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        Intent serviceAreaIntent = getIntent();
        mServiceAreaTitle = serviceAreaIntent.getStringExtra("serviceAreaTitle");
        mAreaFlag = serviceAreaIntent.getStringExtra("serviceAreaFlag");
        String areaCodes = serviceAreaIntent.getStringExtra("areaCodes");
        String areaNames = serviceAreaIntent.getStringExtra("areaNames");

        initTitleBarName(mServiceAreaTitle);
        initTitleBarRightMenu("完成");

        // Both extras must be present; the split arrays are paired by index, so "1,2" with "A,B"
        // yields the entries (1, A) and (2, B).
        if(areaCodes != null && areaNames != null){
            String[] areaCodesSplit = areaCodes.split(",");
            String[] areaNamesSplit = areaNames.split(",");
            for (int i = 0; i < areaCodesSplit.length; i++) {
                mServiceAreaBeans.add(new ServiceAreaBean(areaCodesSplit[i], areaNamesSplit[i]));
            }
        }

        /** 加标识 */
        mServiceAreaBeans.add(null);

        // Created after the sentinel is appended, so the add tag renders after every real area.
        mServiceAreaAdapter = new ServiceAreaAdapter(mActivity, mServiceAreaBeans);
        mTfl_service_area.setAdapter(mServiceAreaAdapter);

        mTfl_service_area.setOnTagClickListener(this);
    }

    /**
     * 返回或完成提交
     */
    @OnClick({ R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
        }
    }

    /**
     * 判断是否点击添加
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        ServiceAreaBean serviceAreaBean = mServiceAreaBeans.get(position);
        if(serviceAreaBean == null){
            // Only the null sentinel opens the picker, using request code 21, which
            // onActivityResult matches; returning true consumes the tap for every tag.
            startActivityForResult(ChoiceTheAreaActivity.class, 21);
        }
        return true;
    }

    /**
     * 添加区域后自动刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 21 coming back with result code 22; any other result leaves the
        // list untouched.
        if (requestCode == 21 && resultCode == 22) {
            String choiceTheAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaName = data.getStringExtra("choiceTheAreaName");
            boolean hasTheArea = hasTheArea(choiceTheAreaId);

            if(!hasTheArea){
                ServiceAreaBean serviceAreaBean = new ServiceAreaBean(choiceTheAreaId, choiceTheAreaName);
                // Inserting at index 0 keeps the null sentinel last, where hasTheArea and commit
                // expect it.
                mServiceAreaBeans.add(0, serviceAreaBean);
                mServiceAreaAdapter.notifyDataChanged();
            } else {
                showToast("您已添加过该区域");
            }
        }
    }

    /**
     * 判断是否有了该地区
     */
    private boolean hasTheArea(String code){
        boolean hasTheArea = false;
        // Stops before the last index so the null sentinel is never dereferenced.
        for (int i = 0; i < mServiceAreaBeans.size()-1; i++) {
            ServiceAreaBean serviceAreaBean = mServiceAreaBeans.get(i);
            String areaCode = serviceAreaBean.getAreaCode();
            if(code.equals(areaCode)){
                hasTheArea = true;
                break;
            }
        }
        return hasTheArea;
    }

    /**
     * 完成提交
     */
    private void commit(){
        // Size 1 means only the sentinel is left, so nothing is posted and the screen stays open.
        if(mServiceAreaBeans.size() == 1 ){
            showToast("请添加" + mServiceAreaTitle);
        } else {
            /** 最后一个是标识，所以size-1 */
            StringBuffer areaCodes = new StringBuffer();
            StringBuffer areaNames = new StringBuffer();
            for (int i = 0; i < mServiceAreaBeans.size()-1; i++) {
                ServiceAreaBean serviceAreaBean = mServiceAreaBeans.get(i);
                String areaCode = serviceAreaBean.getAreaCode();
                String areaName = serviceAreaBean.getAreaName();
                // Index size-2 is the last real area and gets no trailing comma: with [a, b, null]
                // the loop writes "a," then "b", giving "a,b".
                if(i==mServiceAreaBeans.size()-2){
                    areaCodes.append(areaCode);
                    areaNames.append(areaName);
                } else {
                    areaCodes.append(areaCode + ",");
                    areaNames.append(areaName + ",");
                }
            }
            // Posts event type 51 carrying the original flag and both joined strings, then closes
            // the screen.
            EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mAreaFlag, areaCodes.toString(), areaNames.toString())));
            finish();
        }

    }
}
