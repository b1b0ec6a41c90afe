package com.zentevex.zhizhao.service;

import com.zentevex.zhizhao.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J39, J41, J42, J45, J47: each form filled through its editors, then published through J48. */
public class ServicePublishTest extends PublishTestCase {

    private void assertStored(String type, String key, String value) {
        assertEquals(type, stored().get("type").getAsString());
        assertEquals(value, stored().get(key).getAsString());
    }

    @Test
    public void technicalService() {
        TechnicalServiceActivity form = openForm("技术服务", TechnicalServiceActivity.class);
        pick(form, R.id.ll_technical_service_type, 1);
        input(form, R.id.ll_technical_service_technical_name, "工业视觉检测");
        industry(form, R.id.ll_technical_service_industry);
        pick(form, R.id.ll_technical_service_technical_stage, 2);
        choose(form, R.id.ll_technical_service_cooperate_way, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 0);
        contactAndSubmit(form, true);
        assertStored("2", "technicalStage", "3");
    }

    @Test
    public void investmentOffer() {
        InvestmentServiceActivity form = openForm("投资服务", InvestmentServiceActivity.class);
        input(form, R.id.ll_investment_service_title, "投资先进制造项目");
        area(form, R.id.ll_investment_service_area);
        industry(form, R.id.ll_investment_service_industry_category);
        quota(form, R.id.ll_investment_service_price, "1000", "5000");
        input(form, R.id.ll_investment_service_term, "5");
        choose(form, R.id.ll_investment_service_cooperation_way, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 1);
        choose(form, R.id.ll_investment_service_capital_subject, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 0);
        pick(form, R.id.ll_investment_service_capital_from, 0);
        pick(form, R.id.ll_investment_service_prophase_cost, 1);
        input(form, R.id.ll_investment_service_explain, "看好智能装备");
        contactAndSubmit(form, true);
        assertStored("4", "amountEnd", "5000");
    }

    @Test
    public void merchantsProject() {
        MerchantsServiceActivity form = openForm("招商服务", MerchantsServiceActivity.class);
        input(form, R.id.ll_merchans_service_project_name, "数字经济产业园招商");
        area(form, R.id.ll_merchans_service_project_area);
        industry(form, R.id.ll_merchans_service_industry);
        pick(form, R.id.ll_merchans_service_project_type, 0);
        pick(form, R.id.ll_merchans_service_project_stage, 1);
        choose(form, R.id.ll_merchans_service_cooperate_way, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 0);
        choose(form, R.id.ll_merchans_service_financing_mode, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 1);
        input(form, R.id.ll_merchans_service_investment_price, "3000");
        pick(form, R.id.ll_merchans_service_project_term_of_validity, 0);
        input(form, R.id.ll_merchans_service_project_introduce, "园区一期招商");
        contactAndSubmit(form, true);
        assertStored("5", "investmentMoney", "3000");
    }

    @Test
    public void trainingEnrolment() {
        TrainRecruitStudentsActivity form = openForm("培训招生", TrainRecruitStudentsActivity.class);
        input(form, R.id.ll_train_recruit_stuents_title, "工业机器人操作培训");
        industry(form, R.id.ll_train_recruit_stuents_industry);
        area(form, R.id.ll_train_recruit_stuents_area);
        input(form, R.id.ll_train_recruit_stuents_desc, "春季班招生");
        contactAndSubmit(form, true);
        assertStored("8", "brochure", "春季班招生");
    }

    @Test
    public void expertConsultation() {
        ConsultancyExpertActivity form = openForm("专家咨询", ConsultancyExpertActivity.class);
        pick(form, R.id.ll_consultancy_expert_type, 1);
        input(form, R.id.ll_consultancy_expert_title, "产线自动化改造咨询");
        industry(form, R.id.ll_consultancy_expert_choice_industry);
        input(form, R.id.ll_consultancy_expert_consultancy_explain, "评估改造方案");
        contactAndSubmit(form, true);
        assertStored("10", "consultationType", "2");
    }
}
