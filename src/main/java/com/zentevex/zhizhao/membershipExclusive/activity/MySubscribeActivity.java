/*
 * Screen listing the user's subscriptions. It sets a white status bar and a title, then attaches a
 * MySubscribeAdapter to a vertical list. The back arrow finishes the activity.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.membershipExclusive.adapter.MySubscribeAdapter;

public class MySubscribeActivity extends BaseActivity {
    @BindView(R.id.rv_my_subscribe)
    public RecyclerView mRv_my_subscribe;

    private MySubscribeAdapter mySubscribeAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("我的订阅");
        // The adapter is given only the activity and no list, so this screen passes no data into
        // it.
        mySubscribeAdapter = new MySubscribeAdapter(mActivity);
        mRv_my_subscribe.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_my_subscribe.setAdapter(mySubscribeAdapter);
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
