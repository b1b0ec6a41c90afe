package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's Message: one message of the in-process message store, seen from
 * the connected user (targetId is the peer of the conversation).
 */
public class Message {

    /**
     * Only these six fields are kept. RongCloud's Message also holds a message direction, sent and
     * received status and an object name, which this stub lacks.
     */
    private final int mMessageId;
    private final Conversation.ConversationType mConversationType;
    private final String mTargetId;
    private final String mSenderUserId;
    private final MessageContent mContent;
    private final long mSentTime;

    public Message(int messageId, Conversation.ConversationType conversationType, String targetId,
                   String senderUserId, MessageContent content, long sentTime) {
        mMessageId = messageId;
        mConversationType = conversationType;
        mTargetId = targetId;
        mSenderUserId = senderUserId;
        mContent = content;
        mSentTime = sentTime;
    }

    public int getMessageId() {
        return mMessageId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getSenderUserId() {
        return mSenderUserId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public long getSentTime() {
        return mSentTime;
    }

    /** 投递即接收，接收时间与发送时间相同 */
    public long getReceivedTime() {
        return mSentTime;
    }
}
