/*
 * Pairs an area code with its display name; both are fixed by the constructor and exposed only
 * through getters.
 */
package com.zentevex.zhizhao.service.fragment;

/**
 * @desc：服务区域
 */
public class ServiceAreaBean {

    private String areaCode;//区域码值
    private String areaName;//区域名称

    public ServiceAreaBean(String areaCode, String areaName) {
        this.areaCode = areaCode;
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
