/*
 * Shows a private chat screen whose title bar shows the other party's name. The name is read from
 * the title query parameter of the intent's data uri, and the screen closes when the back button
 * is tapped.
 */
package com.zentevex.zhizhao.message.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

/**
 * 会话详情（融云私聊界面），由 RongIM.startPrivateChat 打开
 * 页面的 uri：rong://包名/conversation/private?targetId=对方id&title=对方名称
 */
public class ConversationDetailActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_conversation_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);

        // 标题为会话对方的名称
        Uri uri = getIntent().getData();
        // A missing uri and a missing title parameter both end in an empty title rather than a
        // null one.
        String title = uri == null ? null : uri.getQueryParameter("title");
        initTitleBarName(title == null ? "" : title);
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            // Only the back button is handled; any other id passed to click does nothing.
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
