/*
 * Read-only holder of an integer type and four strings: id, appointId, creator and ex. No setters
 * exist, so values come only from whatever constructs it.
 */
package com.zentevex.zhizhao.message.bean;

public class SystemMessageExtraBean {

    private int type;
    private String ex;
    private String appointId;
    private String creator;
    private String id;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getAppointId() {
        return appointId;
    }

    public String getCreator() {
        return creator;
    }

    public String getEx() {
        return ex;
    }
}
