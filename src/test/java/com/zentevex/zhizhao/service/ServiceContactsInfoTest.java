/*
 * Exercises the contact step behind the business form opened at grid position 5, using
 * PublishTestCase's helpers. filledForm fills only the title, class and explanation, so the
 * contact step itself is what each test varies. The tests cover the order of the step's validation
 * messages and a submit after the fake server is reset. They also cover an edit of a stored draft,
 * which must change that row rather than add one.
 */
package com.zentevex.zhizhao.service;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zentevex.zhizhao.my.activity.MyServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.zentevex.zhizhao.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The contact step's rules: required contacts, a refusal from the server, an edited listing is PUT. */
public class ServiceContactsInfoTest extends PublishTestCase {

    private BusinessServiceActivity filledForm() {
        BusinessServiceActivity form = openForm(5, BusinessServiceActivity.class);
        input(form, ll_business_service_title, "代理记账与税务申报");
        pick(form, ll_business_service_classify, 0);
        input(form, ll_business_service_explain, "小微企业代理记账");
        return form;
    }

    @Test
    public void sexNameAndAPhoneAreRequired() {
        BusinessServiceActivity form = filledForm();
        // Next page is reached with no contacts filled, so the first submit stops at the sex
        // check.
        click(form, tv_title_bar_right_menu);
        ServiceContactsInfoActivity contacts = next(ServiceContactsInfoActivity.class);
        click(contacts, tv_title_bar_right_menu);
        assertEquals("请选择性别", toast());
        click(contacts, ll_service_contacts_info_sex);
        click(ShadowDialog.getLatestDialog().findViewById(tv_choice_sex_women));
        input(contacts, ll_service_contacts_info_name, "张伟");
        click(contacts, tv_title_bar_right_menu);
        // With sex and name given, the phone is the next missing field.
        assertEquals("请输入手机或固定电话", toast());
    }

    @Test
    public void aLostSessionIsRefusedAndTheStepStays() {
        ServiceContactsInfoActivity contacts = contacts(filledForm());
        // The count is read after the reset, so the comparison covers only this refused submit.
        server.reset();
        int listings = server.store().table("housekeeper").size();
        submit(contacts, true);
        assertEquals("请先登录", toast());
        assertFalse(contacts.isFinishing());
        assertEquals(listings, server.store().table("housekeeper").size());
    }

    @Test
    public void aListingEditedFromMyListingsIsPutBackPublished() {
        loginAs("13800000000");
        // A stored draft of type 7 with isRelease -1 and creator 10001; it is the first row of the
        // logged-in account's list.
        JsonObject draft = new Gson().fromJson("{type:'7',title:'代理记账',businessType:'1',remarks:'小微企业',creator:'10001',"
                + "isRelease:'-1',name:'张伟',sex:'1',phone:'13800000000',address:'文三路90号'}", JsonObject.class);
        server.store().insert("housekeeper", draft);
        int listings = server.store().table("housekeeper").size();
        MyServiceActivity mine = start(MyServiceActivity.class);
        click(row(mine, rv_my_service, 0, iv_my_service_list_item_more));
        click(ShadowDialog.getLatestDialog().findViewById(tv_service_edit_update));
        BusinessServiceActivity form = next(BusinessServiceActivity.class);
        input(form, ll_business_service_title, "代理记账与税务申报");
        click(form, tv_title_bar_right_menu);
        ServiceContactsInfoActivity contacts = next(ServiceContactsInfoActivity.class);
        submit(contacts, true);
        waitUntil(contacts::isFinishing);
        assertEquals("修改成功", toast());
        // An unchanged row count shows the edit replaced the draft instead of adding a listing.
        assertEquals(listings, server.store().table("housekeeper").size());
        assertStored("7", "title", "代理记账与税务申报");
        // draft is the object that was inserted, so this check relies on the store updating that
        // same object: its isRelease goes from -1 to 1.
        assertEquals("1", draft.get("isRelease").getAsString());
    }
}
