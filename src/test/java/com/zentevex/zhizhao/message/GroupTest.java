/*
 * Tests friend groups for user 13800000000, reached through the my-group entry at the top of the
 * friends list. One test creates a group: saving without a name is refused, a friend is added
 * through the member picker, and the friend's groupId is checked in the store. The other test
 * deletes a group and checks that its member falls back to ungrouped. Group rows show each name
 * with its member count.
 */
package com.zentevex.zhizhao.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.message.activity.AddGroupMemberActivity;
import com.zentevex.zhizhao.message.activity.GroupActivity;
import com.zentevex.zhizhao.message.activity.GroupDetailActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static com.zentevex.zhizhao.message.Screens.row;
import static com.zentevex.zhizhao.message.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Organise friends into groups. */
public class GroupTest extends AppTestCase {

    /**
     * Row 0 of the friends list holds the my-group entry, which opens the group list.
     */
    private GroupActivity groups() {
        loginAs("13800000000");
        MyFriendsActivity friends = start(MyFriendsActivity.class);
        click(row(friends.findViewById(R.id.rv_my_friends), 0).findViewById(R.id.ll_my_friends_my_group));
        return next(GroupActivity.class);
    }

    @Test
    public void aNewGroupGetsItsNameAndThePickedFriends() {
        GroupActivity groups = groups();
        // Row 0 of the group list opens an empty detail screen for a new group.
        click(row(groups.findViewById(R.id.rv_group), 0).findViewById(R.id.ll_group_list_item));
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        click(detail, R.id.tv_title_bar_right_menu);
        // Saving is refused until the group has a name.
        assertEquals("请设置分组名称", toast());

        type(detail, R.id.et_group_detail_set_name, "园区客户");
        click(detail, R.id.ll_group_detail_add_member);
        AddGroupMemberActivity pick = next(AddGroupMemberActivity.class);
        click(row(pick.findViewById(R.id.rv_add_group_member), 0).findViewById(R.id.ll_add_group_member_item_friend));
        click(pick, R.id.tv_title_bar_right_menu);
        // Picking row 0 and confirming updates the detail screen's member count to one.
        assertEquals("分组成员 （1）", text(detail, R.id.tv_group_detail_friend_count));
        click(detail, R.id.tv_title_bar_right_menu);
        assertTrue(detail.isFinishing());
        JsonObject group = server.store().find("friendgroup", "name", "园区客户");
        // Friends row 50003 now carries the new group's id.
        assertEquals(Store.str(group, "id"), Store.str(server.store().find("friends", "id", "50003"), "groupId"));
    }

    @Test
    public void aDeletedGroupLeavesItsFriendsUngrouped() {
        GroupActivity groups = groups();
        RecyclerView list = groups.findViewById(R.id.rv_group);
        View partners = row(list, 2);
        assertEquals("合作伙伴 （1）", text(partners, R.id.tv_group_list_item_name));
        click(partners.findViewById(R.id.tv_group_list_item_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit_hint_dialog_commit));
        // Deleting 合作伙伴 leaves two groups. Its one member moves into 未分组, which rises to two.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("未分组 （2）", text(row(list, 1), R.id.tv_group_list_item_name));
        // The member's friends row 50001 no longer has a groupId.
        assertNull(Store.str(server.store().find("friends", "id", "50001"), "groupId"));
        click(row(list, 1).findViewById(R.id.ll_group_list_item));
        // The ungrouped group's detail screen hides the add-member entry.
        assertFalse(next(GroupDetailActivity.class).findViewById(R.id.ll_group_detail_add_member).isShown());
    }
}
