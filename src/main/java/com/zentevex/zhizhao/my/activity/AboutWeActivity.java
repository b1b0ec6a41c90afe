/*
 * Shows a fixed about screen: the base class inflates the layout id returned by initView, setup
 * applies a white status bar and title, and tapping the title bar's back icon finishes the
 * activity.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

/**
 * <p>关于我们</p>
 */
public class AboutWeActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("关于我们");
    }

    /**
     * Called by the view binding's debounced listener on the back icon.
     */
    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
