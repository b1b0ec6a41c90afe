/*
 * Holds one selectable item of provided material, with an index and name fixed at construction and
 * a check flag that list code can flip.
 */
package com.zentevex.zhizhao.service;

/**
 * @desc：可提供的资料（可多选）
 */
public class ProvideDataBean {

    private String dataIndex;//序号
    private String dataName;//名称
    private boolean check;//是否选中

    public ProvideDataBean(String dataIndex, String dataName, boolean check) {
        this.dataIndex = dataIndex;
        this.dataName = dataName;
        this.check = check;
    }

    public String getDataIndex() {
        return dataIndex;
    }

    public String getDataName() {
        return dataName;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only the check flag can change after construction.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
