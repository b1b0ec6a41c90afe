package com.zentevex.zhizhao.service;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J44 a business service, through the shared contact step J48. */
public class BusinessServiceTest extends PublishTestCase {

    @Test
    public void publishesABusinessService() {
        BusinessServiceActivity form = openForm("商务服务", BusinessServiceActivity.class);
        input(form, R.id.ll_business_service_title, "代理记账与税务申报");
        pick(form, R.id.ll_business_service_classify, 1);
        input(form, R.id.ll_business_service_explain, "小微企业代理记账");
        contactAndSubmit(form, true);

        JsonObject row = stored();
        assertEquals("7", row.get("type").getAsString());
        assertEquals("代理记账与税务申报", row.get("title").getAsString());
        assertEquals("2", row.get("businessType").getAsString());
        assertEquals("1", row.get("isRelease").getAsString());
        assertEquals("10001", row.get("creator").getAsString());
        assertEquals("1", row.get("sex").getAsString());
    }
}
