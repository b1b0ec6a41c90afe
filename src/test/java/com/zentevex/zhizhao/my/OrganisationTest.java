/*
 * Checks the organisation's industry and product tags for account 10002, both on screen and in the
 * server's usertradeproductrelation record. Tag lists are compared as names in display order, with
 * an empty string for the trailing add tag, and new entries show up at the front. Products are
 * picked from the catalogue screen and industries through the multi-level picker. Both are removed
 * in edit mode, which the title bar's right menu turns on. The stored codes are read back after
 * each change.
 */
package com.zentevex.zhizhao.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.my.activity.AddProductActivity;
import com.zentevex.zhizhao.my.activity.CompanyProductActivity;
import com.zentevex.zhizhao.my.activity.InstitutionInfoActivity;
import com.zentevex.zhizhao.my.activity.TheIndustryCategoryActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My organisation's industries, its products (seeded: 李娜's studio in I65 with one product). */
public class OrganisationTest extends AppTestCase {

    /**
     * Returns one field of the account's relation record, or null when there is no record.
     */
    private String relation(String field) {
        JsonObject rel = server.store().find("usertradeproductrelation", "infoId", "10002");
        return rel == null ? null : rel.get(field).getAsString();
    }

    /** The names on the tags; "" for the "add" tag. */
    private static List<String> tags(ViewGroup flow) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            View name = flow.getChildAt(i).findViewById(R.id.tv_the_industry_category);
            // The add tag keeps its name view hidden, which is how it becomes the empty string.
            names.add(name.isShown() ? ProfileTest.text(name) : "");
        }
        return names;
    }

    private InstitutionInfoActivity institution() {
        loginAs("13900000000");
        return start(InstitutionInfoActivity.class);
    }

    @Test
    public void productsOfMyIndustryAreAddedFromTheCatalogueAndRemoved() {
        click(institution(), R.id.ll_institution_info_company_product);
        CompanyProductActivity products = next(CompanyProductActivity.class);
        ViewGroup flow = products.mTfl_company_product;
        assertEquals(List.of("VR全景展示系统", ""), tags(flow));

        // The last child is the add tag, at index 1 here because one product is seeded.
        click(flow.getChildAt(1));
        AddProductActivity add = next(AddProductActivity.class);
        RecyclerView list = add.mRv_add_product;
        // Measuring and laying out by hand makes the RecyclerView create its child rows in the
        // test, so getChildCount has rows to count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());// the industry's products I do not have yet
        click(list.getChildAt(1).findViewById(R.id.tv_industry_category_content));
        // The add screen finishes with a result. Passing that result back to the products screen
        // is what makes it show the new tag.
        ProfileTest.answer(products, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
        assertEquals(List.of("云计算服务", "VR全景展示系统", ""), tags(flow));
        // Codes are stored comma-separated, with the new product first, in the same order as the
        // tags.
        assertEquals("6540010000,6511010000", relation("countryCodes"));

        click(products, R.id.tv_title_bar_right_menu);
        // In edit mode, index 1 is the seeded product, now second after the added one.
        click(flow.getChildAt(1).findViewById(R.id.iv_delete_the_industry_category));
        assertEquals(List.of("云计算服务", ""), tags(flow));
        assertEquals("6540010000", relation("countryCodes"));
    }

    /** Opens the industry picker from the "add" tag and taps the named industry of each level down to a final one. */
    private void pick(ViewGroup flow, String... names) {
        // Each pick starts from the add tag, the flow's last child.
        click(flow.getChildAt(flow.getChildCount() - 1));
        for (String name : names) {
            IndustryCategoryActivity picker = next(IndustryCategoryActivity.class);
            // isSetResult and ismIsSelectEnd must both be true at every level of the picker, the
            // first included.
            assertTrue(picker.isSetResult() && picker.ismIsSelectEnd());
            click(named(picker.mRv_industry_category, R.id.tv_industry_category_content, name));
        }
    }

    @Test
    public void industriesAreAddedOnceThroughThePickerAndDeleted() {
        click(institution(), R.id.ll_institution_info_the_industry);
        TheIndustryCategoryActivity industries = next(TheIndustryCategoryActivity.class);
        ViewGroup flow = industries.mTfl_the_industry_category;
        assertEquals(List.of("软件和信息技术服务业", ""), tags(flow));
        pick(flow, "信息传输、软件和信息技术服务业", "软件和信息技术服务业");
        // Picking an industry already listed is refused with this toast, and the tags stay as they
        // were.
        assertEquals("该行业已添加", toast());
        pick(flow, "科学研究和技术服务业", "科技推广和应用服务业");
        assertEquals(List.of("科技推广和应用服务业", "软件和信息技术服务业", ""), tags(flow));

        click(industries, R.id.tv_title_bar_right_menu);
        click(flow.getChildAt(1).findViewById(R.id.iv_delete_the_industry_category));
        // Deleting index 1 removes the seeded industry and leaves the newly added one first.
        assertEquals("科技推广和应用服务业", tags(flow).get(0));
        assertEquals("M75", relation("detailTradeCode"));
        // After the delete, exactly one relation record remains, and its detailTradeCode is the
        // code of the industry that is left.
        assertEquals(1, server.store().findAll("usertradeproductrelation", "infoId", "10002").size());
    }
}
