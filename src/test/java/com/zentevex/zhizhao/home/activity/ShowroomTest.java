package com.zentevex.zhizhao.home.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.fragment.VrDetailNoDataFragment;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.ExclusiveMembershipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowroomTest extends ShowroomTestCase {

    /** A province's links and cities from the home page's featured regions, then an area's showrooms by unit type, re-filtered by industry. */
    @Test
    public void exploreFeaturedRegion() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_home_choice_area_more);
        next(ChoiceAreaActivity.class);
        tap("智招网浙江省运营中心>>");
        WebActivity web = next(WebActivity.class);
        assertEquals("http://zj.portal.example/", web.getIntent().getStringExtra("picUrl"));
        web.finish();
        tap("湖北省");
        assertNull(shown("智招网湖北省运营中心>>"));
        tap("武汉市>>");
        VrListActivity list = next(VrListActivity.class);
        tap("青山区招商局");// first tab: investment bureaus
        VrDetailActivity2 showroom = next(VrDetailActivity2.class);
        assertEquals("青山区投资环境", showroom.mTv_vr_drtail_title_bar_name.getText().toString());
        showroom.finish();
        click(list, R.id.tv_title_bar_right_menu);// filter by industry
        next(IndustryCategoryActivity.class);
        tap("制造业");
        click(next(IndustryCategoryActivity.class), R.id.tv_title_bar_right_menu);
        assertEquals("制造业", list.mTv_title_bar_right_menu.getText().toString());
        assertNull(shown("青山区招商局"));
        list.finish();
        tap("浙江省");// a tab keeps its list when the user comes back from two tabs away, and re-filters it
        tap("浙江省>>");
        list = next(VrListActivity.class);
        tab(list, "开发区");
        tab(list, "工作室");// the pager drops pages two tabs away
        tab(list, "开发区");
        assertNotNull(shown("滨江高新技术开发区"));
        click(list, R.id.tv_title_bar_right_menu);
        next(IndustryCategoryActivity.class);
        tap("信息传输、软件和信息技术服务业");
        click(next(IndustryCategoryActivity.class), R.id.tv_title_bar_right_menu);
        assertNotNull(shown("滨江高新技术开发区"));
    }

    /** Drill down the industry tree to a leaf, whose showrooms open by unit type (companies first). */
    @Test
    public void exploreByIndustry() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_home_industry_category_more);
        next(IndustryCategoryActivity.class);
        tap("制造业");
        next(IndustryCategoryActivity.class);
        tap("通用设备制造业");
        next(IndustryCategoryActivity.class);
        tap("物料搬运设备制造");
        VrListActivity list = next(VrListActivity.class);
        assertNotNull(shown("华兴智能制造有限公司"));
        assertNull(shown("杭州智招演示科技有限公司"));// a company of another industry
    }

    /** Hot VR, filtered by unit type and by keyword. */
    @Test
    public void browseAndFilterHotVr() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_home_more_vr);
        MoreVRActivity more = next(MoreVRActivity.class);
        assertNotNull(shown("青山区投资环境"));
        click(more, R.id.ll_more_vr_type);
        tap("开发区");
        assertNotNull(shown("滨江高新区全景展厅"));
        assertNull(shown("青山区投资环境"));
        click(more, R.id.tv_title_bar_right_menu);// reset
        more.mEt_more_vr_search.setText("车间");
        more.mEt_more_vr_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertNotNull(shown("华兴智能制造车间"));
        assertNull(shown("滨江高新区全景展厅"));
    }

    /** A hot VR opens the showroom's panorama with its column bar; the title copies the unit's name. */
    @Test
    public void visitShowroomPanorama() {
        MainActivity main = start(MainActivity.class);
        tap("华兴智能制造车间");
        VrDetailActivity2 showroom = next(VrDetailActivity2.class);
        com.tencent.smtt.sdk.WebView panorama = showroom.findViewById(R.id.wv_vr_detail);
        assertEquals("http://data.portal.example/vrShow_app?panoId=20003", shadowOf(panorama.getView()).getLastLoadedUrl());
        assertNotNull(shown("企业动态"));
        showroom.mTv_vr_drtail_title_bar_name.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) showroom.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("华兴智能制造车间", clipboard.getText().toString());
    }

    /** A unit without a panorama (here a bureau) shows its card; the phone and the members' area wait for membership. */
    @Test
    public void unitCardKeepsPhoneForMembers() {
        server.store().delete("pano", "20002");
        loginAs("13900000000");
        VrDetailActivity2 showroom = openUnit("青山区招商局");
        assertEquals("地址 ：武汉市青山区和平大道1108号", text(showroom, R.id.tv_vr_list_item_detail_addr));
        assertEquals("电话 ：会员可见", text(showroom, R.id.tv_vr_list_item_detail_phone));
        click(showroom, R.id.tv_vr_detail_exclusive_membership);
        assertEquals("会员数据，请联系我们", toast());

        server.setVipGrade("10002", 1);
        loginAs("13900000000");
        showroom = openUnit("青山区招商局");
        assertEquals("电话 ：13700000004", text(showroom, R.id.tv_vr_list_item_detail_phone));
        click(showroom, R.id.tv_vr_detail_exclusive_membership);
        next(ExclusiveMembershipActivity.class);
    }

    /** Columns of a showroom: a news list, a list of cards opening a shareable card, a function column, no content. */
    @Test
    public void browseShowroomColumns() {
        VrDetailActivity2 showroom = openHuaxing();
        tap("企业动态");
        tap("华兴智能新一代装配机器人下线");// two news: a list, a news opens its page
        android.app.Activity news = next(com.zentevex.zhizhao.information.activity.NewsDetailActivity.class);
        assertTrue(news.getIntent().getStringExtra("content").contains("0.02毫米"));
        news.finish();
        tap("官方网站");// one link item opens as a web page
        com.tencent.smtt.sdk.WebView page = showroom.findViewById(R.id.wv_vr_detail_news_detail);
        assertEquals("http://www.huaxing.example/", shadowOf(page.getView()).getLastLoadedUrl());
        tap("团队风采");// two cards
        tap("陈刚");
        CardDetailListActivity card = next(CardDetailListActivity.class);
        assertNotNull(shown("总经理"));
        installed("com.tencent.mm");
        click(card, R.id.iv_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_wx_friend);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        card.finish();
        tap("在线招聘");
        assertEquals("功能类型等待开发中", toast());
        tap("关于我们");// its first column has no content
        assertTrue(showroom.getSupportFragmentManager().findFragmentById(R.id.fl_vr_detail).getChildFragmentManager()
                .findFragmentById(R.id.fl_vr_detail_column_content) instanceof VrDetailNoDataFragment);
        tap("基础数据");
        assertEquals("华兴智能制造有限公司", text(showroom, R.id.tv_vr_list_item_detail_name));
    }

    /** Share to WeChat, collect (login first) and pin the showroom to the launcher. */
    @Test
    public void shareCollectAndPinShowroom() {
        VrDetailActivity2 showroom = openHuaxing();
        installed("com.tencent.mm");
        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_wx_circle);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        assertTrue(((UMWeb) ShareAction.getLastShare().getMedia()).getUrl().contains("panoId=20003&security=10005"));

        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_collection);
        next(LoginActivity.class);
        loginAs("13800000000");
        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_collection);
        assertEquals("收藏成功~~", toast());
        assertEquals("20003", server.store().findAll("collection", "userId", "10001").get(0).get("targetId").getAsString());

        click(showroom, R.id.iv_vr_drtail_title_bar_right_second_menu);
        tapId(R.id.ll_share_to_desktop);
        waitUntil(() -> !showroom.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
        assertEquals("华兴智能制造车间", showroom.getSystemService(ShortcutManager.class)
                .getPinnedShortcuts().get(0).getShortLabel().toString());
        Intent shortcut = showroom.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals("10005", shortcut.getStringExtra("unitId"));
        assertEquals(2, shortcut.getIntExtra("type", -1));
    }

    /** My own showroom from the home page, empty without a panorama; leaving it goes to the tabs. */
    @Test
    public void openMyOwnShowroom() {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_home_show_my_vr_detail);
        VrDetailActivity2 mine = next(VrDetailActivity2.class);
        assertEquals("我的VR", mine.mTv_vr_drtail_title_bar_name.getText().toString());
        assertTrue(mine.findViewById(R.id.tv_vr_detail_no_vr_hint).isShown());
        click(mine, R.id.iv_vr_detail_title_bar_back);
        next(MainActivity.class);
        assertTrue(com.zentevex.zhizhao.utils.SPUtil.getSPUtils(mine).getBoolean(com.zentevex.zhizhao.utils.SPUtil.SHOW_MAIN, false));
    }

    /** The older showroom (top and bottom bars, VR preselected) and the older unit card. */
    @Test
    public void legacyShowroomAndUnitCard() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("panoId", "20003");
        extras.putString("panoName", "华兴智能制造车间");
        extras.putString("userId", "10005");
        VrDetailActivity old = start(VrDetailActivity.class, extras);
        assertNotNull(shown("企业动态"));
        assertNotNull(shown("在线招聘"));
        tap("企业动态");
        assertNotNull(shown("公司新闻"));

        extras = new android.os.Bundle();
        extras.putInt("type", 2);
        extras.putString("unitId", "10005");
        extras.putString("unitName", "华兴智能制造有限公司");
        VrListItemDetailActivity card = start(VrListItemDetailActivity.class, extras);
        assertEquals("法人 ： 陈刚", text(card, R.id.tv_vr_list_item_detail_realname));
        assertEquals("电话 ：会员可见", text(card, R.id.tv_vr_list_item_detail_phone));
    }

    private VrDetailActivity2 openHuaxing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(MainActivity.class);
        tap("华兴智能制造车间");
        return next(VrDetailActivity2.class);
    }

    /** Opens the unit from the investment bureaus of its province. */
    private VrDetailActivity2 openUnit(String name) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("area", "湖北省");
        extras.putString("areaId", "420000");
        extras.putInt("vrListType", 41);
        start(VrListActivity.class, extras);// investment bureaus first
        tap(name);
        return next(VrDetailActivity2.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    private static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Taps a tab and lets its page scroll in, as the frames drawn meanwhile do. */
    private void tab(VrListActivity list, String title) {
        click((View) shown(title).getParent());
        for (int frame = 0; frame < 3; frame++) {// the last scroll step, the end of the scroll, its end runnable
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.mVp_vr_list.computeScroll();
        }
        idle();
    }
}
