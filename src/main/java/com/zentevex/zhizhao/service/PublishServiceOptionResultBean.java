/*
 * Holds one answer for a publish-service option: which field it belongs to, its text content and a
 * value. QuotaRangeActivity posts one of these on EventBus, with the range string as the content
 * and a null value.
 */
package com.zentevex.zhizhao.service;

public class PublishServiceOptionResultBean {
    private String fieldFlag;
    private String content;
    private String fieldValue; //区别选项list中的id

    public PublishServiceOptionResultBean(String fieldFlag, String content, String fieldValue) {
        this.fieldFlag = fieldFlag;
        this.content = content;
        this.fieldValue = fieldValue;
    }

    public String getFieldFlag() {
        return fieldFlag;
    }

    public void setFieldFlag(String fieldFlag) {
        this.fieldFlag = fieldFlag;
    }

    public String getContent() {
        return content;
    }

    /**
     * Writes the same content field as setContent.
     */
    public void setInputContent(String content) {
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
