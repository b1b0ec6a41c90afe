/*
 * Tests the customer map reached from the My tab, driving the real screens against the test case's
 * fake server. openMap first checks that an uncertified account is turned away, then raises the
 * audit status and opens the map again. pick then searches a keyword and chooses the first
 * product, which fills the map with markers. The tests click markers or move the camera and check
 * which markers appear and which unitId reaches VrDetailActivity2. The last test covers the trade
 * filter screen, the up- and downstream drawer and the stored search history.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.dao.SearchHisDao;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.my.bean.SearchHisBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer map, opened from the My tab by a certified account. */
public class CustomerMapTest extends AppTestCase {

    /**
     * The list is measured and laid out at a fixed 1080x1920 before the lookup, because a
     * RecyclerView creates no view holders until layout runs. Without this,
     * findViewHolderForAdapterPosition returns null and reading itemView throws. Positions that
     * fall outside the laid-out height also have no holder.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scans the markers now on the map and returns the first one whose title matches exactly. If
     * none matches it throws an AssertionError naming the title, so a failing test reports which
     * marker was missing.
     */
    private static Marker marker(AMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals(title)) {
                return m;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** The map stays closed until the account is certified; then it opens from the My tab. */
    private CustomerMapActivity openMap() {
        // The first pass is expected to be refused with the "not certified" toast. This proves the
        // map stays closed before the status changes.
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_my_customer_map);
        assertEquals("功能无法使用，账号未通过认证", toast());

        // Changes the stored audit status of account 10001 on the fake server. The login and the
        // navigation are then repeated, and this time the click must reach CustomerMapActivity
        // instead of the toast.
        server.setAuditStatus("10001", 5);
        loginAs("13800000000");
        main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_my_customer_map);
        return next(CustomerMapActivity.class);
    }

    /** Searches the keyword and picks the first product found. */
    private AMap pick(CustomerMapActivity map, String keyword) {
        type(map, R.id.et_customer_map, keyword);
        click(map, R.id.tv_customer_map_search);
        // Clicks the first row of the bottom sheet's results. The row goes through row() so its
        // view holder exists.
        click(row(map.mRv_customer_map_bottom_sheet, 0).findViewById(R.id.ll_customer_map_search_history_item));
        return map.mv_customer_map.getMap();
    }

    @Test
    public void findsTheMakersOfAProductByProvinceCityAndCompany() {
        CustomerMapActivity map = openMap();
        AMap amap = pick(map, "电池");
        // A search for a keyword shows markers at province level first, so there are two markers
        // for two provinces.
        assertEquals(2, amap.getMarkers().size());// 浙江省 and 江苏省 make lithium batteries
        List<SearchHisBean> history = new SearchHisDao(map).queryAll();
        // History keeps the product that was picked, not the shorter keyword that was typed.
        assertEquals("锂离子电池", history.get(0).getProductName());

        // Drills down one level per click: first the province marker, then the city marker, then
        // the marker titled "0". idle() lets the markers for each level load before marker()
        // searches for the next title.
        amap.performMarkerClick(marker(amap, "330000"));
        idle();
        amap.performMarkerClick(marker(amap, "330100"));
        idle();
        amap.performMarkerClick(marker(amap, "0"));
        assertEquals("10110", next(VrDetailActivity2.class).getIntent().getStringExtra("unitId"));
    }

    @Test
    public void zoomingAndPanningDrillDownByTheAreaUnderTheMapCentre() {
        CustomerMapActivity map = openMap();
        AMap amap = pick(map, "锂离子电池");
        // The camera is centred first and then zoomed. waitUntil polls because the markers for the
        // new area load asynchronously.
        amap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.30, 120.62)));// 苏州
        amap.moveCamera(CameraUpdateFactory.zoomTo(8));
        waitUntil(() -> amap.getMarkers().size() == 1 && amap.getMarkers().get(0).getTitle().equals("320500"));

        // At zoom 11 the single marker has an empty snippet. Clicking it opens the detail screen
        // directly with unitId 10102.
        amap.moveCamera(CameraUpdateFactory.zoomTo(11));
        waitUntil(() -> amap.getMarkers().size() == 1 && "".equals(amap.getMarkers().get(0).getSnippet()));
        amap.performMarkerClick(amap.getMarkers().get(0));
        assertEquals("10102", next(VrDetailActivity2.class).getIntent().getStringExtra("unitId"));

        // Panning at the same zoom level reloads the markers for the area under the new centre.
        // The first marker there opens unitId 10110 instead.
        amap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.27, 120.16)));// 杭州, far off
        idle();
        amap.performMarkerClick(amap.getMarkers().get(0));
        assertEquals("10110", next(VrDetailActivity2.class).getIntent().getStringExtra("unitId"));
    }

    @Test
    public void anIdleScrollInACityWithoutMakersKeepsTheCityList() {
        CustomerMapActivity map = openMap();
        AMap amap = pick(map, "锂离子电池");
        amap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(32.04, 118.77)));// 南京
        amap.moveCamera(CameraUpdateFactory.zoomTo(8));
        // At zoom 8 in this province only one city has makers, so one marker is shown. The sheet's
        // item count at this point is the baseline for the final check.
        waitUntil(() -> amap.getMarkers().size() == 1);// 江苏省: 苏州 only
        RecyclerView sheet = map.mRv_customer_map_bottom_sheet;
        int cities = sheet.getAdapter().getItemCount();

        amap.moveCamera(CameraUpdateFactory.zoomTo(11));
        // Waits for the loading dialog to close before scrolling. This way the scroll starts only
        // after the zoom-in has finished loading.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        sheet.smoothScrollBy(0, 100);
        // Runs the main looper for a second so the smooth scroll can finish and any handling that
        // happens once the list is idle also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(cities, sheet.getAdapter().getItemCount());
    }

    @Test
    public void tradeFilterUpAndDownstreamAndSearchHistory() {
        CustomerMapActivity map = openMap();
        // Searching with an empty box shows one toast, and a keyword with no match shows another.
        // A one-character keyword returns four products.
        click(map, R.id.tv_customer_map_search);
        assertEquals("请输入搜索内容~~", toast());
        type(map, R.id.et_customer_map, "咖啡");
        click(map, R.id.tv_customer_map_search);
        assertEquals("暂无搜索结果~~", toast());
        type(map, R.id.et_customer_map, "电");
        click(map, R.id.tv_customer_map_search);
        assertEquals(4, map.mRv_customer_map_bottom_sheet.getAdapter().getItemCount());
        click(map, R.id.tv_title_bar_right_menu);// 筛选
        // The request intent is peeked rather than taken. The same intent is needed later when the
        // result is handed back to the map.
        Intent sent = shadowOf(map).peekNextStartedActivityForResult().intent;
        CustomerMapProductTradeActivity trades = next(CustomerMapProductTradeActivity.class);
        click(row(trades.mRv_product_trade, 1).findViewById(R.id.tv_industry_category_content));// 通用设备制造业
        click(trades, R.id.tv_title_bar_right_menu);
        // Robolectric does not route the trade screen's result back by itself. The code and data
        // from the trade activity are therefore delivered by hand to the original request, and
        // idle() lets the list refilter to a single product.
        shadowOf(map).receiveResult(sent, shadowOf(trades).getResultCode(), shadowOf(trades).getResultIntent());
        idle();
        assertEquals(1, map.mRv_customer_map_bottom_sheet.getAdapter().getItemCount());// 伺服电机


        AMap amap = pick(map, "智能手机");
        // After a product has been picked, the search button switches to the up/downstream label.
        // Clicking it then opens the drawer of related-product tags instead of searching.
        assertEquals("上下游", map.mTv_customer_map_search.getText().toString());
        click(map, R.id.tv_customer_map_search);
        assertEquals(3, map.mTfl_customer_map_up.getChildCount());
        // The first downstream tag is made in only one province, so exactly one marker remains.
        click(map.mTfl_customer_map_down.getChildAt(0));// 手机配件: 广东省 only
        assertEquals("440000", amap.getMarkers().get(0).getTitle());
        assertEquals(1, amap.getMarkers().size());

        // Reporting the keyboard as shown brings up the history list. It holds only one entry
        // because products picked from the drawer are not saved.
        map.onKeyboardChange(true, 600);
        assertEquals(1, map.mRv_cutomer_map_serach_history.getAdapter().getItemCount());// picks from the drawer are not kept
        click(row(map.mRv_cutomer_map_serach_history, 0).findViewById(R.id.tv_customer_map_search_history_clear));
        assertEquals(0, new SearchHisDao(map).queryAll().size());
    }
}
