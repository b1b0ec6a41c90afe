/*
 * Drives each service publish form through its editors using helpers from PublishTestCase, then
 * publishes and checks the stored record. Each test opens a form by index with openForm and fills
 * fields with input, pick, choose, area, industry and quota. It then calls publish with true to
 * release or false to save a draft, and reads the result back through assertStored and
 * stored("housekeeper"). Picked and chosen indexes are stored one-based, so pick index 2 becomes
 * "3" and rows 0 and 2 become "1,3". In every test here the first argument of assertStored is two
 * above the openForm index, from 0→"2" up to 8→"10".
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.zentevex.zhizhao.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each form filled through its editors and published through the contact step. */
public class ServicePublishTest extends PublishTestCase {
    /**
     * List id of the multiple-options screen, shared by every choose call that opens
     * ServiceMultipleOptionsActivity.
     */
    private static final int OPTIONS = rv_service_multiple_options;

    @Test
    public void technicalService() {
        TechnicalServiceActivity form = openForm(0, TechnicalServiceActivity.class);
        pick(form, ll_technical_service_type, 1);
        input(form, ll_technical_service_technical_name, "工业视觉检测");
        industry(form, ll_technical_service_industry);
        pick(form, ll_technical_service_technical_stage, 2);
        choose(form, ll_technical_service_cooperate_way, ServiceMultipleOptionsActivity.class, OPTIONS, 0);
        publish(form, true);
        assertStored("2", "technicalStage", "3");
        // Releasing with publish(form, true) stores isRelease "1"; the draft test below stores
        // "-1".
        assertEquals("1", stored("housekeeper").get("isRelease").getAsString());
        assertEquals("10001", stored("housekeeper").get("creator").getAsString());
    }

    @Test
    public void financingRequest() {
        FinancingServiceActivity form = openForm(1, FinancingServiceActivity.class);
        input(form, ll_financing_service_title, "智能产线扩建融资");
        area(form, ll_financing_service_area);
        industry(form, ll_financing_service_industry);
        // A maximum below the minimum must be refused with the toast checked next, which says the
        // maximum cannot be less than the minimum.
        quota(form, ll_financing_service_financing_price, "900", "500");
        assertEquals("最高额度不能小于最低额度", toast());
        // A maximum of 30000000000 is past Integer.MAX_VALUE (2147483647), yet the range label
        // must show it digit for digit.
        quota(form, ll_financing_service_financing_price, "500", "30000000000");
        assertEquals("500万元~30000000000万元", ((TextView) form.findViewById(tv_financing_service_financing_price)).getText().toString());
        // The last valid range is the one kept, so amountStart is read back as "500".
        quota(form, ll_financing_service_financing_price, "500", "900");
        input(form, ll_financing_service_term, "3");
        choose(form, ll_financing_service_financing_way, ServiceMultipleOptionsActivity.class, OPTIONS, 0, 2);
        // Row 1 alone leaves the other-data field hidden. Choosing row 4 on a second opening keeps
        // row 1 as well, so the label reads "商业计划书,其他", projectInformation is stored as "2,5" and
        // the other-data field appears.
        choose(form, ll_financing_service_project_data, ProvideDataActivity.class, rv_provide_data, 1);
        assertEquals(View.GONE, form.findViewById(ll_financing_service_other_data).getVisibility());
        choose(form, ll_financing_service_project_data, ProvideDataActivity.class, rv_provide_data, 4);
        assertEquals("商业计划书,其他", ((TextView) form.findViewById(tv_financing_service_project_data)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(ll_financing_service_other_data).getVisibility());
        input(form, ll_financing_service_financing_explain, "扩建两条智能产线");
        publish(form, true);
        assertStored("3", "financingMode", "1,3");
        assertEquals("2,5", stored("housekeeper").get("projectInformation").getAsString());
        assertEquals("500", stored("housekeeper").get("amountStart").getAsString());
    }

    @Test
    public void investmentOffer() {
        InvestmentServiceActivity form = openForm(2, InvestmentServiceActivity.class);
        input(form, ll_investment_service_title, "投资先进制造项目");
        area(form, ll_investment_service_area);
        industry(form, ll_investment_service_industry_category);
        quota(form, ll_investment_service_price, "1000", "5000");
        input(form, ll_investment_service_term, "5");
        choose(form, ll_investment_service_cooperation_way, ServiceMultipleOptionsActivity.class, OPTIONS, 1);
        choose(form, ll_investment_service_capital_subject, ServiceMultipleOptionsActivity.class, OPTIONS, 0);
        pick(form, ll_investment_service_capital_from, 0);
        pick(form, ll_investment_service_prophase_cost, 1);
        input(form, ll_investment_service_explain, "看好智能装备");
        publish(form, true);
        // amountEnd keeps the maximum from the quota step, 5000.
        assertStored("4", "amountEnd", "5000");
    }

    @Test
    public void merchantsProject() {
        MerchantsServiceActivity form = openForm(3, MerchantsServiceActivity.class);
        input(form, ll_merchans_service_project_name, "数字经济产业园招商");
        area(form, ll_merchans_service_project_area);
        industry(form, ll_merchans_service_industry);
        pick(form, ll_merchans_service_project_type, 0);
        pick(form, ll_merchans_service_project_stage, 1);
        choose(form, ll_merchans_service_cooperate_way, ServiceMultipleOptionsActivity.class, OPTIONS, 0);
        choose(form, ll_merchans_service_financing_mode, ServiceMultipleOptionsActivity.class, OPTIONS, 1);
        input(form, ll_merchans_service_investment_price, "3000");
        pick(form, ll_merchans_service_project_term_of_validity, 0);
        input(form, ll_merchans_service_project_introduce, "园区一期招商");
        publish(form, true);
        assertStored("5", "investmentMoney", "3000");
    }

    @Test
    public void landForRentWithAPhoto() throws Exception {
        // Index 4 first opens a chooser of site kinds; the land row leads to the address form,
        // which is stored with siteType "1".
        ProjectChoiceAddressTypeActivity types = openForm(4, ProjectChoiceAddressTypeActivity.class);
        click(types, rl_project_choice_adress_type_land);
        ProjectChoiceAddressActivity form = next(ProjectChoiceAddressActivity.class);
        input(form, ll_project_choice_adress_land_title, "滨江工业用地出租");
        area(form, ll_project_choice_adress_land_area);
        pick(form, ll_project_choice_adress_land_rent_sale, 0);
        // The price field opens its own screen: row 1 of its list picks a pricing way, 8000 is
        // typed as the price, and the right title-bar menu confirms and goes back to the form.
        click(form, ll_project_choice_adress_land_price);
        ProjectChoiceAddressPriceActivity price = next(ProjectChoiceAddressPriceActivity.class);
        click(row(price, rv_project_choice_address_price, 1, ll_provide_data_item));
        type(price, et_project_choice_address_price, "8000");
        click(price, tv_title_bar_right_menu);
        input(form, ll_project_choice_adress_land_acreage, "20000");
        pick(form, ll_project_choice_adress_land_type, 0);
        input(form, ll_project_choice_adress_land_surplus_year, "40");
        pick(form, ll_project_choice_adress_land_term_of_validity, 0);
        input(form, ll_project_choice_adress_land_summary, "临江大道旁");

        // A real 40×30 JPEG is written to the cache directory so the album result points at a file
        // that can be decoded; the try block closes the stream before the file is used.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Storage permission is granted before the first picture slot is tapped; the tap shows a
        // dialog whose album option starts an activity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(form, rv_project_choice_address_land_pic, 0, iv_project_choice_address_pic));
        click(ShadowDialog.getLatestDialog().findViewById(tv_choice_photo_by_album));
        // The album pick is answered by handing the intent the form started for a result back to
        // the form, with RESULT_OK and the photo's file Uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // idle() runs before publishing so the photo result is handled first; imgUrl is then
        // expected to start with "up".
        idle();
        publish(form, true);
        assertStored("6", "price", "8000");
        assertEquals("1", stored("housekeeper").get("siteType").getAsString());
        assertTrue(stored("housekeeper").get("imgUrl").getAsString().startsWith("up"));
    }

    @Test
    public void officePropertyFeeNeedsAChoice() {
        ProjectChoiceAddressTypeActivity types = openForm(4, ProjectChoiceAddressTypeActivity.class);
        click(types, rl_project_choice_adress_type_office);
        ProjectChoiceAddressActivity form = next(ProjectChoiceAddressActivity.class);
        click(form, ll_project_choice_adress_office_property);
        ProjectChoiceAddressPriceActivity price = next(ProjectChoiceAddressPriceActivity.class);
        // Confirming without choosing a price way must show the toast asking for a rent or sale
        // price mode, and the price screen must stay open.
        click(price, tv_title_bar_right_menu);
        assertEquals("请选择租售价格方式", toast());
        assertFalse(price.isFinishing());
    }

    @Test
    public void businessServiceSavedAsDraft() {
        BusinessServiceActivity form = openForm(5, BusinessServiceActivity.class);
        input(form, ll_business_service_title, "代理记账与税务申报");
        pick(form, ll_business_service_classify, 1);
        input(form, ll_business_service_explain, "小微企业代理记账");
        // false saves a draft: the toast reads saved successfully and isRelease is stored as "-1".
        publish(form, false);
        assertEquals("保存成功", toast());
        assertStored("7", "isRelease", "-1");
    }

    @Test
    public void trainingEnrolment() {
        TrainRecruitStudentsActivity form = openForm(6, TrainRecruitStudentsActivity.class);
        input(form, ll_train_recruit_stuents_title, "工业机器人操作培训");
        industry(form, ll_train_recruit_stuents_industry);
        area(form, ll_train_recruit_stuents_area);
        input(form, ll_train_recruit_stuents_desc, "春季班招生");
        publish(form, true);
        // brochure holds the description text typed above.
        assertStored("8", "brochure", "春季班招生");
    }

    @Test
    public void invitationOnlyWithAllFiveFields() {
        InviteMeetActivity form = openForm(7, InviteMeetActivity.class);
        input(form, ll_invite_meet_title, "产业对接会邀约");
        pick(form, ll_invite_meet_invite_object, 0);
        pick(form, ll_invite_meet_invite_way, 1);
        input(form, ll_invite_meet_invite_address, "杭州国际博览中心");
        // Confirming with only four of the five fields filled must be refused with a toast asking
        // for the invitation content, and the form stays open. Once the content is typed,
        // publishing goes through.
        click(form, tv_title_bar_right_menu);
        assertEquals("请输入邀约内容", toast());
        assertFalse(form.isFinishing());
        input(form, ll_invite_meet_invite_content, "洽谈园区入驻");
        publish(form, true);
        // invitationWay "2" comes from pick index 1.
        assertStored("9", "invitationWay", "2");
    }

    @Test
    public void expertConsultation() {
        ConsultancyExpertActivity form = openForm(8, ConsultancyExpertActivity.class);
        pick(form, ll_consultancy_expert_type, 1);
        input(form, ll_consultancy_expert_title, "产线自动化改造咨询");
        industry(form, ll_consultancy_expert_choice_industry);
        input(form, ll_consultancy_expert_consultancy_explain, "评估改造方案");
        publish(form, true);
        assertStored("10", "consultationType", "2");
    }
}
