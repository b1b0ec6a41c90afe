package com.zentevex.zhizhao.home.bean;

/**
 * @desc：VR 类型
 */
public class VrTypeBean {

    private String type;//类型
    private String typeName;//类型名称

    public VrTypeBean(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
