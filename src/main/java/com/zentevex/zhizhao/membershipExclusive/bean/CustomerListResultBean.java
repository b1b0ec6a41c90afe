/*
 * Holds a response whose result is a list of customers. Each customer exposes its id, name, photo
 * URL, product code, up-or-down value and a recycle customer id. UpCustomerAdapter reads the name
 * of each entry to label its tags.
 */
package com.zentevex.zhizhao.membershipExclusive.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class CustomerListResultBean extends BaseResultBean {

    private List<CustomerListResult> result;

    public List<CustomerListResult> getResult() {
        return result;
    }

    /**
     * Has getters only, so code outside this class cannot change an entry after it is built.
     */
    public class CustomerListResult {
        private String customerId;
        private String customerName;
        private String headPhotoUrl;
        private String productCode;
        private String upOrDown;
        private String recycleCustomerId;

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getUpOrDown() {
            return upOrDown;
        }

        public String getRecycleCustomerId() {
            return recycleCustomerId;
        }
    }
}
