/*
 * Holds a response whose result is a list of companies. Each company carries area, customer, trade
 * and photo fields, plus a product code and an up-or-down value. Besides the parsed fields, each
 * entry keeps a local check flag that callers read and flip through isCheck and setCheck. Its
 * constructor builds an entry from only an id, a product code and an up-or-down value, leaving the
 * other string fields null.
 */
package com.zentevex.zhizhao.membershipExclusive.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class AddUpDownCompanyListResultBean extends BaseResultBean {

    private List<AddUpDownCompanyListResult> result;

    public List<AddUpDownCompanyListResult> getResult() {
        return result;
    }

    /**
     * This is an inner, non-static class, so each instance belongs to an enclosing
     * AddUpDownCompanyListResultBean.
     */
    public class AddUpDownCompanyListResult {
        private String areaName;
        private String customerName;
        private String customerId;
        private String tradeName;
        private String headPhotoUrl;
        private String productCode;
        private String upOrDown;

        /**
         * The constructor does not set this flag, so it starts false until setCheck is called.
         */
        private boolean isCheck;

        public AddUpDownCompanyListResult(String customerId, String productCode, String upOrDown) {
            this.customerId = customerId;
            this.productCode = productCode;
            this.upOrDown = upOrDown;
        }

        /**
         * Only the product code and the up-or-down value can be changed after construction; the
         * other strings have getters alone.
         */
        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setUpOrDown(String upOrDown) {
            this.upOrDown = upOrDown;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public String getUpOrDown() {
            return upOrDown;
        }
    }
}
