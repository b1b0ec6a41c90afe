/*
 * Stores one product search history entry. Unlike the reply beans, it does not extend
 * BaseResultBean. The constructor sets all five fields, and four of them can be changed later
 * through setters.
 */
package com.zentevex.zhizhao.my.bean;

/**
 * 客户地图-产品搜索历史记录
 */
public class SearchHisBean {

    private String productName;
    private String countryCode;
    private String tradeCode;
    private String tradeName;
    private String productType;

    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public SearchHisBean(String productName, String countryCode, String tradeCode, String tradeName, String productType) {
        this.productName = productName;
        this.countryCode = countryCode;
        this.tradeCode = tradeCode;
        this.tradeName = tradeName;
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * There is no matching setter, so tradeName is fixed by the constructor.
     */
    public String getTradeName() {
        return tradeName;
    }
}
