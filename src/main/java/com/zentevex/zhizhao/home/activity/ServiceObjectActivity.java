/*
 * Shows a grid of service objects from OtherUtil.getServiceObject, three per row, under a title
 * bar named 服务对象, with the back icon closing the screen.
 */
package com.zentevex.zhizhao.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.adapter.ServiceObjectAdapter;
import com.zentevex.zhizhao.utils.OtherUtil;

public class ServiceObjectActivity extends BaseActivity {

    // 布局文件中组件------------------------------------------------------------------------------
    @BindView(R.id.rv_service_object)
    public RecyclerView mRv_service_object;

    // 服务对象列表---------------------------------------------------------------------------------
    private ServiceObjectAdapter mServiceObjectAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_service_object;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("服务对象");

        mServiceObjectAdapter = new ServiceObjectAdapter(mActivity, OtherUtil.getServiceObject());
        // Three columns, with items filling the grid row by row.
        mRv_service_object.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRv_service_object.setAdapter(mServiceObjectAdapter);

    }

    /**
     * Only the title bar's back icon is bound here, and it finishes the activity.
     */
    @OnClick(R.id.iv_title_bar_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
