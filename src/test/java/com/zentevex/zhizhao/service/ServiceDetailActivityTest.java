/*
 * Opens an investment listing's detail from its type list and flattens every row's text with
 * Lists.allText, so contact visibility can be checked on plain strings. In these tests the
 * publisher's phone appears only after the account's audit status is set before login. Visitors
 * and uncertified members get placeholder texts instead. The share sheet, opened from the title
 * bar's second menu, drives collecting and reporting. The button on the second-last detail row
 * starts a friend request or a chat, depending on the friends table. Reports are checked in the
 * fake server's report table.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.zentevex.zhizhao.service.Lists.allText;
import static com.zentevex.zhizhao.service.Lists.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing's detail with its publisher's contacts (certified accounts only), reporting it. */
public class ServiceDetailActivityTest extends AppTestCase {

    /** The investment list, as the home grid opens it, and its first listing's detail (青山区招商局's fund). */
    private ServiceDetailActivity openFirstInvestment() {
        // The same two extras the home grid passes when it opens the investment type.
        Bundle extras = new Bundle();
        extras.putString("serviceType", "4");
        extras.putString("serviceName", "投资服务");
        ServiceListActivity list = start(ServiceListActivity.class, extras);
        // Row 0 is the newest investment listing, the one the later assertions describe.
        click(row(list.findViewById(R.id.rv_service_list), 0).findViewById(R.id.ll_service_list_item));
        return next(ServiceDetailActivity.class);
    }

    private String detailText(ServiceDetailActivity detail) {
        return allText(detail.findViewById(R.id.rv_service_detail));
    }

    @Test
    public void certifiedAccountSeesTheListingAndItsPublisherContacts() {
        // Account 10001's audit status is changed before login; the next test skips this step and
        // its phone stays hidden.
        server.setAuditStatus("10001", 5);
        loginAs("13800000000");
        String text = detailText(openFirstInvestment());
        assertTrue(text, text.contains("投资地区：湖北省"));
        assertTrue(text, text.contains("投资额度：1000.00万元~10000.00万元"));
        assertTrue(text, text.contains("手机：13700000004"));
        assertTrue(text, text.contains("申请好友"));
        assertTrue(text, text.contains("青山区招商专员培训班招生"));// the publisher's other services
    }

    @Test
    public void contactsStayHiddenFromVisitorsAndUncertifiedAccounts() {
        // No login yet, so this first read shows the visitor's placeholder.
        String visitor = detailText(openFirstInvestment());
        assertTrue(visitor, visitor.contains("会员数据，请先登录"));
        assertFalse(visitor, visitor.contains("13700000004"));

        loginAs("13800000000");
        String member = detailText(openFirstInvestment());
        assertTrue(member, member.contains("账号认证通过后可见"));
        assertFalse(member, member.contains("13700000004"));
    }

    private void shareSheet(ServiceDetailActivity detail, int item) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.iv_title_bar_right_second_menu);
        // The share sheet is read back as the first fragment of the detail's manager.
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().getFragments().get(0);
        click(share.getDialog().findViewById(item));
    }

    private ReportActivity openReport() {
        shareSheet(openFirstInvestment(), R.id.ll_share_to_report);
        return next(ReportActivity.class);
    }

    private void publisherButton(ServiceDetailActivity detail) {
        RecyclerView rows = detail.findViewById(R.id.rv_service_detail);
        // The publisher's button sits on the second-to-last row, so its position is computed from
        // the item count rather than fixed.
        click(row(rows, rows.getAdapter().getItemCount() - 2).findViewById(R.id.tv_service_detail_enter_conversation));
    }

    @Test
    public void collectOnceThenAskTheStrangerOrChatWithTheFriend() {
        loginAs("13800000000");
        ServiceDetailActivity detail = openFirstInvestment();
        shareSheet(detail, R.id.ll_share_to_collection);
        assertEquals("收藏成功~~", toast());
        // The second collect on the same listing gets the already-collected toast, so the server
        // keeps the first one.
        shareSheet(detail, R.id.ll_share_to_collection);
        assertEquals("您已收藏过", toast());

        publisherButton(detail);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RequestInfoActivity.class.getName(), request.getComponent().getClassName());
        // With no friends row, the button starts a friend request aimed at the publisher, 10004.
        assertEquals("10004", request.getStringExtra("requestUserId"));

        JsonObject friend = new JsonObject();// a friend request 赵敏 accepted
        friend.addProperty("userId", "10001");
        friend.addProperty("friendId", "10004");
        // Inserted straight into the store; a fresh detail is then opened so it is built after the
        // friendship exists.
        server.store().insert("friends", friend);
        publisherButton(openFirstInvestment());
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With the friendship in place, the started intent carries the publisher as the chat
        // target in its data URI.
        assertEquals("10004", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void reportIsStoredWithItsReasonAndPhoto() throws Exception {
        loginAs("13800000000");
        ReportActivity report = openReport();
        // A commit with no reason gives the reason prompt.
        click(report, R.id.btn_report_commit);
        assertEquals("请输入举报原因", toast());

        // Row 0 is the add cell while no photo has been picked.
        click(row(report.findViewById(R.id.rv_report_img), 0).findViewById(R.id.iv_report_img));
        DialogFragment choice = (DialogFragment) report.getSupportFragmentManager().getFragments().get(0);
        click(choice.getDialog().findViewById(R.id.tv_choice_photo_by_album));
        File photo = new File(report.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the album intent with RESULT_OK and the PNG's file URI, as a gallery picker
        // would.
        shadowOf(report).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals("1/3张", ((TextView) report.findViewById(R.id.tv_report_img_count)).getText().toString());

        type(report, R.id.et_report_text, "联系方式无法接通");
        click(report, R.id.btn_report_commit);
        assertEquals("您的举报已提交", toast());
        assertTrue(report.isFinishing());
        // The first stored report must keep the target id, the typed reason and the photo's stored
        // name.
        JsonObject stored = server.store().table("report").get(0);
        assertEquals("81003", stored.get("targetId").getAsString());
        assertEquals("联系方式无法接通", stored.get("content").getAsString());
        // The stored image name is "up", digits and ".png", not the local file name photo.png.
        assertTrue(stored.get("reportImgUrl").getAsString().matches("up\\d+\\.png"));
    }

    @Test
    public void visitorsReportIsRefused() {
        // Without login the report form still opens and accepts text; only the commit is refused,
        // and nothing is stored.
        ReportActivity report = openReport();
        type(report, R.id.et_report_text, "虚假信息");
        click(report, R.id.btn_report_commit);
        assertEquals("请先登录", toast());
        assertTrue(server.store().table("report").isEmpty());
    }
}
