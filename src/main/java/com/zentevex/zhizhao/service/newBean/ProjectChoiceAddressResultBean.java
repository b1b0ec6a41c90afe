/*
 * Wraps one site-selection record: the outer bean adds a single nested ProjectChoiceAddressResult
 * to what it inherits from BaseResultBean, reached only through getResult. The nested record
 * extends BaseServiceResultBean with twenty-one text fields covering level, location, rent or sale
 * terms, areas, building and land details, validity and a cover image. Each field is read and
 * written through a plain getter/setter pair.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class ProjectChoiceAddressResultBean extends BaseResultBean {
    /**
     * No setter and no assignment here, so result stays null until filled from outside; check
     * getResult for null before reading the record.
     */
    private ProjectChoiceAddressResult result;
    public ProjectChoiceAddressResult getResult() {
        return result;
    }

    /**
     * Inner (non-static) class: an instance needs an enclosing ProjectChoiceAddressResultBean,
     * created as outer.new ProjectChoiceAddressResult().
     */
    public class ProjectChoiceAddressResult extends BaseServiceResultBean{
        private String isRelease;//发布
        private String levelType;//项目选址级别
        private String title;
        private String areaCodes;// 行政区域码值
        /**
         * Flags such as isRent, isChat and isProperty are Strings rather than booleans; no allowed
         * values are checked here, and an unset flag reads as null.
         */
        private String isRent;// 出租/出售
        /**
         * Text, not a number; whether it is a rent or a sale amount depends on isRent, and null or
         * non-numeric text is not rejected here.
         */
        private String price;// 租/售金额
        private String isChat;// 能否聊一聊
        /**
         * No relation between totalArea and workArea is enforced; workArea may exceed totalArea,
         * and either may be null.
         */
        private String totalArea;// 总面积
        private String workArea;// 车间/厂房可用面积
        private String buildType;//建筑类型
        private String siteType;//地块/园区详细分类
        private String assort;//产权分类
        private String floor;//楼宇层数
        private String property;//车间/厂房和地块土地用途、租金性质
        private String isProperty;//是否可办证
        private String landType;
        private String surplusAge;
        private String projectEffective;//项目有效标志
        private String projectDescription;// 项目简介
        /**
         * Only the text of the cover reference is kept; nothing here loads or checks it.
         */
        private String imgUrl;// 封面
        private String areaName;//区域名称

        public String getIsRelease() {
            return isRelease;
        }

        /**
         * Setters assign the argument directly with no checks, so passing null clears a field.
         */
        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }

        public String getLevelType() {
            return levelType;
        }

        public void setLevelType(String levelType) {
            this.levelType = levelType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAreaCodes() {
            return areaCodes;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        public String getIsRent() {
            return isRent;
        }

        public void setIsRent(String isRent) {
            this.isRent = isRent;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsChat() {
            return isChat;
        }

        public void setIsChat(String isChat) {
            this.isChat = isChat;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getSiteType() {
            return siteType;
        }

        public void setSiteType(String siteType) {
            this.siteType = siteType;
        }

        public String getAssort() {
            return assort;
        }

        public void setAssort(String assort) {
            this.assort = assort;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getIsProperty() {
            return isProperty;
        }

        public void setIsProperty(String isProperty) {
            this.isProperty = isProperty;
        }

        public String getLandType() {
            return landType;
        }

        public void setLandType(String landType) {
            this.landType = landType;
        }

        public String getSurplusAge() {
            return surplusAge;
        }

        public void setSurplusAge(String surplusAge) {
            this.surplusAge = surplusAge;
        }

        public String getProjectEffective() {
            return projectEffective;
        }

        public void setProjectEffective(String projectEffective) {
            this.projectEffective = projectEffective;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
