package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for RongCloud IMKit's UIConversation: a row of the conversation list (the conversation
 * and the title shown for it).
 */
public class UIConversation {

    private final Conversation mConversation;
    private final String mTitle;

    public UIConversation(Conversation conversation, String title) {
        mConversation = conversation;
        mTitle = title;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversation.getConversationType();
    }

    public String getConversationTargetId() {
        return mConversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return mTitle;
    }
}
