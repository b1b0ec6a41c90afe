/*
 * Carries one detail record as twenty-one String fields inside a result object. Each field is
 * exposed only through a getter, and no setter exists for any of them.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

public class VrListItemDetailBean extends BaseResultBean{

    /**
     * No setter or constructor assigns this field, so getResult returns null unless something
     * fills the field directly.
     */
    private VrListItemDetail result;

    public VrListItemDetail getResult() {
        return result;
    }

    /**
     * Non-static inner class, so creating one requires an enclosing VrListItemDetailBean instance;
     * its getters return the raw fields, which are null until assigned.
     */
    public class VrListItemDetail {

        private String realName;
        private String merchantsWebsite;
        private String email;
        /**
         * areaId, like panoId and userId, is a plain String id with no parsing or validation in
         * this class.
         */
        private String areaId;
        private String website;
        private String businessDesc;
        private String devzoneName;
        private String phone;
        private String devzoneWebsite;
        /**
         * Held as a String, so any arithmetic on it needs parsing first; the same applies to
         * createDate for date handling.
         */
        private String capital;
        private String description;
        private String companyName;
        private String address;
        private String panoId;
        private String createDate;
        private String panoCoverUrl;
        private String userId;
        private String panoName;
        private String studioName;
        private String merchantsName;
        private String companyType;

        public String getUserId() {
            return userId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getMerchantsName() {
            return merchantsName;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getPanoCoverUrl() {
            return panoCoverUrl;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getDescription() {
            return description;
        }

        public String getDevzoneName() {
            return devzoneName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getWebsite() {
            return website;
        }

        public String getBusinessDesc() {
            return businessDesc;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCapital() {
            return capital;
        }

        public String getRealName() {
            return realName;
        }

        public String getDevzoneWebsite() {
            return devzoneWebsite;
        }

        public String getMerchantsWebsite() {
            return merchantsWebsite;
        }

    }
}
