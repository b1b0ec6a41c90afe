package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib's Conversation: one conversation of the connected user with a peer
 * (its latest message and unread count), as the in-process message store reports it.
 */
public class Conversation {

    /** 会话类型；getName() 是 rong:// 链接里使用的名字 */
    public enum ConversationType {
        /**
         * Only five conversation types exist here, while RongCloud's enum also has others, such as
         * CHATROOM and CUSTOMER_SERVICE, which this stub cannot represent.
         */
        PRIVATE("private"), GROUP("group"), PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service"), SYSTEM("system");

        private final String mName;

        ConversationType(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        /** 按名字查找类型，找不到返回 null */
        public static ConversationType fromName(String name) {
            for (ConversationType type : values()) {
                if (type.mName.equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * These fields are final and set only through the constructor. RongCloud's Conversation is
     * instead filled in through setters.
     */
    private final ConversationType mConversationType;
    private final String mTargetId;
    private final MessageContent mLatestMessage;
    private final long mSentTime;
    private final int mUnreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, MessageContent latestMessage,
                        long sentTime, int unreadMessageCount) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mLatestMessage = latestMessage;
        mSentTime = sentTime;
        mUnreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public MessageContent getLatestMessage() {
        return mLatestMessage;
    }

    public long getSentTime() {
        return mSentTime;
    }

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }
}
