package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RongCloud IMKit's ConversationListFragment: lists the connected user's
 * conversations of the types named in the rong://.../conversationlist uri (newest first; rows show
 * the title from the user info, the unread count and the last text). A click goes to the
 * ConversationListBehaviorListener; when it returns false the conversation is opened, or for a type
 * the uri aggregates ("true") the sub-conversation list of that type. The list
 * view has the tag "rc_conversation_list".
 */
public class ConversationListFragment extends Fragment {

    private Uri mUri;
    private final List<UIConversation> mConversations = new ArrayList<>();
    private BaseAdapter mAdapter;
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        mUri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        listView.setTag("rc_conversation_list");
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mConversations.size();
            }

            @Override
            public Object getItem(int position) {
                return mConversations.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return createRow(parent.getContext(), mConversations.get(position));
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation conversation = mConversations.get(position);
                RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(getActivity(), view, conversation)) {
                    Conversation.ConversationType type = conversation.getConversationType();
                    if (mUri != null && "true".equals(mUri.getQueryParameter(type.getName()))) {
                        RongIM.getInstance().startSubConversationList(getActivity(), type);
                    } else {
                        RongIM.getInstance().startConversation(getActivity(), type,
                                conversation.getConversationTargetId(), conversation.getUIConversationTitle());
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
                return listener != null && listener.onConversationLongClick(getActivity(), view, mConversations.get(position));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addChangeListener(mRefresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.removeChangeListener(mRefresh);
    }

    private void refresh() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                mConversations.clear();
                for (Conversation conversation : conversations) {
                    UserInfo userInfo = RongIM.getInstance().getUserInfo(conversation.getTargetId());
                    String title = userInfo != null && userInfo.getName() != null ? userInfo.getName() : conversation.getTargetId();
                    mConversations.add(new UIConversation(conversation, title));
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mConversations.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, shownTypes());
    }

    /** uri 查询参数中出现的会话类型；没有 uri 时显示全部 */
    private Conversation.ConversationType[] shownTypes() {
        if (mUri == null) {
            return new Conversation.ConversationType[0];
        }
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (mUri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    private static View createRow(Context context, UIConversation conversation) {
        Conversation item = conversation.getConversation();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView title = new TextView(context);
        int unread = item.getUnreadMessageCount();
        title.setText(unread > 0 ? conversation.getUIConversationTitle() + " (" + unread + ")" : conversation.getUIConversationTitle());
        TextView content = new TextView(context);
        MessageContent latest = item.getLatestMessage();
        content.setText(latest instanceof TextMessage ? ((TextMessage) latest).getContent() : "");
        row.addView(title);
        row.addView(content);
        return row;
    }
}
