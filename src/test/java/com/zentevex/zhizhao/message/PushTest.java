/*
 * Drives one pushed private text message through the app and checks its two effects. The first is
 * a badge broadcast that carries the count and the package. The second is a posted notification
 * whose content intent, fired after the RongIM connection has been dropped, logs in again as user
 * 10002 and starts the conversation screen for sender 10001. A launcher receiver is registered
 * before anything else, so the badge broadcast has a target. The assertions come after idle(), so
 * delivery has run before anything is read.
 */
package com.zentevex.zhizhao.message;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.message.activity.ConversationDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The push receiver: a message for the logged-in user badges the launcher icon; its notification reconnects and opens the chat. */
public class PushTest extends AppTestCase {

    /**
     * The action the badge broadcast uses: the fake launcher is registered for it, and sent
     * broadcasts are filtered by it.
     */
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Test
    public void aMessageBadgesTheIconAndItsNotificationReconnectsIntoTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a launcher that takes badge counts (Robolectric has none: ShortcutBadger would find nobody to tell)
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.android.launcher3";
        launcher.activityInfo.name = "com.android.launcher3.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BADGE), launcher);

        // The same account that becomes user id 10002 after reconnecting, so the message below is
        // addressed to it.
        loginAs("13900000000");
        RongIMClient.deliverMessage(Conversation.ConversationType.PRIVATE, "10001", "10002", TextMessage.obtain("你好，李娜"));
        idle();
        Intent badge = null;
        // Keeps the last matching broadcast, so any earlier badge with another count is passed
        // over. If none matches, badge stays null and the next line throws.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            badge = BADGE.equals(sent.getAction()) ? sent : badge;
        }
        // One delivered message gives a count of 1.
        assertEquals(1, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is taken as the one for this message.
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("你好，李娜", shadowOf(notice).getContentText().toString());
        RongIMClient.getInstance().disconnect();// the connection dropped meanwhile
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        // Fires the notification with no current user, so the reconnect can only come from the
        // intent's handling.
        notice.contentIntent.send();
        idle();
        assertEquals("10002", RongIMClient.getInstance().getCurrentUserId());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationDetailActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        // The chat opens on the sender, 10001, not on the logged-in user.
        assertEquals("10001", chat.getData().getQueryParameter("targetId"));
    }
}
