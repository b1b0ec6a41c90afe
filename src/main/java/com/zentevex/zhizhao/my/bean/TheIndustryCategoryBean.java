/*
 * Holds a reply listing a user's industry categories. Each entry has trade codes and names at two
 * levels, product codes, country codes and a check flag. Entries can also be built directly, and
 * afterwards only the check flag and the country codes can be changed.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 我的公司/我的产业/我的产业品类
 */

public class TheIndustryCategoryBean extends BaseResultBean {


    private List<TheIndustryCategory> result;

    public List<TheIndustryCategory> getResult() {
        return result;
    }

    /**
     * Inner, not static, so creating one with new needs an enclosing TheIndustryCategoryBean
     * instance.
     */
    public class TheIndustryCategory {

        private String id;
        private String userId;
        private String infoId;
        private String tradeCode;
        private String tradeName;
        private String detailTradeCode;
        private String detailTradeName;
        /**
         * One String despite the plural name; this class does not split it.
         */
        private String productCodes;
        /**
         * Starts false and changes only through setCheck.
         */
        private boolean isCheck;
        private String countryCodes;
        /**
         * Leaves isCheck false and countryCodes null. Set countryCodes afterwards with
         * setCountryCodes if it is needed.
         */
        public TheIndustryCategory(String id, String userId, String infoId, String tradeCode, String tradeName, String detailTradeCode, String detailTradeName, String productCodes) {
            this.id = id;
            this.userId = userId;
            this.infoId = infoId;
            this.tradeCode = tradeCode;
            this.tradeName = tradeName;
            this.detailTradeCode = detailTradeCode;
            this.detailTradeName = detailTradeName;
            this.productCodes = productCodes;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getDetailTradeCode() {
            return detailTradeCode;
        }

        public String getDetailTradeName() {
            return detailTradeName;
        }

        public String getProductCodes() {
            return productCodes;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public String getCountryCodes() {
            return countryCodes;
        }

        public void setCountryCodes(String countryCodes) {
            this.countryCodes = countryCodes;
        }
    }
}
