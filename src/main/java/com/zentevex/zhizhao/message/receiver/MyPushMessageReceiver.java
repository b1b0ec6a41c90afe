/*
 * Handles push callbacks from the RongIM SDK. It logs the state of third-party push platforms.
 * When a notification arrives, it refreshes the launcher badge with the unread count of SYSTEM and
 * PRIVATE conversations. When a notification is tapped, it reconnects to RongIM with the user
 * token saved through SPUtil. Both notification handlers return false and do nothing else with the
 * message, and connect is reached only from the tap path.
 */
package com.zentevex.zhizhao.message.receiver;

import android.content.Context;
import android.util.Log;

import com.zentevex.zhizhao.utils.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 接收通知栏消息接收器
 */
public class MyPushMessageReceiver extends PushMessageReceiver {

    /**
     * 第三方 Push 平台状态回调，记录日志。
     *
     * @param pushType 推送服务类型
     * @param action   action 值
     * @param resultCode 结果参数值
     */
    @Override
    public void onThirdPartyPushState(String pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        Log.e("pushdebug", "pushType==" + pushType + "&action==" + action + "&resultCode==" + resultCode);
    }

    /**
     * 通知消息到达时，会回调此方法，更新桌面图标未读角标。
     * @param context 应用上下文
     * @param pushNotificationMessage 融云推送的通知消息的实体。
     * @return 始终返回 false
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // The badge is set inside the callback rather than here, so this method returns before the
        // count is known. Only the two listed conversation types are counted: for example, 3
        // unread system messages plus 2 private ones give a badge of 5.
        RongIM.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE}, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ShortcutBadger.applyCount(context, integer);
            }

            // If the count cannot be read, the badge keeps whatever number it last showed.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        return false;
    }

    /**
     * 通知消息被打开时,会回调此方法，若已保存 token 则建立融云链接。
     *
     * @param context 应用上下文
     * @param pushNotificationMessage 融云推送的通知消息的实体。
     * @return 始终返回 false
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        // A null default stands for no saved login, and in that case tapping the notification does
        // not connect.
        String token = SPUtil.getSPUtils(context).getString(SPUtil.USER_TOKEN, null);
        if(token != null) {
            connect(token);
        }
        return false;
    }

    // 建立融云链接
    private void connect(String token) {
        // Each outcome is only logged under the pushdebug tag, and the method returns before any
        // of them is known.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("pushdebug", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.e("pushdebug", "--onSuccess" + userid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("pushdebug", "--ErrorCode" + errorCode.getMessage());
            }
        });
    }
}
