/*
 * Tests the members' area screen and the industry chain reached from it, both opened through
 * membersArea(). The first test checks the member's name, the refused customer tile, the
 * subscribed headlines, and a customer-map search that is refused because the account has not
 * passed certification. The second test changes the account's audit status, walks from the
 * industry chain's upstream products into the customer map, and checks that the map opens already
 * searched for the chosen product.
 */
package com.zentevex.zhizhao.membershipExclusive;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.industryChain.IndustryChainActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.ExclusiveMembershipActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;

import org.junit.Test;

import static com.zentevex.zhizhao.my.activity.CustomerMapTest.row;
import static org.junit.Assert.assertEquals;

/** The members' area, reached from the own showroom by members; the industry chain in it. */
public class MembersAreaTest extends MembersTestCase {

    @Test
    public void membersAreaTabsAndTiles() {
        ExclusiveMembershipActivity area = membersArea();
        assertEquals("张伟", ((TextView) area.findViewById(R.id.tv_exclusive_membership_name)).getText().toString());
        click(area, R.id.ll_exclusive_membership_customer);
        // This tile only shows a toast; it opens no screen.
        assertEquals("精品功能，请联系客服", toast());

        click(area, R.id.ll_membership_exclusive_subscribe);
        RecyclerView news = area.findViewById(R.id.rv_subscribe_news);
        // The headlines fill after the tab switch, so the count is polled rather than read at
        // once.
        waitUntil(() -> news.getAdapter().getItemCount() == 3);// the headlines

        // the map tile has no gate of its own: the server refuses an uncertified account
        click(area, R.id.ll_membership_exclusive_home);
        click(area, R.id.tv_exclusive_membership_customer_map);
        CustomerMapActivity map = next(CustomerMapActivity.class);
        type(map, R.id.et_customer_map, "智能手机");
        click(map, R.id.tv_customer_map_search);
        assertEquals("功能无法使用，账号未通过认证", toast());
    }

    @Test
    public void industryChainProductsOpenTheCustomerMap() {
        ExclusiveMembershipActivity area = membersArea();
        // Because the audit status is changed before anything is opened, the map search later in
        // this test returns a result instead of the certification refusal seen in
        // membersAreaTabsAndTiles.
        server.setAuditStatus("10001", 5);
        click(area, R.id.ll_exclusive_membership_industry_chain);
        IndustryChainActivity chain = next(IndustryChainActivity.class);
        RecyclerView streams = chain.findViewById(R.id.rv_industry_chain);
        // Row 0 of the chain is the upstream stream, and its nested list holds the products.
        RecyclerView upstream = row(streams, 0).findViewById(R.id.rv_industry_chain_product);
        assertEquals(5, upstream.getAdapter().getItemCount());// 智能手机: 锂离子电池, 集成电路（芯片）, ...

        click(row(upstream, 0).findViewById(R.id.tv_industry_chain_product_name));
        CustomerMapActivity map = next(CustomerMapActivity.class);
        // The clicked product's name is carried into the map's search field, and the map already
        // lists one result.
        assertEquals("锂离子电池", map.mEt_customer_map.getText().toString());
        assertEquals(1, map.mRv_customer_map_bottom_sheet.getAdapter().getItemCount());
    }
}
