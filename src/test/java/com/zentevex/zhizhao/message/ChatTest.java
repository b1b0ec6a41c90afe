/*
 * Sends and reads chat messages through the RongIM client and the app's conversation screens. It
 * switches accounts with loginAs to play both sides of a conversation. conversations opens the
 * message tab and waits for the list to settle, and rowText reads the first row's title and
 * preview; FriendRequestTest reuses rowText too. One test sends a text from the friends list and
 * reads it as the recipient. The other has a stranger's message delivered first and follows that
 * conversation into the friend-request prompt.
 */
package com.zentevex.zhizhao.message;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.message.activity.ConversationDetailActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.zentevex.zhizhao.message.Screens.opened;
import static com.zentevex.zhizhao.message.Screens.row;
import static com.zentevex.zhizhao.message.Screens.tagged;
import static com.zentevex.zhizhao.message.Screens.text;
import static org.junit.Assert.assertEquals;

/** Conversations and chat. */
public class ChatTest extends AppTestCase {

    /** The message tab's conversation list, once it shows the count. */
    ListView conversations(int count) {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_message);
        // The conversation list is found by its tag through Screens.tagged rather than by an R.id.
        ListView list = tagged(main, "rc_conversation_list");
        // the title is the peer's id until their user info arrives
        waitUntil(() -> list.getCount() == count && !rowText(list).startsWith("1"));
        return list;
    }

    /**
     * Builds the view for position 0 straight from the adapter and joins the text of its first two
     * children with "/", for example "name (1)/text". Only the first row is ever read.
     */
    static String rowText(ListView list) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        return ((TextView) row.getChildAt(0)).getText() + "/" + ((TextView) row.getChildAt(1)).getText();
    }

    @Test
    public void aTextSentToAFriendIsReadByThemInTheListAndTheChat() {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_personal_friends);
        MyFriendsActivity friends = next(MyFriendsActivity.class);
        // sorted by pinyin: 滨江… (B) before 李娜… (L)
        click(row(friends.findViewById(R.id.rv_my_friends), 2).findViewById(R.id.ll_my_friends_item_friend));
        // On a friend's card, the left button opens the chat.
        click(next(DetailDataActivity.class), R.id.btn_detail_data_left);
        ConversationDetailActivity chat = opened(ConversationDetailActivity.class);
        ((EditText) tagged(chat, "rc_input")).setText("你好，李娜");
        click(tagged(chat, "rc_send"));

        // Logged in as the recipient, the conversation arrives with the sender's name, an unread
        // count of one, and the text as its preview.
        loginAs("13900000000");
        ListView list = conversations(1);
        assertEquals("杭州智招演示科技有限公司 (1)/你好，李娜", rowText(list));
        // Clicking position 0 with a null view opens that conversation, and idle lets the chat
        // screen start before it is fetched.
        list.performItemClick(null, 0, 0);
        idle();
        chat = opened(ConversationDetailActivity.class);
        idle();
        ListView messages = tagged(chat, "rc_message_list");
        assertEquals("杭州智招演示科技有限公司: 你好，李娜", messages.getItemAtPosition(0));
    }

    @Test
    public void aConversationWithSomeoneNotAFriendLeadsToAFriendRequest() {
        // A message from 10005 to 10001 is delivered before 10001 logs in, so that user's list
        // starts with one conversation from a non-friend.
        RongIMClient.deliverMessage(Conversation.ConversationType.PRIVATE, "10005", "10001", TextMessage.obtain("您好"));
        loginAs("13800000000");
        conversations(1).performItemClick(null, 0, 0);
        idle();
        // Opening it shows a confirmation dialog instead of the chat. Confirming opens a friend
        // request addressed to 10005.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("对方不是您的好友，是否添加对方为好友？", text(dialog.getWindow().getDecorView(), R.id.tv_commit_hint_dialog_msg));
        click(dialog.findViewById(R.id.tv_commit_hint_dialog_commit));
        assertEquals("10005", next(RequestInfoActivity.class).getIntent().getStringExtra("requestUserId"));
    }
}
