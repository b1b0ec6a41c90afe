/*
 * Shows the message history of a system-type conversation in a vertical list. Setup fetches the
 * system conversations, takes the first one, clears its unread status and then loads its history
 * into a SystemMessageAdapter. Each step starts from the previous step's success callback, so the
 * list is left without an adapter when a lookup fails or returns nothing.
 */
package com.zentevex.zhizhao.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.message.adapter.SystemMessageAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class SystemMessageActivity extends BaseActivity {

    /**
     * Bound from the layout by its view id; it gets its layout manager and adapter only once
     * history arrives.
     */
    @BindView(R.id.rv_system_message)
    public RecyclerView mRv_system_message;
    private SystemMessageAdapter mSystemMessageAdapter;

    /**
     * Returns the layout resource id for this screen to the base class.
     */
    @Override
    protected int initView() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarName("系统消息");

        // Loading starts here, after the status bar and title are set, and finishes later inside
        // the callbacks.
        getConversationList();
    }

    /**
     * The back button in the title bar closes this screen.
     */
    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                SystemMessageActivity.this.finish();
                break;
            default:
                break;
        }
    }

    private void getConversationList() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                // An empty result ends the chain here, so nothing is marked read or loaded.
                if (conversationList.size() > 0) {
                    // Only the first system conversation in the result is shown.
                    Conversation conversation = conversationList.get(0);
                    String targetId = conversation.getTargetId();
                    RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, targetId);//清除未读消息
                    getHistoryCahtRecord(targetId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.SYSTEM);
    }

    private void getHistoryCahtRecord(String targetId) {
        // Passing -1 as the starting message id starts from the latest message, and
        // Integer.MAX_VALUE as the count asks for the whole history in one call.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, targetId, -1, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages.size() > 0) {
                    // The adapter and a vertical, non-reversed layout manager are attached only
                    // when at least one message exists.
                    mSystemMessageAdapter = new SystemMessageAdapter(mActivity, messages);
                    mRv_system_message.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                    mRv_system_message.setAdapter(mSystemMessageAdapter);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }
}
