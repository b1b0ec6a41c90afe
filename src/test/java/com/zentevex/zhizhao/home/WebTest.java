/*
 * Tests WebActivity, whose com.tencent.smtt WebView exposes, through getView(), the platform
 * WebView that Robolectric shadows. The first test opens a Home banner page, checks the loaded
 * URL, and shares it to moments with a package named com.tencent.mm installed. The second calls
 * the page's onShowFileChooser and feeds results back to the activity.
 */
package com.zentevex.zhizhao.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened from the Home banner, shared, and a page's file input answered. */
public class WebTest extends AppTestCase {

    @Test
    public void aBannerPageOpensInTheBrowserAndIsSharedToMoments() {
        MainActivity main = start(MainActivity.class);
        // The banner exists only once Home content has loaded.
        waitUntil(() -> main.findViewById(R.id.banner_home) != null);
        // The banner's first child is its ViewPager. Passing false to setCurrentItem jumps without
        // animation, so one idle settles the pager.
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.banner_home)).getChildAt(0);
        pages.setCurrentItem(1, false);
        idle();
        // A child's index need not match its page position, so the shown page is found as the
        // child whose left edge equals the pager's scroll offset.
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                shown = pages.getChildAt(i);
            }
        }
        click(shown);
        WebActivity web = next(WebActivity.class);
        assertEquals("关于智招网", ((TextView) web.findViewById(R.id.tv_title_bar_name)).getText().toString());
        WebView page = web.findViewById(R.id.wv_web_detail);
        // The URL is read from the shadow of the underlying platform WebView.
        assertEquals("http://www.sample-portal.example/aboutUs.html", shadowOf(page.getView()).getLastLoadedUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The share dialog is then expected to send to WeChat moments, with a package named
        // com.tencent.mm installed and storage permission granted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(web, R.id.iv_title_bar_right_second_menu);
        // The share dialog is the only fragment in the manager, so it is at index 0.
        DialogFragment dialog = (DialogFragment) web.getSupportFragmentManager().getFragments().get(0);
        click(dialog.getView().findViewById(R.id.ll_share_to_wx_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        // The shared web link must be the same URL the page loaded.
        assertEquals("http://www.sample-portal.example/aboutUs.html", ((UMWeb) ShareAction.getLastShare().getMedia()).getUrl());
    }

    @Test
    public void aPageFileInputGetsThePickedImageOrNothing() {
        WebActivity web = start(WebActivity.class);
        // getView() gives the platform WebView, so shadowOf can reach its chrome client.
        android.webkit.WebView view = ((WebView) web.findViewById(R.id.wv_web_detail)).getView();
        ShadowWebView shadow = shadowOf(view);
        AtomicReference<Uri[]> given = new AtomicReference<>();
        // given::set acts as the ValueCallback and captures the URI array handed back; no chooser
        // params are passed.
        shadow.getWebChromeClient().onShowFileChooser(view, given::set, null);
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/1");
        // An OK result with data gives the callback an array holding just that URI.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, given.get());

        shadow.getWebChromeClient().onShowFileChooser(view, given::set, null);
        // A cancelled result still answers the callback, with an empty array rather than null, as
        // the length check shows.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, given.get().length);
    }
}
