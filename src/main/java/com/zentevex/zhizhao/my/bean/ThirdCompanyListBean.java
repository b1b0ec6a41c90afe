/*
 * Holds a reply listing companies linked on the customer map. Each company has its location,
 * registration and contact fields, plus the id, name and cover URL of a panorama. None of the
 * fields has a setter, so every value is only read through the getters.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 客户地图/关联企业
 */
public class ThirdCompanyListBean extends BaseResultBean {

    /**
     * Null unless filled, so callers must check before iterating.
     */
    private List<ThirdCompanyListItem> result;

    public List<ThirdCompanyListItem> getResult() {
        return result;
    }

    public class ThirdCompanyListItem {
        /**
         * Longitude and latitude are primitive doubles, so a missing coordinate reads as 0.0. A
         * 0.0 pair cannot be told apart from an absent location here.
         */
        private double longitude;
        private String id;
        private String companyName;
        private String address;
        private String unitId;
        private double latitude;
        /**
         * A String, not a number, so any arithmetic needs a conversion outside this class.
         */
        private String capital;
        private String creditCode;
        private String businessDesc;
        private String realName;
        private String creator;
        private String companyType;
        private String seatPhone;
        private String fax;
        private String companyWebsite;
        private String mobilePhone;
        /**
         * Kept as a plain string; this class does not parse it into a date.
         */
        private String createDate;
        /**
         * Here panoId, panoName and panoCoverUrl describe the company's panorama, separate from
         * the company's own id.
         */
        private String panoId;
        private String userId;
        private String panoName;
        private String panoCoverUrl;

        public String getUnitId() {
            return unitId;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getPanoCoverUrl() {
            return panoCoverUrl;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessDesc() {
            return businessDesc;
        }

        public String getCapital() {
            return capital;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getRealName() {
            return realName;
        }

        public String getSeatPhone() {
            return seatPhone;
        }

        public String getFax() {
            return fax;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getCreator() {
            return creator;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getUserId() {
            return userId;
        }
    }
}
