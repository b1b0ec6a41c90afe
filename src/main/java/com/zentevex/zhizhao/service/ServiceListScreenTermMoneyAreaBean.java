/*
 * Holds one range option for list filtering. The bounds are kept as unparsed strings, and the
 * check flag is the only field that can change after construction.
 */
package com.zentevex.zhizhao.service;

/**
 * @desc：服务列表筛选：金额（万元）/面积（平方米）区间
 */
public class ServiceListScreenTermMoneyAreaBean {

    private String start;//起始值，null 表示“end 以下”
    private String end;//结束值
    private boolean check;//是否选中

    public ServiceListScreenTermMoneyAreaBean(String start, String end, boolean check) {
        this.start = start;
        this.end = end;
        this.check = check;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
