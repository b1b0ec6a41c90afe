package com.zentevex.zhizhao.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J68 find someone and send a friend request, J66 read it as a system notice, J69 handle requests. */
public class FriendRequestTest extends AppTestCase {

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String status(String requester, String addressee) {
        for (com.google.gson.JsonObject a : server.store().findAll("appoint", "userId", requester)) {
            if (addressee.equals(Store.str(a, "appointId"))) {
                return Store.str(a, "status");
            }
        }
        return null;
    }

    @Test
    public void aUserFoundBySearchGetsAFriendRequest() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        click(friends, R.id.iv_title_bar_right_second_menu);
        AddFriendActivity add = next(AddFriendActivity.class);
        EditText search = add.findViewById(R.id.et_add_friend_search);
        search.setText("华兴");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView found = add.findViewById(R.id.rv_search_friend);
        assertEquals(1, found.getAdapter().getItemCount());
        click(row(found, 0).findViewById(R.id.ll_add_friend_item_friend));
        DetailDataActivity card = next(DetailDataActivity.class);
        assertEquals("华兴智能制造有限公司", ((TextView) card.findViewById(R.id.tv_detail_data_name)).getText().toString());
        assertEquals("申请好友", ((TextView) card.findViewById(R.id.btn_detail_data_left)).getText().toString());
        click(card, R.id.btn_detail_data_left);
        RequestInfoActivity request = next(RequestInfoActivity.class);
        type(request, R.id.et_request_info, "想了解贵公司的机器人产品");
        click(request, R.id.tv_title_bar_right_menu);
        assertEquals("好友申请发送成功", toast());
        assertEquals("checking", status("10001", "10005"));
    }

    @Test
    public void aRequestNeedsAMessageAndMayNotGoToAFriend() {
        loginAs("13800000000");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("requestUserId", "10002");
        RequestInfoActivity request = start(RequestInfoActivity.class, extras);
        click(request, R.id.tv_title_bar_right_menu);
        assertEquals("请填写请求信息", toast());
        type(request, R.id.et_request_info, "你好");
        click(request, R.id.tv_title_bar_right_menu);
        assertEquals("对方已是您的好友", toast());
    }

    @Test
    public void theSystemNoticeOfARequestOpensTheCardThatRefusesIt() {
        loginAs("13700000004");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("requestUserId", "10005");
        RequestInfoActivity request = start(RequestInfoActivity.class, extras);
        type(request, R.id.et_request_info, "青山区招商局，欢迎考察");
        click(request, R.id.tv_title_bar_right_menu);

        loginAs("13700000005");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_message);
        ListView conversations = main.getWindow().getDecorView().findViewWithTag("rc_conversation_list");
        waitUntil(() -> conversations.getCount() == 1);
        conversations.performItemClick(conversations.getAdapter().getView(0, null, conversations), 0, 0);
        SystemMessageActivity notices = ChatTest.opened(SystemMessageActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_system_message);
        waitUntil(() -> list.getAdapter() != null);
        View notice = row(list, 0);
        assertEquals("青山区招商局请求添加您为好友：青山区招商局，欢迎考察",
                ((TextView) notice.findViewById(R.id.tv_system_message_content)).getText().toString());
        click(notice.findViewById(R.id.ll_system_message_check_detail));
        DetailDataActivity card = next(DetailDataActivity.class);
        assertEquals("青山区招商局：青山区招商局，欢迎考察",
                ((TextView) card.findViewById(R.id.tv_detail_data_request_info)).getText().toString());
        click(card, R.id.btn_detail_data_right);
        assertTrue(card.isFinishing());
        assertEquals("disagree", status("10004", "10005"));
    }

    @Test
    public void anAgreedRequestMakesBothFriends() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rv_my_friends);
        click(row(list, 0).findViewById(R.id.ll_my_friends_friend_request));
        FriendRequestActivity requests = next(FriendRequestActivity.class);
        RecyclerView pending = requests.findViewById(R.id.rv_friend_request);
        View request = row(pending, 0);
        assertEquals("青山区招商局", ((TextView) request.findViewById(R.id.tv_friend_request_item_friend_name)).getText().toString());
        click(request.findViewById(R.id.tv_friend_request_pass_state));
        DetailDataActivity card = next(DetailDataActivity.class);
        assertEquals("通过", ((TextView) card.findViewById(R.id.btn_detail_data_left)).getText().toString());
        click(card, R.id.btn_detail_data_left);
        assertEquals("会话", ((TextView) card.findViewById(R.id.btn_detail_data_left)).getText().toString());
        assertEquals("agree", status("10004", "10001"));
        assertTrue(server.store().findAll("friends", "userId", "10004").size() == 1);
    }
}
