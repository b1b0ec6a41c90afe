package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for RongCloud IMKit's ConversationFragment: the chat of the hosting activity's
 * rong://.../conversation/&lt;type&gt;?targetId=.. uri: the messages (oldest first, "name: text"), an
 * input and a send button (tags "rc_message_list", "rc_input", "rc_send"). Received messages are
 * marked read while it is shown.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ArrayAdapter<String> mAdapter;
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            mConversationType = Conversation.ConversationType.fromName(uri.getLastPathSegment());
            mTargetId = uri.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(getContext());
        listView.setTag("rc_message_list");
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        input.setTag("rc_input");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setTag("rc_send");
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty() && mTargetId != null) {
                    RongIM.getInstance().sendMessage(mConversationType, mTargetId, TextMessage.obtain(text), null);
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        root.addView(bar);
        return root;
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
        if (mTargetId == null) {
            return;
        }
        RongIM.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
        RongIM.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<String> lines = new ArrayList<>();
                        for (Message message : messages) {
                            UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
                            String name = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
                            String text = message.getContent() instanceof TextMessage
                                    ? ((TextMessage) message.getContent()).getContent() : "";
                            lines.add(name + ": " + text);
                        }
                        Collections.reverse(lines);
                        mAdapter.clear();
                        mAdapter.addAll(lines);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        mAdapter.clear();
                    }
                });
    }
}
