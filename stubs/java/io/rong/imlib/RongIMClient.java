package io.rong.imlib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for RongCloud IMLib's RongIMClient: a small working IM kept in process. One static
 * message store is shared by every account in the JVM, so what one user sends another reads after
 * logging in. connect(token) selects the account: a token is "token-&lt;userId&gt;". Results come
 * back on the main thread. A message that arrives for the connected user (outside quiet hours) is
 * also broadcast to the app's PushMessageReceiver (actions in {@link PushMessageReceiver}).
 */
public class RongIMClient {

    public static final String TOKEN_PREFIX = "token-";

    private static final RongIMClient sInstance = new RongIMClient();
    private static final List<Entry> sStore = new ArrayList<>();
    private static final List<Runnable> sChangeListeners = new CopyOnWriteArrayList<>();
    private static Context sContext;
    private static String sCurrentUserId;
    private static String sQuietStartTime;
    private static int sQuietSpanMinutes;
    private static int sNextMessageId = 1;

    /** 存储中的一条消息：发送者、接收者、内容、时间、接收者是否已读 */
    private static class Entry {
        int id;
        Conversation.ConversationType type;
        String from;
        String to;
        MessageContent content;
        long time;
        boolean read;

        boolean involves(String userId) {
            return userId != null && (userId.equals(from) || userId.equals(to));
        }

        String peerOf(String userId) {
            return userId.equals(from) ? to : from;
        }

        Message viewedBy(String userId) {
            return new Message(id, type, peerOf(userId), from, content, time);
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        NOT_CONNECTED("not connected");

        private final String mMessage;

        ErrorCode(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /** 保存应用上下文，用于推送广播 */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** token 为 "token-用户id" 时以该用户连接，否则回调 onTokenIncorrect */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final String userId = token != null && token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : "";
        if (!userId.isEmpty()) {
            sCurrentUserId = userId;
            notifyChanged();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (userId.isEmpty()) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
        return sInstance;
    }

    public String getCurrentUserId() {
        return sCurrentUserId;
    }

    public void disconnect() {
        sCurrentUserId = null;
        notifyChanged();
    }

    public void logout() {
        disconnect();
    }

    /**
     * 投递一条消息（供会话界面、后台替身与测试使用）：存入共享存储，通知界面刷新；
     * 接收者正是当前连接用户时发出推送广播。
     */
    public static Message deliverMessage(Conversation.ConversationType type, String fromUserId, String toUserId,
                                         MessageContent content) {
        final Entry entry = new Entry();
        synchronized (sStore) {
            entry.id = sNextMessageId++;
            entry.type = type;
            entry.from = fromUserId;
            entry.to = toUserId;
            entry.content = content;
            entry.time = System.currentTimeMillis();
            sStore.add(entry);
        }
        notifyChanged();
        post(new Runnable() {
            @Override
            public void run() {
                pushIfForCurrentUser(entry);
            }
        });
        return entry.viewedBy(fromUserId);
    }

    /** 当前用户向 targetId 发送消息 */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            final ResultCallback<Message> callback) {
        if (sCurrentUserId == null) {
            fail(callback);
            return;
        }
        final Message message = deliverMessage(type, sCurrentUserId, targetId, content);
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(message);
                }
            });
        }
    }

    /** 当前用户的会话，每个对方一个，最新的在前；types 为空时不限类型 */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        String me = sCurrentUserId;
        if (me == null) {
            fail(callback);
            return;
        }
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        Map<String, Entry> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        synchronized (sStore) {
            for (Entry e : sStore) {
                if (!e.involves(me) || (!wanted.isEmpty() && !wanted.contains(e.type))) {
                    continue;
                }
                String key = e.type.getName() + "/" + e.peerOf(me);
                latest.remove(key);
                latest.put(key, e);
                int count = unread.containsKey(key) ? unread.get(key) : 0;
                unread.put(key, count + (me.equals(e.to) && !e.read ? 1 : 0));
            }
        }
        List<Conversation> conversations = new ArrayList<>();
        for (Map.Entry<String, Entry> item : latest.entrySet()) {
            Entry e = item.getValue();
            conversations.add(0, new Conversation(e.type, e.peerOf(me), e.content, e.time, unread.get(item.getKey())));
        }
        succeed(callback, conversations);
    }

    /** 会话中 id 小于 oldestMessageId（-1 表示从最新开始）的最多 count 条消息，最新的在前 */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        String me = sCurrentUserId;
        if (me == null) {
            fail(callback);
            return;
        }
        List<Message> messages = new ArrayList<>();
        synchronized (sStore) {
            for (int i = sStore.size() - 1; i >= 0 && messages.size() < count; i--) {
                Entry e = sStore.get(i);
                if (e.type == type && e.involves(me) && e.peerOf(me).equals(targetId)
                        && (oldestMessageId < 0 || e.id < oldestMessageId)) {
                    messages.add(e.viewedBy(me));
                }
            }
        }
        succeed(callback, messages);
    }

    /** 当前用户在这些类型会话中的未读消息总数 */
    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        String me = sCurrentUserId;
        if (me == null) {
            fail(callback);
            return;
        }
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        synchronized (sStore) {
            for (Entry e : sStore) {
                if (me.equals(e.to) && !e.read && wanted.contains(e.type)) {
                    count++;
                }
            }
        }
        succeed(callback, count);
    }

    /** 把当前用户在该会话中收到的消息标为已读 */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        String me = sCurrentUserId;
        if (me == null) {
            return false;
        }
        boolean changed = false;
        synchronized (sStore) {
            for (Entry e : sStore) {
                if (e.type == type && me.equals(e.to) && targetId.equals(e.from) && !e.read) {
                    e.read = true;
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyChanged();
        }
        return true;
    }

    /** 免打扰时段：从 startTime（HH:mm）起 spanMinutes 分钟内不发推送 */
    public void setNotificationQuietHours(String startTime, int spanMinutes, final OperationCallback callback) {
        sQuietStartTime = startTime;
        sQuietSpanMinutes = spanMinutes;
        succeed(callback);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        sQuietStartTime = null;
        sQuietSpanMinutes = 0;
        succeed(callback);
    }

    /** 未设置时回调 ("", 0) */
    public void getNotificationQuietHours(final GetNotificationQuietHoursCallback callback) {
        final String start = sQuietStartTime == null ? "" : sQuietStartTime;
        final int span = sQuietSpanMinutes;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(start, span);
            }
        });
    }

    /** 存储或连接变化时在主线程调用（会话界面用来刷新） */
    public static void addChangeListener(Runnable listener) {
        sChangeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        sChangeListeners.remove(listener);
    }

    /** 清空存储、连接与免打扰设置（测试之间使用） */
    public static void reset() {
        synchronized (sStore) {
            sStore.clear();
        }
        sCurrentUserId = null;
        sQuietStartTime = null;
        sQuietSpanMinutes = 0;
        sChangeListeners.clear();
    }

    private static boolean inQuietHours() {
        if (sQuietStartTime == null || sQuietSpanMinutes <= 0) {
            return false;
        }
        if (sQuietSpanMinutes >= 24 * 60) {
            return true;
        }
        String[] parts = sQuietStartTime.split(":");
        int start = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return (minute - start + 24 * 60) % (24 * 60) < sQuietSpanMinutes;
    }

    private static void pushIfForCurrentUser(Entry entry) {
        if (sContext == null || sCurrentUserId == null || !sCurrentUserId.equals(entry.to) || inQuietHours()) {
            return;
        }
        String text = entry.content instanceof TextMessage ? ((TextMessage) entry.content).getContent() : "";
        PushNotificationMessage message = new PushNotificationMessage(entry.type, entry.from, entry.from, text);
        Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED).setPackage(sContext.getPackageName());
        message.writeTo(intent);
        sContext.sendBroadcast(intent);
    }

    /** 让会话界面刷新（用户信息等变化时） */
    public static void notifyChanged() {
        post(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : sChangeListeners) {
                    listener.run();
                }
            }
        });
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    private static void succeed(final OperationCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private static void fail(final ResultCallback<?> callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
