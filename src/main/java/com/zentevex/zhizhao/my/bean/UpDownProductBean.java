/*
 * Holds a reply that groups products into three lists: upstream, middle stream and downstream. All
 * three lists share one item type, which carries codes, names, country and type as strings.
 * Nothing can be changed after creation.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class UpDownProductBean extends BaseResultBean {

    private UpDownProductResult result;

    public UpDownProductResult getResult() {
        return result;
    }

    public class UpDownProductResult {

        /**
         * Each of the three lists is null unless filled, so callers check each one on its own
         * before iterating.
         */
        private List<UpDownProduct> upStream; //上游
        private List<UpDownProduct> downStream; //下游
        private List<UpDownProduct> middleStream; //中游

        public List<UpDownProduct> getDownStream() {
            return downStream;
        }

        public List<UpDownProduct> getMiddleStream() {
            return middleStream;
        }

        public List<UpDownProduct> getUpStream() {
            return upStream;
        }
    }

    /**
     * Declared beside UpDownProductResult rather than inside it, but still an inner class of
     * UpDownProductBean.
     */
    public class UpDownProduct {

        private String countryCode;
        private String id;
        private String productCode;
        private String productName;
        /**
         * A String here, while CompanyProductBean keeps the same name as an int.
         */
        private String productType;
        private String tradeCode;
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

        public String getProductType() {
            return productType;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeName() {
            return tradeName;
        }
    }
}
