package io.rong.push.notification;

import android.content.Intent;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for RongCloud push's PushNotificationMessage: what a push about a new message carries
 * (conversation type, target, sender, text); travels in the push broadcast's extras.
 */
public class PushNotificationMessage {

    private static final String EXTRA_TYPE = "rc_conversation_type";
    private static final String EXTRA_TARGET_ID = "rc_target_id";
    private static final String EXTRA_SENDER_ID = "rc_sender_id";
    private static final String EXTRA_CONTENT = "rc_push_content";

    /**
     * Only four fields travel here. RongCloud's PushNotificationMessage also carries others, such
     * as a push title, sender name and push data, which this stub neither keeps nor writes to the
     * intent.
     */
    private final Conversation.ConversationType mConversationType;
    private final String mTargetId;
    private final String mSenderId;
    private final String mPushContent;

    public PushNotificationMessage(Conversation.ConversationType conversationType, String targetId, String senderId,
                                   String pushContent) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mSenderId = senderId;
        mPushContent = pushContent;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public String getPushContent() {
        return mPushContent;
    }

    public void writeTo(Intent intent) {
        intent.putExtra(EXTRA_TYPE, mConversationType.getName())
                .putExtra(EXTRA_TARGET_ID, mTargetId)
                .putExtra(EXTRA_SENDER_ID, mSenderId)
                .putExtra(EXTRA_CONTENT, mPushContent);
    }

    public static PushNotificationMessage readFrom(Intent intent) {
        return new PushNotificationMessage(Conversation.ConversationType.fromName(intent.getStringExtra(EXTRA_TYPE)),
                intent.getStringExtra(EXTRA_TARGET_ID), intent.getStringExtra(EXTRA_SENDER_ID),
                intent.getStringExtra(EXTRA_CONTENT));
    }
}
