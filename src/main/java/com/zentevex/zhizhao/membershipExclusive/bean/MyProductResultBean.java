/*
 * Holds a response whose result is a list of products. Each product pairs a code and a name with a
 * selection flag that callers flip through setCheck.
 */
package com.zentevex.zhizhao.membershipExclusive.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class MyProductResultBean extends BaseResultBean {

    private List<MyProductBean> result;

    public List<MyProductBean> getResult() {
        return result;
    }

    public class MyProductBean {
        private String productionCode;
        private String productionName;
        private boolean isCheck;

        /**
         * Sets all three fields, so the selection state can be fixed at creation instead of
         * starting false.
         */
        public MyProductBean(String productionCode, String productionName, boolean isCheck) {
            this.productionCode = productionCode;
            this.productionName = productionName;
            this.isCheck = isCheck;
        }

        public String getProductionCode() {
            return productionCode;
        }

        public String getProductionName() {
            return productionName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
