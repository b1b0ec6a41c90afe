package com.zentevex.zhizhao.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.zentevex.zhizhao.message.FriendRequestTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J65: conversations and chat. */
public class ChatTest extends AppTestCase {

    /** The screen RongIM opened by its rong:// address, resolved as Android does. */
    static <T extends Activity> T opened(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(cls.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private ListView conversations(MainActivity main) {
        click(main, R.id.rb_main_message);
        return main.getWindow().getDecorView().findViewWithTag("rc_conversation_list");
    }

    private String rowText(ListView list, int position) {
        android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(position, null, list);
        return ((TextView) row.getChildAt(0)).getText() + "/" + ((TextView) row.getChildAt(1)).getText();
    }

    @Test
    public void aTextSentToAFriendIsReadByThemInTheListAndTheChat() {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_personal_friends);
        MyFriendsActivity friends = next(MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rv_my_friends);
        // sorted by pinyin: 滨江… (B) before 李娜… (L)
        click(row(list, 2).findViewById(R.id.ll_my_friends_item_friend));
        DetailDataActivity card = next(DetailDataActivity.class);
        click(card, R.id.btn_detail_data_left);
        ConversationDetailActivity chat = opened(ConversationDetailActivity.class);
        ((EditText) chat.getWindow().getDecorView().findViewWithTag("rc_input")).setText("你好，李娜");
        click(chat.getWindow().getDecorView().findViewWithTag("rc_send"));

        loginAs("13900000000");
        ListView conversations = conversations(start(MainActivity.class));
        waitUntil(() -> conversations.getCount() == 1 && rowText(conversations, 0).startsWith("杭州"));
        assertEquals("杭州智招演示科技有限公司 (1)/你好，李娜", rowText(conversations, 0));
        conversations.performItemClick(null, 0, 0);
        idle();
        chat = opened(ConversationDetailActivity.class);
        idle();
        ListView messages = chat.getWindow().getDecorView().findViewWithTag("rc_message_list");
        assertEquals("杭州智招演示科技有限公司: 你好，李娜", messages.getItemAtPosition(0));
    }

    @Test
    public void aConversationWithSomeoneNotAFriendLeadsToAFriendRequest() {
        RongIMClient.deliverMessage(Conversation.ConversationType.PRIVATE, "10005", "10001", TextMessage.obtain("您好"));
        loginAs("13800000000");
        ListView conversations = conversations(start(MainActivity.class));
        waitUntil(() -> conversations.getCount() == 1);
        conversations.performItemClick(null, 0, 0);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("对方不是您的好友，是否添加对方为好友？",
                ((TextView) dialog.findViewById(R.id.tv_commit_hint_dialog_msg)).getText().toString());
        click(dialog.findViewById(R.id.tv_commit_hint_dialog_commit));
        RequestInfoActivity request = next(RequestInfoActivity.class);
        assertEquals("10005", request.getIntent().getStringExtra("requestUserId"));
    }
}
