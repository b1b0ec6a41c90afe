/*
 * Covers the customer screens of the members' area. Each test enters through membersArea(), so the
 * account is already a member. Lists are RecyclerViews counted through their adapters, and each
 * row's delete button moves a customer to the recycle bin, which the tests confirm in the server's
 * store. Two tests end the membership mid-screen with setVipGrade, then check that the next server
 * call is refused with a toast and what the list shows afterwards. Adding customers goes through
 * the pick screen for upstream and the manual upload form for downstream.
 */
package com.zentevex.zhizhao.membershipExclusive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.membershipExclusive.activity.AddCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.AddUpDownCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.HaveCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.ManualUploadCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.MatchingCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.RecommendCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.RecycleBinActivity;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;

import org.junit.Test;

import static com.zentevex.zhizhao.my.activity.CustomerMapTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My customers, adding customers, matched, recommended, the recycle bin. */
public class CustomersTest extends MembersTestCase {

    /**
     * Reads the adapter's item count, so the result reflects the data bound to the list whether or
     * not the rows are laid out.
     */
    private int count(android.app.Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Taps the delete button inside the row at the given position, which sends that customer to
     * the recycle bin.
     */
    private void recycleRow(android.app.Activity screen, int listId, int position) {
        click(row(screen.findViewById(listId), position).findViewById(R.id.tv_have_customer_item_del));
    }

    /**
     * Sets the keyword and fires the search action as the soft keyboard would, then idles so the
     * new results are bound.
     */
    private void search(HaveCustomerActivity have, String keyword) {
        have.mEt_have_customer_search.setText(keyword);
        have.mEt_have_customer_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void myCustomersGoToTheBinAndOpenTheirCard() {
        click(membersArea(), R.id.ll_have_customer);
        HaveCustomerActivity have = next(HaveCustomerActivity.class);
        // User 10001 starts with two customers; the 广州 search narrows them to one.
        assertEquals(2, count(have, R.id.rv_have_customer));
        search(have, "广州");
        assertEquals(1, count(have, R.id.rv_have_customer));
        recycleRow(have, R.id.rv_have_customer, 0);
        // The only matching row goes to the bin, and the store's customerRecycle table records
        // customer 10106 for user 10001.
        assertEquals(0, count(have, R.id.rv_have_customer));
        assertEquals("10106", server.store().findAll("customerRecycle", "userId", "10001").get(0).get("customerId").getAsString());
        // An empty keyword lists every remaining customer: the two at the start minus the one
        // recycled leaves one.
        search(have, "");
        assertEquals(1, count(have, R.id.rv_have_customer));

        // Opening the remaining row's card passes its user id, 10101, as the friendUserId extra.
        click(row(have.findViewById(R.id.rv_have_customer), 0).findViewById(R.id.ll_customer_list_item));
        assertEquals("10101", next(DetailDataActivity.class).getIntent().getStringExtra("friendUserId"));
    }

    @Test
    public void aSearchRefusedAfterTheMembershipEndsEmptiesMyCustomers() {
        click(membersArea(), R.id.ll_have_customer);
        HaveCustomerActivity have = next(HaveCustomerActivity.class);
        assertEquals(2, count(have, R.id.rv_have_customer));
        server.setVipGrade("10001", 0);// the membership ends
        // The search made after the grade drops to 0 is refused, and the empty view is shown in
        // place of the list.
        search(have, "");
        assertEquals("会员数据，请联系我们", toast());
        assertEquals(View.VISIBLE, have.mEmpty_view.getVisibility());
        assertEquals(View.GONE, have.mRv_have_customer.getVisibility());
    }

    @Test
    public void addsPickedCompaniesUpstreamAndAnEnteredOneDownstream() {
        click(membersArea(), R.id.ll_have_customer);
        click(next(HaveCustomerActivity.class), R.id.iv_title_bar_right_second_menu);
        AddCustomerActivity add = next(AddCustomerActivity.class);
        assertEquals(2, count(add, R.id.rv_add_customer_product));// 智能手机, 平板电脑
        // The upstream list starts with one company.
        assertEquals(1, add.mUpCustomerAdapter.getCount());

        click(add, R.id.tv_add_up_customer);
        AddUpDownCustomerActivity pick = next(AddUpDownCustomerActivity.class);
        // Confirming with nothing picked is refused. After row 0 is picked and confirmed, the add
        // screen's upstream list grows from one to two.
        click(pick, R.id.tv_title_bar_right_menu);
        assertEquals("请选择企业", toast());
        click(row(pick.findViewById(R.id.rv_add_up_down_customer), 0).findViewById(R.id.ll_add_up_down_item_friend));
        click(pick, R.id.tv_title_bar_right_menu);
        waitUntil(() -> add.mUpCustomerAdapter.getCount() == 2);

        click(add, R.id.tv_add_down_customer);
        click(next(AddUpDownCustomerActivity.class), R.id.tv_manual_upload_customer);
        ManualUploadCustomerActivity manual = next(ManualUploadCustomerActivity.class);
        // Submitting the empty form is refused first for the missing area.
        click(manual, R.id.btn_manual_upload_commit);
        assertEquals("请选择所属区域", toast());

        pickArea(manual, R.id.ll_manual_upload_the_area, "浙江省", "宁波市", "鄞州区");
        type(manual, R.id.et_manual_upload_company_name, "甬江电子有限公司");
        type(manual, R.id.et_manual_upload_the_trade, "C39");
        type(manual, R.id.et_manual_upload_company_product, "智能手表");
        click(manual, R.id.btn_manual_upload_commit);
        assertEquals("上传成功", toast());
        assertTrue(manual.isFinishing());
        JsonObject company = server.store().find("user", "companyName", "甬江电子有限公司");
        // Although a district was picked, the stored areaName holds only the province and the
        // city.
        assertEquals("浙江省宁波市", company.get("areaName").getAsString());
        // The new company is linked to the user as a downstream customer.
        assertEquals("down", server.store().find("customer", "customerId", company.get("id").getAsString()).get("upOrDown").getAsString());
    }

    @Test
    public void matchedCustomerGoesToTheBinAndIsRestored() {
        click(membersArea(), R.id.ll_matching_customer);
        MatchingCustomerActivity matching = next(MatchingCustomerActivity.class);
        // Recycling one of the ten matched customers leaves nine, and the bin then holds only that
        // one.
        assertEquals(10, count(matching, R.id.rv_matching_customer));
        recycleRow(matching, R.id.rv_matching_customer, 0);
        assertEquals(9, count(matching, R.id.rv_matching_customer));

        click(matching, R.id.iv_title_bar_right_second_menu);
        RecycleBinActivity bin = next(RecycleBinActivity.class);
        assertEquals(1, count(bin, R.id.rv_recycle_bin));
        // Restoring it empties both the bin list and the store's customerRecycle table.
        click(row(bin.findViewById(R.id.rv_recycle_bin), 0).findViewById(R.id.tv_recycle_bin_return));
        assertEquals(0, count(bin, R.id.rv_recycle_bin));
        assertEquals(0, server.store().table("customerRecycle").size());
    }

    @Test
    public void recommendedCustomersAreForMembersOnly() {
        click(membersArea(), R.id.ll_recommend_customer);
        RecommendCustomerActivity recommend = next(RecommendCustomerActivity.class);
        assertEquals(3, count(recommend, R.id.rv_recommend_customer));
        // While the account is still a member, recycling the third recommendation works and leaves
        // two.
        recycleRow(recommend, R.id.rv_recommend_customer, 2);
        assertEquals(2, count(recommend, R.id.rv_recommend_customer));

        server.setVipGrade("10001", 0);// the membership ends
        // After the membership ends, the same action is refused and the list keeps both rows.
        recycleRow(recommend, R.id.rv_recommend_customer, 0);
        assertEquals("会员数据，请联系我们", toast());
        assertEquals(2, count(recommend, R.id.rv_recommend_customer));
    }
}
