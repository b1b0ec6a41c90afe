package com.zentevex.zhizhao.message.fragment;

/**
 * 融云会话列表，显示的会话类型由 setUri 传入的 uri 决定
 */
public class ConversationListFragment extends io.rong.imkit.fragment.ConversationListFragment {
}
