/*
 * Holds a reply listing a company's product categories, each with trade and product codes, names,
 * a country code and a product type. The list is only read through getters. Items can also be
 * built directly from a name and a country code.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 我的公司-我的产业-企业的品类
 */

public class CompanyProductBean extends BaseResultBean {


    private List<CompanyProduct> result;

    public List<CompanyProduct> getResult() {
        return result;
    }

    /**
     * Inner, not static, so creating one with new needs an enclosing CompanyProductBean instance.
     */
    public class CompanyProduct {

        private String id;
        private String tradeCode;
        private String productCode;
        private String productName;
        private String countryCode;
        /**
         * Here productType is an int, while CustomerMapProductBean and UpDownProductBean keep a
         * field of the same name as a String.
         */
        private int productType;
        private String tradeName;

        /**
         * Sets only the name and country code. id, tradeCode, productCode and tradeName stay null,
         * and productType stays 0.
         */
        public CompanyProduct(String productName, String countryCode) {
            this.productName = productName;
            this.countryCode = countryCode;
        }

        public String getId() {
            return id;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getProductType() {
            return productType;
        }

        public String getTradeName() {
            return tradeName;
        }
    }

}
