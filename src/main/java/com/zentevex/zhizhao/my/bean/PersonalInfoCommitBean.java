/*
 * Immutable pair holding one edited personal-info field name and its new content, both fixed at
 * construction.
 */
package com.zentevex.zhizhao.my.bean;

/**
 * @desc：修改个人信息后回传的字段名和内容
 */
public class PersonalInfoCommitBean {

    private String key;//字段名
    private String value;//内容

    public PersonalInfoCommitBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
