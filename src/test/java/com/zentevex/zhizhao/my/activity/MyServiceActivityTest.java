/*
 * Tests the owner's list of published services, reached from the My tab against a fake server
 * seeded with one published and one draft listing. openMyServices navigates to the screen, menu
 * opens a row's action sheet and taps one action, and stored reads a field of a listing back from
 * the server's "housekeeper" table. Each test checks both what the list shows and what the server
 * stored. One test checks that an anonymous user is sent to login.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.service.InvestmentServiceActivity;
import com.zentevex.zhizhao.service.newBean.InvestmentServiceResultBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zentevex.zhizhao.service.Lists.row;
import static com.zentevex.zhizhao.service.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My listings (张伟: a published investment offer 81011 and a draft 81012) and what the owner does with them. */
public class MyServiceActivityTest extends AppTestCase {

    private MyServiceActivity openMyServices() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_personal_service);
        return next(MyServiceActivity.class);
    }

    /**
     * Opens the row's "more" menu and then takes the first fragment in the support fragment
     * manager as the bottom sheet. This only works while that sheet is the sole fragment attached
     * to the screen.
     */
    private void menu(MyServiceActivity mine, int position, int action) {
        click(row(mine.findViewById(R.id.rv_my_service), position).findViewById(R.id.iv_my_service_list_item_more));
        DialogFragment sheet = (DialogFragment) mine.getSupportFragmentManager().getFragments().get(0);
        click(sheet.getDialog().findViewById(action));
    }

    /**
     * Looks up the listing by id and returns the named field as a string. A missing listing or
     * field makes this throw, not return null.
     */
    private String stored(String id, String field) {
        return server.store().find("housekeeper", "id", id).get(field).getAsString();
    }

    @Test
    public void ownerTakesDownAndDeletesListings() {
        loginAs("13800000000");
        MyServiceActivity mine = openMyServices();
        RecyclerView list = mine.findViewById(R.id.rv_my_service);
        assertEquals(2, list.getAdapter().getItemCount());
        // The refresh slot of a row shows "refresh" for a published listing and "unpublished" for
        // a draft. This tells the two seeded rows apart.
        assertEquals("刷新", text(list, 0, R.id.tv_my_service_list_item_refresh));
        assertEquals("未发布", text(list, 1, R.id.tv_my_service_list_item_refresh));

        menu(mine, 0, R.id.tv_service_edit_cancel_publish);
        assertEquals("取消发布成功", toast());
        // Cancelling publication is stored as isRelease "-1". The listing stays in the list.
        assertEquals("-1", stored("81011", "isRelease"));

        menu(mine, 1, R.id.tv_service_edit_del);
        assertEquals("删除成功", toast());
        // Deleting removes the server record entirely, and the list shrinks from 2 rows to 1.
        assertNull(server.store().find("housekeeper", "id", "81012"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void visibilityRefreshAndEditOfAListing() {
        loginAs("13800000000");
        MyServiceActivity mine = openMyServices();
        RecyclerView list = mine.findViewById(R.id.rv_my_service);
        click(row(list, 0).findViewById(R.id.ll_my_service_list_show_state));
        // One tap toggles the listing to "only visible to me", which is stored as visibility "1".
        assertEquals("仅自己可见", text(list, 0, R.id.tv_my_service_list_show_state));
        assertEquals("1", stored("81011", "visibility"));

        click(row(list, 0).findViewById(R.id.ll_my_service_list_item_refresh));
        assertEquals("刷新成功", toast());
        // Refreshing rewrites isReleaseTime, so it no longer begins with the seeded value's
        // prefix.
        assertEquals(false, stored("81011", "isReleaseTime").startsWith("2024"));

        menu(mine, 0, R.id.tv_service_edit_update);
        // The edit action starts InvestmentServiceActivity and passes the listing as a serialized
        // bean. The intent is taken from the application shadow so its extras can be checked.
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvestmentServiceActivity.class.getName(), form.getComponent().getClassName());
        InvestmentServiceResultBean bean = (InvestmentServiceResultBean) form.getSerializableExtra("investmentServiceResultBean");
        assertEquals("智招科技寻求产业园区投资合作", bean.getResult().getTitle());
    }

    @Test
    public void drawerFiltersByPublishState() {
        loginAs("13800000000");
        MyServiceActivity mine = openMyServices();
        click(mine, R.id.iv_title_bar_right_second_menu);
        // In the filter drawer, row 1 is the publish-state group and its row 1 is the draft term.
        // Committing leaves only the draft listing.
        RecyclerView states = row(mine.findViewById(R.id.rv_my_service_screen), 1).findViewById(R.id.rv_service_list_screen_item);
        click(row(states, 1).findViewById(R.id.tv_service_list_screen_term_detail));// 草稿
        click(mine, R.id.tv_my_service_screen_commit);
        RecyclerView list = mine.findViewById(R.id.rv_my_service);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("招商信息咨询服务（草稿）", text(list, 0, R.id.tv_my_service_list_title));
    }

    @Test
    public void myListingsAskForLoginFirst() {
        // The same navigation without loginAs must end on LoginActivity.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, R.id.ll_personal_service);
        next(LoginActivity.class);
    }
}
