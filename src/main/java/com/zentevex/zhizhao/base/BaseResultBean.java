/*
 * The outer part of an API response, filled in by Gson; when code is missing it stays 0, which
 * checkCode treats as a failure and reports with msg.
 */
package com.zentevex.zhizhao.base;

import java.io.Serializable;

/**
 * @desc：接口返回的外层数据 {code, msg, result}，code 为 200 表示成功
 */
public class BaseResultBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
