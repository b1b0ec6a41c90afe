package com.zentevex.zhizhao.service;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J40 a financing request, with the area, industry, quota, options and documents editors (J76-J78). */
public class FinancingServiceTest extends PublishTestCase {

    @Test
    public void publishesAFinancingRequest() {
        FinancingServiceActivity form = openForm("融资服务", FinancingServiceActivity.class);
        input(form, R.id.ll_financing_service_title, "智能产线扩建融资");
        area(form, R.id.ll_financing_service_area);
        industry(form, R.id.ll_financing_service_industry);
        quota(form, R.id.ll_financing_service_financing_price, "900", "500");
        assertEquals("最高额度不能小于最低额度", toast());
        quota(form, R.id.ll_financing_service_financing_price, "500", "900");
        input(form, R.id.ll_financing_service_term, "3");
        choose(form, R.id.ll_financing_service_financing_way, ServiceMultipleOptionsActivity.class, R.id.rv_service_multiple_options, 0, 2);
        choose(form, R.id.ll_financing_service_project_data, ProvideDataActivity.class, R.id.rv_provide_data, 1);
        input(form, R.id.ll_financing_service_financing_explain, "扩建两条智能产线");
        contactAndSubmit(form, false);

        JsonObject row = stored();
        assertEquals("3", row.get("type").getAsString());
        assertEquals("-1", row.get("isRelease").getAsString());
        assertEquals("500", row.get("amountStart").getAsString());
        assertEquals("1,3", row.get("financingMode").getAsString());
        assertEquals(((android.widget.TextView) form.findViewById(R.id.tv_financing_service_industry)).getText().toString(),
                row.get("tradeName").getAsString());
    }
}
