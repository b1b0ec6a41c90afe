/*
 * Exercises the information tab: opening the first column's first article from MainActivity,
 * sharing it through the share dialog, the share guards for a missing app or a missing link, and a
 * column list's paging and empty state. firstArticleOfTheFirstColumn and share are chained by the
 * tests. The first reaches the article screen, and then share opens the title-bar menu and clicks
 * one row of the dialog it shows. Data comes from the fixture's fake server, and the paging test
 * adds news rows to its store before starting the list.
 */
package com.zentevex.zhizhao.information;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.information.activity.NewsListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** News by column, an article and its share. */
public class InformationTest extends AppTestCase {

    /**
     * Returns the shown text of the TextView with this id; an id missing from the screen fails
     * with a NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private NewsDetailActivity firstArticleOfTheFirstColumn() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_information);
        ViewPager columns = main.findViewById(R.id.vp_information);
        // Takes the column fragment at page 0 of the information pager; its view must already
        // exist for the next line.
        Fragment first = ((FragmentPagerAdapter) columns.getAdapter()).getItem(0);
        RecyclerView news = first.getView().findViewById(R.id.rv_information_fragment);
        // Waits for all six seeded articles and for at least one laid-out child, since
        // getChildAt(0) only sees rows that have been laid out.
        waitUntil(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 6 && news.getChildCount() > 0);
        // Checks the first row's title before clicking, so the article opened is known.
        assertEquals("青山区招商局上线VR全景招商展厅", ((TextView) news.getChildAt(0).findViewById(R.id.tv_today_news_title)).getText());
        click(news.getChildAt(0).findViewById(R.id.ll_today_news_item));
        return next(NewsDetailActivity.class);
    }

    private void share(NewsDetailActivity article, int row) {
        click(article, R.id.iv_title_bar_right_second_menu);
        // Takes the share dialog as the first fragment of the article's fragment manager, which
        // holds only while nothing else was added before it.
        DialogFragment dialog = (DialogFragment) article.getSupportFragmentManager().getFragments().get(0);
        click(dialog.getView().findViewById(row));
    }

    @Test
    public void anArticleOfAColumnOpensAndIsSharedToWeChat() {
        NewsDetailActivity article = firstArticleOfTheFirstColumn();
        assertEquals("青山区招商局上线VR全景招商展厅", text(article, R.id.tv_news_detail_title));
        assertEquals("2024-05-30 09:41:00", text(article, R.id.tv_news_detail_publish_time));

        // Sharing needs storage permission; granting it keeps the flow from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a WeChat package with the shadow package manager so the app's installed check
        // passes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        share(article, R.id.ll_share_to_wx_friend);
        ShareAction shared = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The shared link is built from the article's id, here pId=70001.
        assertEquals("http://www.portal.example/index/newsDetail?pId=70001", ((UMWeb) shared.getMedia()).getUrl());
    }

    @Test
    public void sharingNeedsTheAppAndALink() {
        NewsDetailActivity article = firstArticleOfTheFirstColumn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // QQ is not installed, so the share is refused with a toast and ShareAction records
        // nothing.
        share(article, R.id.ll_share_to_qq);
        assertEquals("未检测到QQ应用程序~~", toast());
        assertNull(ShareAction.getLastShare());

        // An article started from title and content extras alone carries no link, and its share
        // menu is refused.
        Bundle passedIn = new Bundle();
        passedIn.putString("title", "一篇文章");
        passedIn.putString("content", "<p>正文</p>");
        NewsDetailActivity noLink = start(NewsDetailActivity.class, passedIn);
        click(noLink, R.id.iv_title_bar_right_second_menu);
        assertEquals("当前页面暂不支持分享", toast());
    }

    @Test
    public void aServiceObjectColumnPagesItsNewsAndAnEmptyColumnSaysSo() {
        // Inserts twenty deep copies of article 70001 so the column holds more than one page of
        // news.
        for (int i = 0; i < 20; i++) {
            server.store().insert("news", server.store().find("news", "id", "70001").deepCopy());
        }
        Bundle column = new Bundle();
        column.putString("columnId", "Xsmpaqpo2BFaF6aBdK71zT");
        column.putString("columnName", "招商局");
        NewsListActivity list = start(NewsListActivity.class, column);
        RecyclerView news = list.findViewById(R.id.rv_news_list);
        // The first page holds 15 items; loading more adds 11, giving 26.
        assertEquals(15, news.getAdapter().getItemCount());
        ((TwinklingRefreshLayout) list.findViewById(R.id.mrl_news_list)).startLoadMore();
        idle();
        assertEquals(26, news.getAdapter().getItemCount());

        // Reuses the same bundle with a column id that has no news in the store, so the list shows
        // its empty view.
        column.putString("columnId", "4Cdn9D4L3S6STYytKmrsdt");
        NewsListActivity empty = start(NewsListActivity.class, column);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
    }
}
