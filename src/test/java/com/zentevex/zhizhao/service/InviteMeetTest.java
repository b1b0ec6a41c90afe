package com.zentevex.zhizhao.service;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J46 an invitation to meet: all five fields are required before the contact step. */
public class InviteMeetTest extends PublishTestCase {

    @Test
    public void publishesOnlyWhenAllFiveFieldsAreFilled() {
        InviteMeetActivity form = openForm("邀约会面", InviteMeetActivity.class);
        input(form, R.id.ll_invite_meet_title, "产业对接会邀约");
        pick(form, R.id.ll_invite_meet_invite_object, 0);
        pick(form, R.id.ll_invite_meet_invite_way, 1);
        input(form, R.id.ll_invite_meet_invite_address, "杭州国际博览中心");
        click(form, R.id.tv_title_bar_right_menu);
        assertEquals("请输入邀约内容", toast());
        assertFalse(form.isFinishing());
        input(form, R.id.ll_invite_meet_invite_content, "洽谈园区入驻");
        contactAndSubmit(form, true);

        JsonObject row = stored();
        assertEquals("9", row.get("type").getAsString());
        assertEquals("1", row.get("invitationObject").getAsString());
        assertEquals("2", row.get("invitationWay").getAsString());
        assertEquals("洽谈园区入驻", row.get("invitationContent").getAsString());
    }
}
