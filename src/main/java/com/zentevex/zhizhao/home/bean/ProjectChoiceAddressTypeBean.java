/*
 * Plain mutable holder for three strings: type name, acreage and explain text. The constructor
 * sets all three together, and setters change them one at a time. Unlike the response beans, it
 * has no base class.
 */
package com.zentevex.zhizhao.home.bean;

public class ProjectChoiceAddressTypeBean {
    private String typeName;
    private String acreage;
    private String explain;

    /**
     * There is no no-argument constructor, so every instance starts from three explicit values,
     * any of which may be null.
     */
    public ProjectChoiceAddressTypeBean(String typeName, String acreage, String explain) {
        this.typeName = typeName;
        this.acreage = acreage;
        this.explain = explain;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
