/*
 * Response wrapper for a business service: BaseResultBean carries the common response fields, and
 * result holds the service-specific payload. The inner result adds title, category and description
 * to BaseServiceResultBean.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

/**
 * @desc：业务服务
 */
public class BusinessServiceResultBean extends BaseResultBean {
    /**
     * No setter exists and nothing here assigns result, so it stays null unless it is filled from
     * outside, for example by reflection.
     */
    private BusinessServiceResult result;
    public BusinessServiceResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing
     * BusinessServiceResultBean.
     */
    public class BusinessServiceResult extends BaseServiceResultBean {
        private String title;//标题
        private String businessType;//服务分类
        private String remarks;//服务说明

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
