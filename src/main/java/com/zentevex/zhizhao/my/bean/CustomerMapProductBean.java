/*
 * Holds a reply listing customer products with trade and product codes, names, country and type.
 * Both the outer bean and each item implement Serializable, so the whole reply can go through Java
 * serialization, for example as an Intent extra.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.io.Serializable;
import java.util.List;

//客户地图-客户品类
public class CustomerMapProductBean extends BaseResultBean implements Serializable {

    private List<CustomerMapProduct> result;

    public List<CustomerMapProduct> getResult() {
        return result;
    }

    /**
     * As a non-static inner class, each item holds a reference to its enclosing bean, and
     * serializing an item writes that bean too. The outer class must therefore also be
     * Serializable.
     */
    public class CustomerMapProduct implements Serializable {

        private String countryCode;
        private String id;
        private String productCode;
        private String productName;
        private String tradeCode;
        /**
         * A String here, while CompanyProductBean keeps productType as an int.
         */
        private String productType;
        private String tradeName;

        public String getCountryCode() {
            return countryCode;
        }

        public String getId() {
            return id;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getProductType() {
            return productType;
        }

        public String getTradeName() {
            return tradeName;
        }
    }
}
