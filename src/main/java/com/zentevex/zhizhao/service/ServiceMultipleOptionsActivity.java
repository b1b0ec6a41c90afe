/*
 * A full-screen multi-select list for one form field. It reads the title, the field flag and the
 * earlier selection from the Intent, loads the options for that flag, and pre-checks earlier
 * choices. The adapter toggles check states in the shared list. The "done" menu then gathers the
 * checked items, posts them with EventBus event code 51 as 1-based comma-joined indexes plus
 * names, and closes. With nothing checked, it shows a toast instead and stays open.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ServiceMultipleOptionsActivity extends BaseActivity {

    @BindView(R.id.rv_service_multiple_options)
    public RecyclerView mRv_service_multiple_options;

    /**
     * Read from the Intent and compared with equals; a missing extra would make the option lookup
     * below throw.
     */
    private String mFieldFlag;

    /**
     * Shared with the adapter, which flips check flags on these same objects; commit reads them
     * back.
     */
    private List<ServiceOptionPickerBean> mServiceOptionPickerBeans = new ArrayList<ServiceOptionPickerBean>();

    private ServiceMultipleOptionsAdapter mServiceMultipleOptionsAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_service_multiple_options;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        Intent serviceMultipleOptionsIntent = getIntent();
        String title = serviceMultipleOptionsIntent.getStringExtra("title");
        mFieldFlag = serviceMultipleOptionsIntent.getStringExtra("fieldFlag");
        // A comma-joined list of earlier 1-based indexes. An empty string means no earlier choice,
        // but null would throw at the equals check below.
        String multipleOptionsIndex = serviceMultipleOptionsIntent.getStringExtra("multipleOptionsIndex");

        initTitleBarName(title);
        initTitleBarRightMenu("完成");

        // "attractMode" and "financingWay" both load the cooperation-way options. An unknown flag
        // leaves the list empty.
        if (mFieldFlag.equals("attractMode")) { // 招商方式
            ArrayList<ServiceOptionPickerBean> cooperationWays = OtherUtil.getCooperationWays();
            mServiceOptionPickerBeans.addAll(cooperationWays);
        } else if (mFieldFlag.equals("financingModel")) { // 融资模式
            ArrayList<ServiceOptionPickerBean> financingModes = OtherUtil.getFinancingModes();
            mServiceOptionPickerBeans.addAll(financingModes);
        } else if (mFieldFlag.equals("capitalBody")) { // 资金主体
            ArrayList<ServiceOptionPickerBean> capitalSubjects = OtherUtil.getCapitalSubjects();
            mServiceOptionPickerBeans.addAll(capitalSubjects);
        } else if (mFieldFlag.equals("financingWay")) { // 融资方式
            ArrayList<ServiceOptionPickerBean> cooperationWays = OtherUtil.getCooperationWays();
            mServiceOptionPickerBeans.addAll(cooperationWays);
        } else if (mFieldFlag.equals("technicalCooperationWay")) {
            ArrayList<ServiceOptionPickerBean> technicalCooperationWays = OtherUtil.getTechnicalCooperationWays();
            mServiceOptionPickerBeans.addAll(technicalCooperationWays);
        }

        if (!multipleOptionsIndex.equals("")) {
            for (int i=0;i<mServiceOptionPickerBeans.size();i++) {
                ServiceOptionPickerBean serviceOptionPickerBean = mServiceOptionPickerBeans.get(i);
                // Each item is checked when its 1-based index text occurs in the index string,
                // e.g. "1,3" checks the first and third items and unchecks the rest.
                serviceOptionPickerBean.setCheck(multipleOptionsIndex.contains(String.valueOf(i+1)));
            }
        }

        mServiceMultipleOptionsAdapter = new ServiceMultipleOptionsAdapter(mActivity, mServiceOptionPickerBeans);
        mRv_service_multiple_options.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_service_multiple_options.setAdapter(mServiceMultipleOptionsAdapter);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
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

    private void commit() {
        // Each checked item appends its index and name followed by a comma, so a non-empty result
        // always ends in one.
        StringBuffer dataIndexs = new StringBuffer();
        StringBuffer dataNames = new StringBuffer();
        for (int i=0;i<mServiceOptionPickerBeans.size();i++) {
            ServiceOptionPickerBean serviceOptionPickerBean = mServiceOptionPickerBeans.get(i);
            String dataIndex = String.valueOf(i+1);
            String data = serviceOptionPickerBean.getData();
            boolean check = serviceOptionPickerBean.isCheck();

            if (check) {
                dataIndexs.append(dataIndex+",");
                dataNames.append(data+",");
            }
        }
        // An empty index buffer means no item is checked. The toast depends on the flag, and the
        // screen is not closed.
        if (dataIndexs.toString().equals("")) {
            if (mFieldFlag.equals("attractMode")) {
                showToast("请选择合作方式");
            } else if (mFieldFlag.equals("financingModel")) {
                showToast("请选择融资模式");
            } else if (mFieldFlag.equals("capitalBody")) {
                showToast("请选择资金主体");
            } else if (mFieldFlag.equals("financingWay")) {
                showToast("请选择融资方式");
            } else if (mFieldFlag.equals("technicalCooperationWay")) {
                showToast("请选择合作方式");
            }
        } else {
            // Drops the trailing comma from both buffers, e.g. checked items 1 and 3 named A and C
            // give "1,3" and "A,C".
            if (dataIndexs.toString().endsWith(",")) {
                EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, dataIndexs.toString().substring(0, dataIndexs.toString().length()-1), dataNames.toString().substring(0, dataNames.toString().length()-1))));
            } else {
                EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, dataIndexs.toString(), dataNames.toString())));
            }
            // The screen closes only after the event is posted, and only when something was
            // selected.
            finish();
        }
    }
}
