/*
 * Read-only record of a user tutorial, holding its title, cover image path and PDF address; all
 * three are set in the constructor and have no setters.
 */
package com.zentevex.zhizhao.my.bean;

/**
 * @desc：用户教程
 */
public class UserCourseBean {

    private String name;//教程名称
    private String picPath;//封面图片
    private String pdfUrl;//教程 pdf 地址

    public UserCourseBean(String name, String picPath, String pdfUrl) {
        this.name = name;
        this.picPath = picPath;
        this.pdfUrl = pdfUrl;
    }

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
