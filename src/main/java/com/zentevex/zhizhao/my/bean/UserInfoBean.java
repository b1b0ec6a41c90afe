/*
 * Models the userinfo response: the base result fields come from BaseResultBean and the payload
 * sits in result as a UserInfo. UserInfo is a flat property holder with fields for personal,
 * company, development-zone, government and studio profiles side by side in one object. It is
 * Serializable, so instances can be written with Java serialization. It does no validation or
 * conversion of its own.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.io.Serializable;

/**
 * @desc：用户信息（userinfo 接口）；result 以 json 形式保存在本地 SPUtil.USER_INFO
 */
public class UserInfoBean extends BaseResultBean {

    /**
     * There is no setter and no initializer, so getResult() returns null until something fills
     * this field.
     */
    private UserInfo result;

    public UserInfo getResult() {
        return result;
    }

    /**
     * Declared as a non-static inner class, so every instance keeps a hidden reference to its
     * enclosing UserInfoBean. Java serialization of a UserInfo therefore also writes that outer
     * object.
     */
    public class UserInfo implements Serializable {

        /**
         * These are plain strings with no trimming or checks; any field not filled stays null, so
         * callers must handle null before display or parsing.
         */
        private String address;
        private String areaId;
        private String areaName;
        private String cityId;
        private String companyName;
        private String companyWebsite;
        private String creditCode;
        private String description;
        private String devzoneName;
        private String devzoneWebsite;
        private String email;
        private String govName;
        private String govType;//机构类型
        private String govWebsite;
        private String headPhotoUrl;//头像
        private String id;
        private String idphotoBack;
        private String idphotoFront;
        /**
         * Coordinates are kept as strings, so callers must parse them, for example with
         * Double.parseDouble, and handle null or non-numeric text before any map use.
         */
        private String lat;//纬度
        private String lng;//经度
        private String licenseUrl;
        private String loginName;//登录名
        private String logoUrl;
        private String merchantsName;
        private String merchantsWebsite;
        private String personName;
        private String phone;
        private String provinceId;
        private String realName;
        private String refuseDesc;//拒绝原因，部分拒绝时为 json 字符串
        private String sex;
        private String studioName;
        private String studioWebsite;
        /**
         * Also a string, so any arithmetic or comparison needs parsing first; this class fixes no
         * unit for it.
         */
        private String totalArea;//开发区总面积
        /**
         * The three int fields default to 0 when never assigned. 0 matches none of the listed type
         * or audit codes, and for vipGrade it reads as non-member.
         */
        private int type;//用户类型：1 个人（工作室），2 公司，3 开发区，4 招商局
        private int auditStatus;//审核状态：2 审核通过，3 审核拒绝，4 认证中，5 认证通过，6 认证部分被拒绝
        private int vipGrade;//会员等级，0 为非会员

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public void setCompanyWebsite(String companyWebsite) {
            this.companyWebsite = companyWebsite;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDevzoneName() {
            return devzoneName;
        }

        public void setDevzoneName(String devzoneName) {
            this.devzoneName = devzoneName;
        }

        public String getDevzoneWebsite() {
            return devzoneWebsite;
        }

        public void setDevzoneWebsite(String devzoneWebsite) {
            this.devzoneWebsite = devzoneWebsite;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGovName() {
            return govName;
        }

        public void setGovName(String govName) {
            this.govName = govName;
        }

        public void setGovType(String govType) {
            this.govType = govType;
        }

        public String getGovWebsite() {
            return govWebsite;
        }

        public void setGovWebsite(String govWebsite) {
            this.govWebsite = govWebsite;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public void setHeadPhotoUrl(String headPhotoUrl) {
            this.headPhotoUrl = headPhotoUrl;
        }

        /**
         * id, loginName, refuseDesc, type and vipGrade have getters only, so once the object is
         * filled these values cannot be changed through this class.
         */
        public String getId() {
            return id;
        }

        public String getIdphotoBack() {
            return idphotoBack;
        }

        public void setIdphotoBack(String idphotoBack) {
            this.idphotoBack = idphotoBack;
        }

        public String getIdphotoFront() {
            return idphotoFront;
        }

        public void setIdphotoFront(String idphotoFront) {
            this.idphotoFront = idphotoFront;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getMerchantsName() {
            return merchantsName;
        }

        public void setMerchantsName(String merchantsName) {
            this.merchantsName = merchantsName;
        }

        public String getMerchantsWebsite() {
            return merchantsWebsite;
        }

        public void setMerchantsWebsite(String merchantsWebsite) {
            this.merchantsWebsite = merchantsWebsite;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Whether this is plain text or JSON depends on the audit state, so callers should read
         * getAuditStatus() first and parse JSON only for the partly refused case.
         */
        public String getRefuseDesc() {
            return refuseDesc;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStudioName() {
            return studioName;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public String getStudioWebsite() {
            return studioWebsite;
        }

        public void setStudioWebsite(String studioWebsite) {
            this.studioWebsite = studioWebsite;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public void setTotalArea(String totalArea) {
            this.totalArea = totalArea;
        }

        /**
         * Returns 0 if the type was never filled, so callers switching on 1 to 4 need a default
         * branch.
         */
        public int getType() {
            return type;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        /**
         * auditStatus is the only int field with a setter, so the audit state can be updated
         * locally without replacing the object. For example, it can be set to 4 while
         * certification is pending.
         */
        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * 0 is returned both for non-members and when the grade was never filled, so the two cases
         * cannot be told apart here.
         */
        public int getVipGrade() {
            return vipGrade;
        }
    }
}
