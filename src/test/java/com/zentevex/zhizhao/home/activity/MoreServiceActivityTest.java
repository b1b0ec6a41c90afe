/*
 * Drives the service-type grid along two paths on top of the AppTestCase helpers. One goes from
 * the home page's service row to a chosen type's listings. The other starts the grid directly in
 * publish mode ("toMoreServiceWay" 7): choosing a type sends a logged-out user to login, and once
 * logged in it opens that type's form. Each test starts a screen with start and picks up each
 * screen a click launched with next.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.service.ServiceListActivity;
import com.zentevex.zhizhao.service.TechnicalServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zentevex.zhizhao.service.Lists.row;
import static com.zentevex.zhizhao.service.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The grid of service types, browsing (way 6) or publishing (way 7, login first). */
public class MoreServiceActivityTest extends AppTestCase {

    @Test
    public void moreServicesFromHomeOpensTheChosenTypesListings() {
        MainActivity main = start(MainActivity.class);
        RecyclerView home = main.findViewById(R.id.rv_home_content);
        // The service grid lives inside row 1 of the home list, so the adapter must hold more than
        // one item before that row can be bound.
        waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        // Binds row 1 so the nested grid is in the view tree; the findViewById on the grid id that
        // follows depends on it.
        row(home, 1);
        RecyclerView grid = main.findViewById(R.id.rv_home_service);
        // The last cell of the service grid is the entry that opens the full type grid.
        click(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.ll_home_service_item));// 更多服务
        MoreServiceActivity more = next(MoreServiceActivity.class);
        RecyclerView types = more.findViewById(R.id.rv_more_service);
        // Position 3 of the type grid is the investment-attraction type, whose seeded listings
        // hold exactly one item.
        click(row(types, 3).findViewById(R.id.ll_more_service_item));// 招商服务
        ServiceListActivity list = next(ServiceListActivity.class);
        RecyclerView items = list.findViewById(R.id.rv_service_list);
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("滨江数字经济产业园招商", text(items, 0, R.id.tv_service_list_title));
    }

    @Test
    public void publishingATypeAsksForLoginFirst() {
        Bundle publish = new Bundle();
        // Way 7 is the publishing mode, so tapping a type leads to a form instead of listings.
        publish.putInt("toMoreServiceWay", 7);
        MoreServiceActivity more = start(MoreServiceActivity.class, publish);
        RecyclerView types = more.findViewById(R.id.rv_more_service);
        click(row(types, 0).findViewById(R.id.ll_more_service_item));// 技术服务
        // No user is logged in yet, so the tap is expected to open LoginActivity rather than the
        // form.
        next(LoginActivity.class);

        loginAs("13800000000");
        // A fresh screen is started after login so the tap runs with the logged-in state.
        more = start(MoreServiceActivity.class, publish);
        click(row(more.findViewById(R.id.rv_more_service), 0).findViewById(R.id.ll_more_service_item));
        // Reads the launched intent from the application shadow to check its extras instead of
        // following it with next.
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TechnicalServiceActivity.class.getName(), form.getComponent().getClassName());
        // The technical-service type is passed to the form as the string "2", not an int.
        assertEquals("2", form.getStringExtra("serviceType"));
    }
}
