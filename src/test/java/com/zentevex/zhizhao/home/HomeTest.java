/*
 * End-to-end tests of the Home tab through AppTestCase, whose stub server answers the app's
 * requests from a Store of tables. home() starts MainActivity and waits until the home list shows
 * its six section rows. Tests then read section adapters, click rows and check which screen opens.
 * The update tests publish a version on the stub and find the update question by its message view.
 * They then follow it through the download, a settings round trip for install permission, and the
 * install intent.
 */
package com.zentevex.zhizhao.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.ChoiceAreaActivity;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.TodayNewsActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.information.activity.NewsListActivity;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Store;
import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab, today's headlines, the update check, download and install. */
public class HomeTest extends AppTestCase {

    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        RecyclerView content = main.findViewById(R.id.rv_home_content);
        // Waiting for six section rows ensures the home content has loaded before any section is
        // read. With a different number of sections this wait would not succeed.
        waitUntil(() -> content.getChildCount() == 6);
        return main;
    }

    /** The update question on screen, if any. */
    private static Dialog hint() {
        // This keeps the last dialog that is still showing and has the hint message view. When a
        // second question follows the first, the newer one is returned; when no question shows,
        // the result is null.
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_commit_hint_dialog_msg) != null) {
                last = d;
            }
        }
        return last;
    }

    private static RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void homeShowsItsSectionsAndOpensThem() {
        JsonObject fresh = server.store().find("news", "id", "70002").deepCopy();
        fresh.remove("createTime");// a new article, stored last
        // insert returns the stored row. Its id is read here and later compared with the id the
        // article screen receives.
        String freshId = Store.str(server.store().insert("news", fresh), "id");
        MainActivity main = home();
        // After Home loads, the stub's IMG_HEAD_URL is expected to be cached under BASE_PIC_PATH.
        assertEquals(StubServer.IMG_HEAD_URL, SPUtil.getSPUtils(main).getString(SPUtil.BASE_PIC_PATH, null));
        // These expected counts come from the stub's seeded tables; the hot information count
        // includes the article inserted above.
        assertEquals(5, list(main, R.id.rv_home_hot_information).getAdapter().getItemCount());
        assertEquals(3, list(main, R.id.rv_home_hot_vr).getAdapter().getItemCount());
        assertEquals(5, list(main, R.id.rv_home_area).getAdapter().getItemCount());
        assertEquals(5, list(main, R.id.rv_home_industry).getAdapter().getItemCount());
        assertEquals(7, list(main, R.id.rv_home_service_object).getAdapter().getItemCount());

        // Each row click is checked only by the class of the screen it opens.
        click(list(main, R.id.rv_home_area).getChildAt(0).findViewById(R.id.tv_area_industry_item));
        next(ChoiceAreaActivity.class);
        click(list(main, R.id.rv_home_industry).getChildAt(0).findViewById(R.id.tv_area_industry_item));
        next(IndustryCategoryActivity.class);
        click(list(main, R.id.rv_home_service_object).getChildAt(0).findViewById(R.id.ll_home_service_object_item));
        next(NewsListActivity.class);
        click(list(main, R.id.rv_home_hot_vr).getChildAt(0).findViewById(R.id.ll_home_hot_vr_item));
        next(VrDetailActivity2.class);
        click(list(main, R.id.rv_home_hot_information).getChildAt(0).findViewById(R.id.tv_home_information_title));
        assertEquals(freshId, next(NewsDetailActivity.class).getIntent().getStringExtra("id"));// newest first
        // The more link opens no new screen; it switches MainActivity's bottom bar to the
        // information tab.
        click(main, R.id.rl_home_hot_information_more);
        assertEquals(R.id.rb_main_information, ((android.widget.RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
    }

    @Test
    public void headlinesScrollOnHomeAndListOnTheirOwnScreen() {
        MainActivity main = home();
        MarqueeView marquee = main.findViewById(R.id.mv_home_today_news);
        // The marquee shows three headlines, and clicking the second one (index 1) opens its
        // article.
        assertEquals(3, marquee.getChildCount());
        click(marquee.getChildAt(1));
        NewsDetailActivity article = next(NewsDetailActivity.class);
        assertEquals("一季度全国实际使用外资项目数同比增长", ((TextView) article.findViewById(R.id.tv_news_detail_title)).getText().toString());
        JsonObject headline = server.store().find("headlines", "id", "50002").deepCopy();
        headline.remove("createTime");
        headline.addProperty("title", "今日新头条");
        // This headline is inserted after Home has loaded. The marquee is therefore unaffected,
        // but the today screen, which loads its list when it opens, shows 4 items with the new one
        // first.
        server.store().insert("headlines", headline);
        click(main, R.id.iv_home_today_news);
        TodayNewsActivity today = next(TodayNewsActivity.class);
        RecyclerView news = today.findViewById(R.id.rv_today_news);
        assertEquals(4, news.getAdapter().getItemCount());
        assertEquals("今日新头条", ((TextView) news.getChildAt(0).findViewById(R.id.tv_today_news_title)).getText().toString());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The stub now offers version 1.1, so the check that runs when Home loads should ask the
        // update question.
        server.publishVersion("1.1", 0);
        // Write permission is granted beforehand, so the download runs without a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = home();
        Dialog dialog = hint();
        // The dialog shows the release notes from the stub's version record.
        assertEquals("1.修复已知问题\n2.优化使用体验", ((TextView) dialog.findViewById(R.id.tv_commit_hint_dialog_msg)).getText().toString());
        click(dialog.findViewById(R.id.tv_commit_hint_dialog_commit));
        // The file name is the app name plus V and the version, and its bytes are the stub's body
        // "APK 1.1".
        File apk = new File(Environment.getExternalStorageDirectory(), "智招网V1.1.apk");
        waitUntil(apk::exists);
        assertEquals("APK 1.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // the app asks to be allowed to install, the user allows it in the settings and comes back
        Dialog ask = hint();
        click(ask.findViewById(R.id.tv_commit_hint_dialog_commit));
        // Confirming the second question starts the system screen for allowing unknown sources,
        // started for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // This simulates the user allowing installs: first install permission is enabled, then
        // RESULT_OK is delivered. Only after this is the install intent started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is exposed through the app's FileProvider under external_storage_root, with the
        // file name URL-encoded.
        assertEquals("content://com.zentevex.zhizhao.fileProvider/external_storage_root/" + Uri.encode("智招网V1.1.apk"), install.getData().toString());
    }

    @Test
    public void theRunningVersionOrAMissingRecordAsksNothing() {
        home();
        // When the stub's version matches the running app, no question is shown.
        assertNull(hint());
        // An empty appversion table is also expected to produce no question.
        server.store().table("appversion").clear();
        home();
        assertNull(hint());
    }
}
