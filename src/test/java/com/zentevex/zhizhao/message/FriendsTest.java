/*
 * Tests the friends list and a contact's card for user 13800000000. It covers letter headers, name
 * search and two-way deletion, the QuickIndexBar's touch handling, moving a friend into a group
 * through the card's settings, and what the card shows and opens. Results are checked both on
 * screen and in the server's store. The last test follows the card into the showroom through the
 * next started activity that Robolectric records.
 */
package com.zentevex.zhizhao.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.message.activity.AddFriendActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.message.activity.GroupActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.message.activity.SetGroupActivity;
import com.zentevex.zhizhao.view.QuickIndexBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static com.zentevex.zhizhao.message.Screens.row;
import static com.zentevex.zhizhao.message.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Manage my friends, a contact's profile card. */
public class FriendsTest extends AppTestCase {

    @Test
    public void friendsAreListedByInitialFoundByNameAndDeletedBothWays() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rv_my_friends);
        // Row 0 is a fixed entry, so friends start at row 1, each under the letter of its section.
        assertEquals("B", text(row(list, 1), R.id.tv_my_friends_item_head_letter));
        assertEquals("L", text(row(list, 2), R.id.tv_my_friends_item_head_letter));

        EditText search = friends.findViewById(R.id.et_my_friends_search);
        search.setText("李娜");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The search leaves row 0 plus the single match.
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 1).findViewById(R.id.tv_my_friends_item_del));
        // Deletion goes through a confirmation dialog. The row disappears and the server drops the
        // friendship in both directions, leaving 10001 with one friend and 10002 with none.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit_hint_dialog_commit));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.store().findAll("friends", "userId", "10001").size());
        assertTrue(server.store().findAll("friends", "userId", "10002").isEmpty());
    }

    @Test
    public void theIndexBarIgnoresATouchWhileEmptyAndMeasuresLettersSetLater() {
        loginAs("13800000000");
        QuickIndexBar bar = start(MyFriendsActivity.class).mQib_my_friends;
        List<String> touched = new ArrayList<>();
        // Every reported letter is collected, so the test can tell whether a touch reached the
        // listener.
        bar.setOnTouchIndexChangeListener(touched::add);
        bar.setIndexArr(new ArrayList<>());
        idle();
        // All touches land halfway down the bar, at x 5.
        float middle = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, middle, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, middle, 0));
        // With no letters set, the down and up events report nothing.
        assertTrue(touched.isEmpty());

        // idle lets the bar take the new letters before the touch. Halfway down three letters
        // falls on the second one, so only "B" is reported.
        bar.setIndexArr(Arrays.asList("A", "B", "C"));
        idle();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, middle, 0));
        assertEquals(Arrays.asList("B"), touched);
    }

    @Test
    public void aFriendIsMovedToAGroupFromTheCardSettings() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        // Row 1 is the friend under the B header.
        click(row(friends.findViewById(R.id.rv_my_friends), 1).findViewById(R.id.ll_my_friends_item_friend));
        click(next(DetailDataActivity.class), R.id.iv_title_bar_right_second_menu);
        SetGroupActivity setGroup = next(SetGroupActivity.class);
        // A friend who is not in a group shows 未分组.
        assertEquals("未分组", text(setGroup, R.id.tv_set_group_group));
        click(setGroup, R.id.ll_set_group_group);
        // Row 2 of the group list is 合作伙伴, which has one member before the move.
        View partners = row(next(GroupActivity.class).findViewById(R.id.rv_group), 2);
        assertEquals("合作伙伴 （1）", text(partners, R.id.tv_group_list_item_name));
        click(partners.findViewById(R.id.ll_group_list_item));
        assertEquals("合作伙伴", text(setGroup, R.id.tv_set_group_group));
        // The move is stored on friends row 50003 as group 51001.
        assertEquals("51001", Store.str(server.store().find("friends", "id", "50003"), "groupId"));
    }

    @Test
    public void theCardShowsTheContactOpensTheirShowroomAndIsRememberedAsViewed() {
        loginAs("13800000000");
        Bundle extras = new Bundle();
        extras.putString("friendUserId", "10003");
        DetailDataActivity card = start(DetailDataActivity.class, extras);
        assertEquals("滨江高新技术开发区", text(card, R.id.tv_detail_data_name));
        assertEquals("浙江省杭州市滨江区", text(card, R.id.tv_detail_data_localtion));
        // A missing industry shows 暂无数据, and the no-news notice is visible.
        assertEquals("暂无数据", text(card, R.id.tv_detail_data_the_industry));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_detail_data_no_news).getVisibility());
        click(card, R.id.btn_detail_data_right);
        // The showroom start is read from the application's recorded intents rather than opened,
        // and it carries the contact's pano id, 20001.
        Intent vr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VrDetailActivity2.class.getName(), vr.getComponent().getClassName());
        assertEquals("20001", vr.getStringExtra("panoId"));

        // Viewing the card put this contact first in the add-friend screen's list.
        AddFriendActivity add = start(AddFriendActivity.class);
        assertEquals("滨江高新技术开发区", text(row(add.findViewById(R.id.rv_add_friend), 0), R.id.tv_add_friend_item_friend_name));
    }
}
