/*
 * Immutable pair of an industry code and name; both are set once in the constructor and only read
 * afterwards.
 */
package com.zentevex.zhizhao.service;

/**
 * @desc：服务行业
 */
public class ServiceIndustryBean {

    private String tradeCode;//国标码
    private String tradeName;//行业名称

    public ServiceIndustryBean(String tradeCode, String tradeName) {
        this.tradeCode = tradeCode;
        this.tradeName = tradeName;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public String getTradeName() {
        return tradeName;
    }
}
