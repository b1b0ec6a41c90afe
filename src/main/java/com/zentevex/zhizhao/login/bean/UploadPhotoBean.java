/*
 * Upload response that extends BaseResultBean with a result that is a single string.
 */
package com.zentevex.zhizhao.login.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

/**
 * 上传图片
 */

public class UploadPhotoBean extends BaseResultBean{
    private String result;

    public String getResult() {
        return result;
    }
}
