/*
 * Fills InviteMeetActivity's form as a logged-in user, using the PublishTestCase helpers, and
 * checks the row the stub stores. inputForResult handles rows that open InputActivity for a
 * result: it types the text, confirms from the title bar, and passes the result back to the form
 * with done. The form is committed first with a bad phone number and then with a valid one.
 */
package com.zentevex.zhizhao.home.activity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.service.PublishTestCase;

import org.junit.Test;

import static com.zentevex.zhizhao.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The older one-screen forms: unit details and all go out in one POST service/service. */
public class LegacyPublishTest extends PublishTestCase {

    private void inputForResult(Activity form, int rowId, String text) {
        click(form, rowId);
        // forResult returns the InputActivity that the form started for a result.
        InputActivity input = forResult(form, InputActivity.class);
        type(input, et_input, text);
        click(input, tv_title_bar_right_menu);
        done(form, input);
    }

    @Test
    public void publishesAnInvitationWithTheUnitDetails() {
        loginAs("13800000000");
        InviteMeetActivity form = start(InviteMeetActivity.class);
        type(form, et_publish_service_company_name, "杭州智招演示科技有限公司");
        inputForResult(form, ll_publish_service_company_brief, "产业招商信息服务");
        type(form, et_publish_service_company_contact, "张伟");
        // pick selects an option by index; the stored values below show index 1 here becoming
        // unitType 2.
        pick(form, ll_publish_service_company_type, 1);
        type(form, et_publish_service_company_phone, "12345");
        type(form, et_publish_service_title, "产业对接会邀约");
        // Index 2 here is stored as invitationObject 3.
        pick(form, ll_invite_meet_invite_object, 2);
        pick(form, ll_invite_meet_invite_way, 0);
        inputForResult(form, ll_invite_meet_invite_address, "杭州国际博览中心");
        inputForResult(form, ll_invite_meet_invite_content, "洽谈园区入驻");
        click(form, btn_invite_meet_commit);
        // The phone 12345 is rejected with a toast, and the form stays open.
        assertEquals("请输入正确的电话或手机~~", toast());
        assertFalse(form.isFinishing());

        type(form, et_publish_service_company_phone, "13800000000");
        click(form, btn_invite_meet_commit);
        // With a valid phone the commit succeeds and the form finishes itself.
        waitUntil(form::isFinishing);
        JsonObject row = stored("service");
        // The form is stored with serviceType 10, and creator 10001 is the account logged in as
        // 13800000000.
        assertEquals(10, row.get("serviceType").getAsInt());
        assertEquals(3, row.get("invitationObject").getAsInt());
        assertEquals(2, row.get("unitType").getAsInt());
        assertEquals("10001", row.get("creator").getAsString());
    }
}
