/*
 * Login response that extends BaseResultBean with a nested result object whose only field is an
 * id.
 */
package com.zentevex.zhizhao.login.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

/**
 * 登录
 */
public class LoginBean extends BaseResultBean {
    private LoginDetail result;

    public LoginDetail getResult() {
        return result;
    }

    public class LoginDetail {
        private String id;

        public String getId() {
            return id;
        }
    }
}
