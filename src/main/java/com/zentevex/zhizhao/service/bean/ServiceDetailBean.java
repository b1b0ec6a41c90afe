/*
 * Holds the result of a single service detail response: one ServiceDetail with its text, contact
 * fields and numeric mode codes, plus a list of LocationTypeVo entries. All fields are read
 * through getters only, and nothing in these classes assigns them. The outer class, ServiceDetail
 * and LocationTypeVo all implement Serializable, so a whole response can be written with Java
 * serialization, for example into a Bundle. Modes and types are kept as ints, while ids, amounts
 * and audit status are Strings.
 */
package com.zentevex.zhizhao.service.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean extends BaseResultBean implements Serializable {
    /**
     * The only payload; getResult returns null until this field has been filled.
     */
    private ServiceDetail result;
    public ServiceDetail getResult() {
        return result;
    }
    /**
     * As a non-static inner class, each ServiceDetail holds a hidden reference to its enclosing
     * ServiceDetailBean. Serializing it therefore also serializes that outer object, which works
     * only because the outer class is Serializable too.
     */
    public class ServiceDetail implements Serializable {
        private String createTime;
        private String creator;
        private String info;
        private String url;
        private String id;
        private String illustration;
        private String title;
        private String trade;
        /**
         * Ids here are Strings, like id and targetId, so compare them with equals rather than ==.
         */
        private String tradeId;
        private String area;
        private String areaId;
        private String brochure;
        private String attractDemand;
        /**
         * The amount is a String while the matching mode is an int code, so parse the amount
         * before any arithmetic. The finance fields below follow the same split.
         */
        private String investmentAmount;
        private int investmentMode;
        private String investmentIllustration;
        private int recruitmentMode;
        private String unitDescription;
        private String contacts;
        private String phone;
        private String fax;
        /**
         * type and serviceType are separate int codes. The list screen passes its row's
         * serviceType, as a String, when it opens the detail screen.
         */
        private int type;
        private int serviceType;
        private String other;
        private String requiredPolicy;
        private String requiredFunds;
        private String introduction;
        /**
         * invitationObject and invitationWay are int codes, while invitationLocation and
         * invitationContent are free text.
         */
        private int invitationObject;
        private int invitationWay;
        private String invitationLocation;
        private String invitationContent;
        /**
         * Unlike the mode fields, auditStatus is a String, so compare it by value with equals.
         */
        private String auditStatus;
        private String financeAmount;
        private int financeMode;
        private String financeIllustration;
        private int unitType;
        private String targetId;
        private String unitName;
        private String updateTime;
        private String unitWebsit;
        /**
         * Null until assigned, so check it before iterating.
         */
        private List<LocationTypeVo> locationTypeVo;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getContacts() {
            return contacts;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getFax() {
            return fax;
        }

        public String getId() {
            return id;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getPhone() {
            return phone;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        public String getUnitDescription() {
            return unitDescription;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getUnitType() {
            return unitType;
        }

        public String getUnitWebsit() {
            return unitWebsit;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getType() {
            return type;
        }

        public String getTrade() {
            return trade;
        }

        public String getArea() {
            return area;
        }

        public String getAttractDemand() {
            return attractDemand;
        }

        public String getInvestmentAmount() {
            return investmentAmount;
        }

        public int getInvestmentMode() {
            return investmentMode;
        }

        public String getInvestmentIllustration() {
            return investmentIllustration;
        }

        public String getInfo() {
            return info;
        }

        public int getRecruitmentMode() {
            return recruitmentMode;
        }

        public String getBrochure() {
            return brochure;
        }

        public List<LocationTypeVo> getLocationTypeVo() {
            return locationTypeVo;
        }

        public String getRequiredPolicy() {
            return requiredPolicy;
        }

        public String getOther() {
            return other;
        }

        public String getRequiredFunds() {
            return requiredFunds;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getInvitationObject() {
            return invitationObject;
        }

        public int getInvitationWay() {
            return invitationWay;
        }

        public String getInvitationLocation() {
            return invitationLocation;
        }

        public String getInvitationContent() {
            return invitationContent;
        }

        public String getFinanceAmount() {
            return financeAmount;
        }

        public int getFinanceMode() {
            return financeMode;
        }

        public String getFinanceIllustration() {
            return financeIllustration;
        }

        public String getUrl() {
            return url;
        }

        public String getTradeId() {
            return tradeId;
        }

        public String getAreaId() {
            return areaId;
        }
    }
    /**
     * Also a non-static inner class, so serializing an entry carries its enclosing
     * ServiceDetailBean as well. Each entry pairs a type name and id with an area text.
     */
    public class LocationTypeVo implements Serializable{
        private String locationTypeName;
        private String illustration;
        private String locationAreas;
        /**
         * An int code stored beside the String locationAreas; the two are kept as separate fields
         * and nothing here combines them.
         */
        private int areasUnit;
        private String locationTypeId;

        public String getLocationTypeName() {
            return locationTypeName;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getLocationAreas() {
            return locationAreas;
        }

        public int getAreasUnit() {
            return areasUnit;
        }

        public String getLocationTypeId() {
            return locationTypeId;
        }
    }

}
