/*
 * Holds one row of a service detail: a group title plus a name and value pair, all set in the
 * constructor and only read through getters.
 */
package com.zentevex.zhizhao.service.newBean;

/**
 * @desc：服务详情的一项
 */
public class ServiceDetailItemBean {

    private String title;//分组标题
    private String name;//名称
    private String value;//内容

    public ServiceDetailItemBean(String title, String name, String value) {
        this.title = title;
        this.name = name;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
