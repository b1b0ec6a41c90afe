/*
 * Holds one industry choice at two levels, plus an id. The two levels are a first-level trade code
 * and name, and a detail-level trade code and name. All five values come in through the
 * constructor, and each can later be read or replaced through its getter and setter without any
 * checks.
 */
package com.zentevex.zhizhao.login.bean;

/**
 * 选择行业类别
 */
public class ChoiceIndustryCategoryBean {
    private String firstTradeCode;
    private String firstTradeName;
    private String detailTradeCode;
    private String detailTradeName;
    private String id;

    /**
     * Arguments are stored as given, in the order first code, first name, detail code, detail
     * name, id; any of them may be null.
     */
    public ChoiceIndustryCategoryBean(String firstTradeCode, String firstTradeName, String detailTradeCode, String detailTradeName, String id) {
        this.firstTradeCode = firstTradeCode;
        this.firstTradeName = firstTradeName;
        this.detailTradeCode = detailTradeCode;
        this.detailTradeName = detailTradeName;
        this.id = id;
    }

    public String getFirstTradeCode() {
        return firstTradeCode;
    }

    public void setFirstTradeCode(String firstTradeCode) {
        this.firstTradeCode = firstTradeCode;
    }

    public String getFirstTradeName() {
        return firstTradeName;
    }

    public void setFirstTradeName(String firstTradeName) {
        this.firstTradeName = firstTradeName;
    }

    public String getDetailTradeCode() {
        return detailTradeCode;
    }

    public void setDetailTradeCode(String detailTradeCode) {
        this.detailTradeCode = detailTradeCode;
    }

    public String getDetailTradeName() {
        return detailTradeName;
    }

    public void setDetailTradeName(String detailTradeName) {
        this.detailTradeName = detailTradeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
