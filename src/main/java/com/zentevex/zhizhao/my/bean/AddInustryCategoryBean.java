/*
 * Carries the reply to adding an industry category: the fields shared through BaseResultBean plus
 * one result string.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

/**
 * 添加我的产业品类返回结果
 */

public class AddInustryCategoryBean extends BaseResultBean {

    private String result;

    public String getResult() {
        return result;
    }
}
