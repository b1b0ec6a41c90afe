package com.zentevex.zhizhao.home.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.PublishTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J51 the older one-screen forms: everything, unit details included, goes out in one POST service/service. */
public class LegacyPublishTest extends PublishTestCase {

    /** Opens the legacy text screen of a row, types the text and hands its result back to the form. */
    private void inputForResult(Activity form, int rowId, String text) {
        click(form, rowId);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        InputActivity input = Robolectric.buildActivity(InputActivity.class, started.intent).setup().get();
        type(input, R.id.et_input, text);
        click(input, R.id.tv_title_bar_right_menu);
        Intent result = shadowOf(input).getResultIntent();
        shadowOf(form).receiveResult(started.intent, shadowOf(input).getResultCode(), result);
    }

    @Test
    public void publishesAnInvitationWithTheUnitDetails() {
        loginAs("13800000000");
        InviteMeetActivity form = start(InviteMeetActivity.class);
        type(form, R.id.et_publish_service_company_name, "杭州智招演示科技有限公司");
        inputForResult(form, R.id.ll_publish_service_company_brief, "产业招商信息服务");
        type(form, R.id.et_publish_service_company_contact, "张伟");
        pick(form, R.id.ll_publish_service_company_type, 1);
        type(form, R.id.et_publish_service_company_phone, "12345");
        type(form, R.id.et_publish_service_title, "产业对接会邀约");
        pick(form, R.id.ll_invite_meet_invite_object, 2);
        pick(form, R.id.ll_invite_meet_invite_way, 0);
        inputForResult(form, R.id.ll_invite_meet_invite_address, "杭州国际博览中心");
        inputForResult(form, R.id.ll_invite_meet_invite_content, "洽谈园区入驻");
        click(form, R.id.btn_invite_meet_commit);
        assertEquals("请输入正确的电话或手机~~", toast());
        assertFalse(form.isFinishing());

        type(form, R.id.et_publish_service_company_phone, "13800000000");
        click(form, R.id.btn_invite_meet_commit);
        waitUntil(form::isFinishing);
        JsonObject row = stored();
        assertEquals(10, row.get("serviceType").getAsInt());
        assertEquals(3, row.get("invitationObject").getAsInt());
        assertEquals(2, row.get("unitType").getAsInt());
        assertEquals("杭州国际博览中心", row.get("invitationLocation").getAsString());
    }
}
