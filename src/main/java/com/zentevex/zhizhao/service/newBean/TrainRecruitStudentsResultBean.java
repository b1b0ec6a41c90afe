/*
 * Wraps one record in a response: getResult returns the nested TrainRecruitStudentsResult, which
 * extends BaseServiceResultBean with ten text fields (status, times, creator, title, codes, names
 * and a brochure), each with a plain getter and setter.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class TrainRecruitStudentsResultBean extends BaseResultBean {
    /**
     * Not assigned in this class and without a setter, so getResult returns null until the field
     * is filled from outside.
     */
    private TrainRecruitStudentsResult result;
    public TrainRecruitStudentsResult getResult() {
        return result;
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing TrainRecruitStudentsResultBean.
     */
    public class TrainRecruitStudentsResult extends BaseServiceResultBean{
        private String isRelease; //停用启用
        /**
         * Times are plain Strings; no format is parsed or checked, and nothing keeps isReleaseTime
         * after createTime.
         */
        private String isReleaseTime; // 发布时间
        private String createTime; // 创建时间
        private String creator; // 创建人
        private String title; // 标题 String
        private String tradeCodes; // 国标码
        private String areaCodes; // 行政区域码值
        private String brochure; // 招标文件封面/招标文件
        /**
         * Independent of areaCodes, as tradeName is of tradeCodes; changing one never updates the
         * other.
         */
        private String areaName;//区域名字
        private String tradeName;//行业名称

        public String getIsRelease() {
            return isRelease;
        }

        /**
         * Setters store the value as given, with no checks.
         */
        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }

        public String getIsReleaseTime() {
            return isReleaseTime;
        }

        public void setIsReleaseTime(String isReleaseTime) {
            this.isReleaseTime = isReleaseTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
        }

        public String getAreaCodes() {
            return areaCodes;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        public String getBrochure() {
            return brochure;
        }

        public void setBrochure(String brochure) {
            this.brochure = brochure;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }
    }
}
