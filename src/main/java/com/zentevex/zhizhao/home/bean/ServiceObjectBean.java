package com.zentevex.zhizhao.home.bean;

/**
 * @desc：服务对象
 */
public class ServiceObjectBean {

    private String id;
    private String name;
    private boolean check;//是否选中

    public ServiceObjectBean(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
