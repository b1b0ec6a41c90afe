/*
 * Lets the user tick any number of required documents from the list OtherUtil.getProvideDataBeans
 * returns, restoring earlier ticks from the provideDataIndexs extra. The beans go into
 * mProvideDataBeans, which ProvideDataAdapter shares and toggles in place. Tapping done runs
 * commit, which joins the ticked indexes and names into two comma-separated strings and posts them
 * with the fieldFlag in a BaseEventBean with code 51 before finishing.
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

/**
 * 需提供资料
 */
public class ProvideDataActivity extends BaseActivity {
    @BindView(R.id.rv_provide_data) public RecyclerView mRv_provide_data;

    private ProvideDataAdapter mProvideDataAdapter;

    private ArrayList<ProvideDataBean> mProvideDataBeans = new ArrayList<>();
    /**
     * 字段标识
     */
    private String mFieldFlag;

    @Override
    protected int initView() {
        return R.layout.activity_provide_data;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarName("需提供资料");
        initTitleBarRightMenu("完成");

        Intent provideDataIntent = getIntent();
        // fieldFlag is not used here except to be sent back in the result.
        mFieldFlag = provideDataIntent.getStringExtra("fieldFlag");
        // Read with getStringExtra and compared with equals below, so the caller must supply it;
        // an empty string leaves the loaded beans with the check state they came with.
        String provideDataIndexs = provideDataIntent.getStringExtra("provideDataIndexs");

        // 加载需提供资料数据
        ArrayList<ProvideDataBean> provideDataBeans = OtherUtil.getProvideDataBeans();

        if (!provideDataIndexs.equals("")) {
            for (int i = 0; i < provideDataBeans.size(); i++) {
                ProvideDataBean provideDataBean = provideDataBeans.get(i);
                String dataIndex = provideDataBean.getDataIndex();

                // The match is a String.contains test on the whole indexes string, the same form
                // commit produces; "2,5" ticks the beans whose dataIndex is "2" or "5".
                if(provideDataIndexs.contains(dataIndex)) {
                    provideDataBean.setCheck(true);
                } else{
                    provideDataBean.setCheck(false);
                }
            }
        }

        // Copied into the field list, which the adapter then holds by reference.
        mProvideDataBeans.addAll(provideDataBeans);

        mProvideDataAdapter = new ProvideDataAdapter(mActivity, mProvideDataBeans);
        mRv_provide_data.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_provide_data.setAdapter(mProvideDataAdapter);
    }

    @OnClick({
            R.id.iv_title_bar_back,
            R.id.tv_title_bar_right_menu
    })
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
     * 提交
     */
    private void commit() {
        // Indexes and names are gathered in the same loop, so both strings list the ticked items
        // in the same order.
        StringBuffer dataIndexs = new StringBuffer();
        StringBuffer dataNames = new StringBuffer();

        for (int i = 0; i < mProvideDataBeans.size(); i++) {
            ProvideDataBean provideDataBean = mProvideDataBeans.get(i);
            String dataIndex = provideDataBean.getDataIndex();
            String dataName = provideDataBean.getDataName();
            boolean check = provideDataBean.isCheck();

            if (check) {
                // Each ticked item adds a trailing comma; indexes "2" and "5" build "2,5,".
                dataIndexs.append(dataIndex + ",");
                dataNames.append(dataName + ",");
            }
        }

        // A trailing comma means at least one item was ticked; one character is cut from both
        // strings, giving "2,5" and the matching names.
        if (dataIndexs.toString().endsWith(",")) {
            EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, dataIndexs.toString().substring(0, dataIndexs.toString().length() - 1), dataNames.toString().substring(0, dataNames.toString().length() - 1))));
        } else {
            // Nothing ticked: both strings are empty and are still posted, so the receiver gets an
            // empty result rather than no event.
            EventBus.getDefault().post(new BaseEventBean(51, new PublishServiceOptionResultBean(mFieldFlag, dataIndexs.toString(), dataNames.toString())));
        }

        // Finishes only after posting, so once done is tapped the screen always closes with a
        // result sent.
        finish();
    }
}
