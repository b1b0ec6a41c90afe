/*
 * Tests search flows against AppTestCase's stub server. search() types a keyword into the given
 * field, fires the IME search action as the keyboard would, and idles so the request and the list
 * update finish. The overall search screen is a list of category rows, each holding its own inner
 * list, and category() reaches into one of them. The h1600dp qualifier gives a tall screen, so
 * RecyclerView lays out enough rows for getChildAt to reach them.
 */
package com.zentevex.zhizhao.home;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.SearchActivity;
import com.zentevex.zhizhao.home.activity.SearchArticleActivity;
import com.zentevex.zhizhao.home.activity.SearchCompanyActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search the platform from Home, then one category at a time with its filter. */
@Config(qualifiers = "h1600dp")
public class SearchTest extends AppTestCase {

    private void search(android.app.Activity screen, int field, String keyword) {
        TextView input = screen.findViewById(field);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The rows of one category (0 units, 1 services, 2 articles) of the overall search. */
    private static RecyclerView category(SearchActivity s, int row) {
        // getChildAt counts laid-out child views, not adapter positions, so this works only while
        // the row is on screen.
        return ((RecyclerView) s.findViewById(R.id.rv_search)).getChildAt(row).findViewById(R.id.rv_search_item);
    }

    @Test
    public void oneKeywordFindsUnitsServicesAndArticles() {
        JsonObject listing = new JsonObject();
        listing.addProperty("type", "5");
        listing.addProperty("creator", "10004");
        listing.addProperty("isRelease", "1");
        listing.addProperty("title", "青山区现代物流园招商");
        listing.addProperty("attractDescription", "园区位于青山区港口旁。");
        // A listing of type 5 from creator 10004 with isRelease 1 is added, and its title contains
        // the keyword 青山. It is meant to appear among the service results.
        server.store().insert("housekeeper", listing);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_home_search);
        SearchActivity s = next(SearchActivity.class);
        search(s, R.id.et_search, "青山");
        assertEquals(1, category(s, 0).getAdapter().getItemCount());
        // Seeded data may match as well, so only a lower bound is checked; the next assert checks
        // that the inserted listing comes first.
        assertTrue(category(s, 1).getAdapter().getItemCount() >= 1);// the newest listing first
        assertEquals(4, category(s, 2).getAdapter().getItemCount());

        assertEquals("青山区现代物流园招商",
                ((TextView) category(s, 1).getChildAt(0).findViewById(R.id.tv_searchg_service_title)).getText().toString());
        click(category(s, 0).getChildAt(0).findViewById(R.id.ll_search_company_item));
        // The unit row opens the VR detail screen with that unit's panoId, 20002 in the stub.
        assertEquals("20002", next(VrDetailActivity2.class).getIntent().getStringExtra("panoId"));
        // The third category row's header opens the full article search for the same keyword.
        click(((RecyclerView) s.findViewById(R.id.rv_search)).getChildAt(2).findViewById(R.id.ll_search_type));
        SearchArticleActivity articles = next(SearchArticleActivity.class);
        assertEquals(4, ((RecyclerView) articles.findViewById(R.id.rv_search_article)).getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailsOfflineIsRetriedFromTheSamePage() {
        // Eleven copies of article 70001 plus the original give 12 matches, which is 10 on the
        // first page and 2 on the second.
        for (int i = 0; i < 11; i++) {
            server.store().insert("news", server.store().find("news", "id", "70001").deepCopy());
        }
        Bundle keyword = new Bundle();
        keyword.putString("searchKeyword", "招商局上线VR");
        SearchArticleActivity s = start(SearchArticleActivity.class, keyword);
        RecyclerView articles = s.findViewById(R.id.rv_search_article);
        assertEquals(10, articles.getAdapter().getItemCount());

        ConnectivityManager network = s.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the load more fails with the no-connection toast. Because the
        // final count is 12, the page number must not have moved past the failed page, so the
        // retry fetches the second page rather than skipping it.
        shadowOf(network).setActiveNetworkInfo(null);
        ((TwinklingRefreshLayout) s.findViewById(R.id.mrl_search_article)).startLoadMore();
        idle();
        assertEquals("网络无连接，请检查", toast());
        shadowOf(network).setActiveNetworkInfo(online);
        ((TwinklingRefreshLayout) s.findViewById(R.id.mrl_search_article)).startLoadMore();
        idle();
        assertEquals(12, articles.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNoMatchShowsTheEmptyPage() {
        SearchActivity s = start(SearchActivity.class);
        // A keyword of only spaces is refused as empty.
        search(s, R.id.et_search, "  ");
        assertEquals("请输入关键字", toast());
        search(s, R.id.et_search, "无此内容");
        // When nothing matches, the empty view replaces the result list.
        assertEquals(View.VISIBLE, s.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.rv_search).getVisibility());
    }

    @Test
    public void unitsAreFilteredByUserType() {
        SearchCompanyActivity s = start(SearchCompanyActivity.class);
        search(s, R.id.et_search_company, "区");
        RecyclerView units = s.findViewById(R.id.rv_search_company);
        // The keyword 区 matches 3 units before any filter is applied.
        assertEquals(3, units.getAdapter().getItemCount());

        click(s, R.id.iv_search_company_screen);
        // The first row of the filter panel holds the user types, and its third term is the one
        // clicked next.
        RecyclerView types = ((RecyclerView) s.findViewById(R.id.rv_search_company_screen)).getChildAt(0)
                .findViewById(R.id.rv_service_list_screen_item);
        click(types.getChildAt(2).findViewById(R.id.tv_service_list_screen_term_detail));// 开发区
        click(s, R.id.tv_search_company_screen_commit);
        // After the filter is committed, only one unit remains.
        assertEquals(1, units.getAdapter().getItemCount());
        assertEquals("滨江高新技术开发区", ((TextView) units.getChildAt(0).findViewById(R.id.tv_search_company_title)).getText().toString());
    }
}
