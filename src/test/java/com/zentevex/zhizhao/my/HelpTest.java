/*
 * Walks the help and information screens reached from the My tab. Tutorials open a PDF inside the
 * app's web page through a hosted viewer. The about screen shows an agreement page and a share
 * dialog that depends on an installed package. The contact screen dials only after the call
 * permission is granted. Three pages are started directly, one with company extras. The tests
 * chain click and next, so each assertion reads the screen the previous tap opened.
 */
package com.zentevex.zhizhao.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.my.activity.AboutWeActivity;
import com.zentevex.zhizhao.my.activity.AboutZzwActivity;
import com.zentevex.zhizhao.my.activity.CompanyDetailActivity;
import com.zentevex.zhizhao.my.activity.ContactUsActivity;
import com.zentevex.zhizhao.my.activity.FollowActivity;
import com.zentevex.zhizhao.my.activity.UserCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tutorials, about the app and sharing it, calling the operator, the static pages. */
public class HelpTest extends AppTestCase {

    /**
     * Every help entry sits under the My tab, so the main screen is started and switched to that
     * tab's radio button before any row is tapped.
     */
    private MainActivity myTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        return main;
    }

    /**
     * The pages checked share one title-bar view id, so one lookup serves them all.
     */
    private static String title(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title_bar_name)).getText().toString();
    }

    @Test
    public void aTutorialOpensItsPdfInTheViewerPage() {
        MainActivity main = myTab();
        click(main, R.id.ll_my_user_course);
        UserCourseActivity courses = next(UserCourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.rv_user_course);
        // Ten tutorials are listed. Tapping child 1 needs at least two rows to be attached as
        // children.
        assertEquals(10, list.getAdapter().getItemCount());
        click(list.getChildAt(1).findViewById(R.id.iv_user_course_item));
        WebActivity pdf = next(WebActivity.class);
        assertEquals("全景拼接教程", title(pdf));
        // The PDF address goes URL-encoded into the viewer's file parameter, so the WebView loads
        // the viewer page and not the PDF itself. getView gives the Android view whose shadow
        // records the last loaded URL.
        assertEquals("https://mozilla.github.io/pdf.js/web/viewer.html?file=http%3A%2F%2Fpic.photo-app.example%2Fvr-training%2FPTgui_Tutorial.pdf",
                shadowOf(((WebView) pdf.findViewById(R.id.wv_web_detail)).getView()).getLastLoadedUrl());
    }

    @Test
    public void aboutOpensItsPagesAndSharesTheAppCode() {
        MainActivity main = myTab();
        click(main, R.id.ll_my_about_zzw);
        AboutZzwActivity about = next(AboutZzwActivity.class);
        click(about, R.id.ll_about_zzw_agree_clause);
        WebActivity agreement = next(WebActivity.class);
        assertEquals("http://www.sample-portal.example/userAgreement.html",
                shadowOf(((WebView) agreement.findViewById(R.id.wv_web_detail)).getView()).getLastLoadedUrl());
        // The agreement page must keep its second title-bar menu hidden.
        assertFalse(agreement.findViewById(R.id.iv_title_bar_right_second_menu).isShown());

        click(about, R.id.iv_about_zzw_app_ewm);
        // The share dialog is expected to be the only fragment, so it is taken at index 0.
        DialogFragment share = (DialogFragment) about.getSupportFragmentManager().getFragments().get(0);
        click(share.getView().findViewById(R.id.ll_share_to_wx_friend));
        // With no package of that name installed, the tap ends in this toast and records no share,
        // as the null check below confirms.
        assertEquals("未检测到微信应用程序~~", toast());
        assertNull(ShareAction.getLastShare());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing this package in the shadow package manager makes the app's installed check
        // pass, so the same tap now completes a share.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(about, R.id.iv_about_zzw_app_ewm);
        // Fetched again after the second tap instead of reusing the earlier reference.
        share = (DialogFragment) about.getSupportFragmentManager().getFragments().get(0);
        click(share.getView().findViewById(R.id.ll_share_to_wx_friend));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        // The app code is shared as an image.
        assertTrue(ShareAction.getLastShare().getMedia() instanceof UMImage);
        assertEquals("分享成功~~", toast());
    }

    @Test
    public void contactUsDialsTheChosenNumberOnceCallsAreAllowed() {
        AboutZzwActivity about = start(AboutZzwActivity.class);
        click(about, R.id.ll_anout_zzw_contact_us);
        ContactUsActivity contact = next(ContactUsActivity.class);
        assertEquals("000-00000002", ((TextView) contact.findViewById(R.id.tv_contact_us_two)).getText().toString());
        click(contact, R.id.tv_contact_us_two);
        // The tap only requests the call permission; no dial intent is started before the result
        // arrives.
        ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The grant is recorded before the result callback is invoked by hand, so any permission
        // check the activity repeats sees it as allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL fills the number into the dialer without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000002", dial.getDataString());
    }

    @Test
    public void theStaticPagesShowTheirTitlesAndTheCompanyGiven() {
        assertEquals("关于我们", title(start(AboutWeActivity.class)));
        assertEquals("关注", title(start(FollowActivity.class)));
        Bundle company = new Bundle();
        company.putString("companyName", "华兴智能制造有限公司");
        company.putString("realName", "陈刚");
        // Title and labelled fields come from the extras. No seat-phone extra is given, so that
        // field shows only its label prefix.
        CompanyDetailActivity detail = start(CompanyDetailActivity.class, company);
        assertEquals("华兴智能制造有限公司", title(detail));
        assertEquals("法人代表：陈刚", ((TextView) detail.findViewById(R.id.tv_company_detail_real_name)).getText().toString());
        assertEquals("固定电话：", ((TextView) detail.findViewById(R.id.tv_company_detail_seat_phone)).getText().toString());
    }
}
