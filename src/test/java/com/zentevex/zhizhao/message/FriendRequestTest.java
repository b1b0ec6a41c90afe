/*
 * Tests friend requests end to end. It finds a user by search and sends a request, checks the
 * refusals for an empty message and for an existing friend, has the recipient read a request as a
 * system notice and refuse it, and agrees to a pending request. Requests are sent either through
 * the UI or directly with request(). Outcomes are read from the server's appoint table through
 * status(), which looks at the requester's latest entry. Several tests switch accounts with
 * loginAs so that one user sends and another handles the request.
 */
package com.zentevex.zhizhao.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.message.activity.AddFriendActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.activity.FriendRequestActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;
import com.zentevex.zhizhao.message.activity.SystemMessageActivity;

import org.junit.Test;

import java.util.List;

import backend.Store;

import static com.zentevex.zhizhao.message.Screens.opened;
import static com.zentevex.zhizhao.message.Screens.row;
import static com.zentevex.zhizhao.message.Screens.tagged;
import static com.zentevex.zhizhao.message.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Find someone and send a friend request, read it as a system notice, handle requests. */
public class FriendRequestTest extends AppTestCase {

    /** The status of the user's latest friend request. */
    private String status(String requester) {
        // Takes the last of the requester's appoint entries as the latest one; with no entries,
        // sent.get(-1) throws.
        List<JsonObject> sent = server.store().findAll("appoint", "userId", requester);
        return Store.str(sent.get(sent.size() - 1), "status");
    }

    /**
     * Opens the request screen directly on a target user through the requestUserId extra, types
     * the message, and submits it from the title bar.
     */
    private RequestInfoActivity request(String to, String message) {
        Bundle extras = new Bundle();
        extras.putString("requestUserId", to);
        RequestInfoActivity request = start(RequestInfoActivity.class, extras);
        type(request, R.id.et_request_info, message);
        click(request, R.id.tv_title_bar_right_menu);
        return request;
    }

    @Test
    public void aUserFoundBySearchGetsAFriendRequest() {
        loginAs("13800000000");
        click(start(MyFriendsActivity.class), R.id.iv_title_bar_right_second_menu);
        AddFriendActivity add = next(AddFriendActivity.class);
        EditText search = add.findViewById(R.id.et_add_friend_search);
        search.setText("华兴");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        click(row(add.findViewById(R.id.rv_search_friend), 0).findViewById(R.id.ll_add_friend_item_friend));
        DetailDataActivity card = next(DetailDataActivity.class);
        assertEquals("华兴智能制造有限公司", text(card, R.id.tv_detail_data_name));
        // A non-friend's card offers a friend application on its left button.
        assertEquals("申请好友", text(card, R.id.btn_detail_data_left));
        click(card, R.id.btn_detail_data_left);
        RequestInfoActivity request = next(RequestInfoActivity.class);
        type(request, R.id.et_request_info, "想了解贵公司的机器人产品");
        click(request, R.id.tv_title_bar_right_menu);
        assertEquals("好友申请发送成功", toast());
        // The new request from 10001 waits in the checking state.
        assertEquals("checking", status("10001"));
    }

    @Test
    public void aRequestNeedsAMessageAndMayNotGoToAFriend() {
        loginAs("13800000000");
        // An empty message is refused with its own toast.
        request("10002", "");
        assertEquals("请填写请求信息", toast());
        // 10002 is already this user's friend, so a filled-in request is refused as well.
        request("10002", "你好");
        assertEquals("对方已是您的好友", toast());
    }

    @Test
    public void theSystemNoticeOfARequestOpensTheCardThatRefusesIt() {
        // User 13700000004 sends a request to 10005, and the test then logs in as the recipient.
        loginAs("13700000004");
        request("10005", "欢迎考察");
        loginAs("13700000005");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_message);
        ListView conversations = tagged(main, "rc_conversation_list");
        // The system-notice conversation must appear as the first row before it is clicked.
        waitUntil(() -> ChatTest.rowText(conversations).startsWith("系统消息"));
        conversations.performItemClick(null, 0, 0);
        RecyclerView notices = opened(SystemMessageActivity.class).findViewById(R.id.rv_system_message);
        // The notices adapter is attached later, so the test waits for it before reading row 0.
        waitUntil(() -> notices.getAdapter() != null);
        View notice = row(notices, 0);
        assertEquals("青山区招商局请求添加您为好友：欢迎考察", text(notice, R.id.tv_system_message_content));
        click(notice.findViewById(R.id.ll_system_message_check_detail));
        DetailDataActivity card = next(DetailDataActivity.class);
        assertEquals("青山区招商局：欢迎考察", text(card, R.id.tv_detail_data_request_info));
        // The card's right button refuses the request: it closes the card, and the request from
        // 10004 becomes disagree.
        click(card, R.id.btn_detail_data_right);
        assertTrue(card.isFinishing());
        assertEquals("disagree", status("10004"));
    }

    @Test
    public void anAgreedRequestMakesBothFriends() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        // Row 0 of the friends list holds the friend-request entry.
        click(row(friends.findViewById(R.id.rv_my_friends), 0).findViewById(R.id.ll_my_friends_friend_request));
        FriendRequestActivity requests = next(FriendRequestActivity.class);
        View request = row(requests.findViewById(R.id.rv_friend_request), 0);
        assertEquals("青山区招商局", text(request, R.id.tv_friend_request_item_friend_name));
        click(request.findViewById(R.id.tv_friend_request_pass_state));
        DetailDataActivity card = next(DetailDataActivity.class);
        // The left button reads 通过 while the request is pending and becomes 会话 once the request is
        // accepted.
        assertEquals("通过", text(card, R.id.btn_detail_data_left));
        click(card, R.id.btn_detail_data_left);
        assertEquals("会话", text(card, R.id.btn_detail_data_left));
        assertEquals("agree", status("10004"));
        // Accepting also adds a friends row for the requester.
        assertEquals(1, server.store().findAll("friends", "userId", "10004").size());
    }
}
