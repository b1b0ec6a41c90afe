/*
 * Opens the investment list from the main screen's home grid and checks its rows, drawer filters
 * and keyword search against the fake server's seeded listings. The drawer opens from the title
 * bar's second menu, and a chosen term changes the list only after the drawer's commit button. The
 * keyword search runs on the editor's search action. The area term is set by answering the area
 * picker's intent directly with an id and a display name.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.zentevex.zhizhao.service.Lists.row;
import static com.zentevex.zhizhao.service.Lists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One type's public listings, newest first, narrowed by the drawer's filters and the keyword search. */
public class ServiceListActivityTest extends AppTestCase {

    private ServiceListActivity openInvestmentList() {
        MainActivity main = start(MainActivity.class);
        RecyclerView home = main.findViewById(R.id.rv_home_content);
        // The home list fills asynchronously, and the service grid is inside row 1, so the list
        // must have more than one item first.
        waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        // Laid out only so that row 1 is bound and the grid inside it can be found.
        row(home, 1);
        RecyclerView grid = main.findViewById(R.id.rv_home_service);
        click(row(grid, 2).findViewById(R.id.ll_home_service_item));// 投资服务
        return next(ServiceListActivity.class);
    }

    @Test
    public void homeGridOpensTheTypeListAndTheMoneyFilterNarrowsIt() {
        ServiceListActivity list = openInvestmentList();
        RecyclerView items = list.findViewById(R.id.rv_service_list);
        // Three investment listings, the newest first.
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("青山区产业引导基金投资数字经济项目", text(items, 0, R.id.tv_service_list_title));
        assertEquals("青山区招商局", text(items, 0, R.id.tv_service_list_contacts));

        click(list, R.id.iv_title_bar_right_second_menu);
        RecyclerView terms = list.findViewById(R.id.rv_service_list_screen);
        // Drawer row 2 holds the money terms; term 2 in it is the range named in the comment
        // below.
        RecyclerView money = row(terms, 2).findViewById(R.id.rv_service_list_screen_item);
        click(row(money, 2).findViewById(R.id.tv_service_list_screen_term_detail));// 100万-500万
        click(list, R.id.tv_service_list_screen_commit);
        // The money filter takes effect on commit and leaves two listings.
        assertEquals(2, items.getAdapter().getItemCount());

        EditText search = list.findViewById(R.id.et_service_list_search);
        search.setText("天使");
        // The search action sends the keyword; idle runs the posted work before the count is read.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("滨江高新区天使投资智能制造初创企业", text(items, 0, R.id.tv_service_list_title));
    }

    @Test
    public void theChosenAreaKeepsOnlyItsListingsUntilTheFilterIsCleared() {
        ServiceListActivity list = openInvestmentList();
        click(list, R.id.iv_title_bar_right_second_menu);
        RecyclerView terms = list.findViewById(R.id.rv_service_list_screen);
        click(row(terms, 1).findViewById(R.id.ll_service_list_screen_title));// 投资地区
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker's answer comes back with code 22 and the area id and display name as extras.
        shadowOf(list).receiveResult(picker, 22, new Intent().putExtra("choiceTheAreaId", "420000")
                .putExtra("choiceTheAreaDetail", "湖北省"));
        assertEquals("湖北省", text(terms, 1, R.id.tv_service_list_screen_trade_area));
        click(list, R.id.tv_service_list_screen_commit);
        RecyclerView items = list.findViewById(R.id.rv_service_list);
        assertEquals(1, items.getAdapter().getItemCount());

        // Tapping the chosen area again clears it, so the next commit brings back all three
        // listings.
        click(row(terms, 1).findViewById(R.id.ll_service_list_screen_trade_area));
        click(list, R.id.tv_service_list_screen_commit);
        assertEquals(3, items.getAdapter().getItemCount());
    }
}
