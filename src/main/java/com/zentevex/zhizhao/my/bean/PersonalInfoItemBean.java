/*
 * Holds one row of the personal-info screen: a label, its shown value, the backing field name, an
 * input length limit and whether a tap may edit it. Only the value can change after construction.
 */
package com.zentevex.zhizhao.my.bean;

/**
 * @desc：个人信息的一项
 */
public class PersonalInfoItemBean {

    private String key;//显示的名称
    private String value;//显示的内容
    private String fieldName;//对应的字段名
    private int maxLength;//输入的最大长度，-1 表示不是输入项
    private boolean canClick;//是否可以点击修改

    public PersonalInfoItemBean(String key, String value, String fieldName, int maxLength, boolean canClick) {
        this.key = key;
        this.value = value;
        this.fieldName = fieldName;
        this.maxLength = maxLength;
        this.canClick = canClick;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * This is the single mutator, so a row's shown text can be refreshed in place after an edit
     * without rebuilding the row.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isCanClick() {
        return canClick;
    }
}
