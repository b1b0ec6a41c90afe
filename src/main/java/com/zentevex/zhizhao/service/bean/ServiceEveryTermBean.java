/*
 * Holds one name/content pair for a service detail row; both values are set once in the
 * constructor and, with no setters, only read afterwards.
 */
package com.zentevex.zhizhao.service.bean;

/**
 * @desc：服务详情的每一项
 */
public class ServiceEveryTermBean {

    private String columnName;//名称
    private String columnContent;//内容

    public ServiceEveryTermBean(String columnName, String columnContent) {
        this.columnName = columnName;
        this.columnContent = columnContent;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnContent() {
        return columnContent;
    }
}
