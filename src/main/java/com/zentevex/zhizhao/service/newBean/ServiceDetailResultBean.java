/*
 * Carries the detail view of one published resource. getResult yields a ServiceDetailResult that
 * bundles the resource itself (HousekeeperVo), a list of further resources of the same shape
 * (OtherHousekeeperVo), the publisher's profile (PublisherVo) and an isFriend flag. HousekeeperVo
 * is one wide record whose fields span investment, merchant, technology, land, financing, tender
 * and site details, so any field that is not filled stays null, or 0.0 for the double fields. No
 * class here has setters, so every value arrives by writing the private fields directly and is
 * read-only through the getters afterwards.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class ServiceDetailResultBean extends BaseResultBean {
    /**
     * Never assigned in this class; getResult returns null until the field is filled from outside.
     */
    private ServiceDetailResult result;

    public ServiceDetailResult getResult() {
        return result;
    }

    /**
     * Inner class, so an instance needs an enclosing ServiceDetailResultBean. It holds the
     * publisher's details alongside a linked panorama (id, cover and name) and offers getters
     * only.
     */
    public class PublisherVo{
        private String panoId;//全景图id
        private String panoCoverUrl;// 封面
        private String panoName;//全景图名字
        //发布方
        private String areaName;
        private String headPhotoUrl;
        private String productName;
        private String publisher;
        private String security;
        private String tradeName;
        /**
         * Primitive int, so a missing value reads as 0 and cannot be told apart from a real 0; no
         * meaning is given to its values here.
         */
        private int type;
        private String unitId;

        public String getPanoName() {
            return panoName;
        }

        public String getPanoCoverUrl() {
            return panoCoverUrl;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getSecurity() {
            return security;
        }

        public String getTradeName() {
            return tradeName;
        }

        public int getType() {
            return type;
        }

        public String getUnitId() {
            return unitId;
        }
    }

    /**
     * Wraps the list in a data field rather than being a list itself, so access goes through
     * getOtherHousekeeperVo().getData(); either step can yield null, and an empty list is returned
     * as is.
     */
    public class OtherHousekeeperVo{
        private List<HousekeeperVo> data;

        /**
         * Returns the stored list itself, so callers that add or remove elements change this
         * object's contents.
         */
        public List<HousekeeperVo> getData() {
            return data;
        }
    }

    /**
     * Used both for the main record and for each element of OtherHousekeeperVo's list, so one
     * field set and one set of getters serve both.
     */
    public class HousekeeperVo{
        private String id; // 项目ID
        private String type; // 资源类型
        private String isRelease; //停用启用 String
        private String title; // 资源标题 String
        private String areaName; // 区域 String
        private String tradeName; // 行业 String
        /**
         * Primitive doubles default to 0.0 when not filled, so an absent bound looks the same as
         * zero; nothing keeps amountStart at or below amountEnd.
         */
        private double amountStart; // 金额开始
        private double amountEnd;  // 金额结束
        private String investmentTerm; // 投资期限 String
        private String investmentMode; // 投资方式 String
        private String capitalBody; // 出资主体 String
        private String capitalSource; // 资金来源 String
        private String prophaseCost; // 前期投入费用 String
        private String projectInformation; // 项目信息 String
        private String investmentDescription; // 投资说明 String
        private String remarks; // 备注 String
        private String projectType; // 项目类型 String
        private String projectStage; // 项目阶段 String
        private String attractMode; // 招商方式 String
        private String financingModel; // 融资模式 String
        /**
         * A double here, while the same-named field in MerchantsServiceResultBean is a String;
         * code moving values between the two must parse or format them, and an unset value here
         * reads as 0.0.
         */
        private double investmentMoney; // 投资金额 double
        private String projectEffective; // 项目有效 String
        private String expectedIncome; // 预计收益 String
        private String projectAddress; // 项目地址 String
        private String attractDescription; // 招商说明 String
        private String projectAdvantage; // 项目优势 String

        private String technologyType; // 技术类型 String
        private String technologyName; // 技术/产品名称 String
        private String technologySource; // 技术/产品来源
        private String patentNumber; // 专利号 String
        private String technicalStage; // 技术阶段 String
        private String modeCooperation; // 合作方式
        private String technologyBasic; // 出让基础 String
        private String projectName; // 项目名称 String
        /**
         * Also doubles with a 0.0 default, so an unset amount or landArea cannot be told from an
         * actual zero.
         */
        private double amount; // 金额
        private double landArea; // 用地面积
        /**
         * Text, unlike amount above, so it must be parsed before being compared with or added to
         * numeric fields.
         */
        private String fundingGap; // 资金缺口
        private String urbanRequirements; // 基础配套设施要求 String
        private String parkRequirements; // 产业要求 String
        private String wateRequirements; // 水要求 String
        private String electricRequirements; // 电要求 String
        private String protectionRequirements; // 环保要求 String
        private String logisticsRequirements; // 物流要求 String
        private String otherRequirements; // 其他要求 String
        private String financingTerm; // 融资期限 String
        private String financingMode; // 融资方式 String
        private String projectDescription; // 项目简介 String
        private String businessType; // 业务类型 String
        private String consultationType; // 咨询类型 String
        private String illustration; // 说明 String
        private String invitationObject; // 服务招标对象 String
        private String invitationWay; // 招标方式 String
        private String invitationLocation; // 招标标段 String
        private String invitationContent; // 招标内容及技术要求 String
        private String brochure; // 招标文件封面/招标文件 String
        private String informationSupplement; // 补充说明
        /**
         * From here through imgUrl the fields repeat those of ProjectChoiceAddressResult, but as
         * read-only values with no setters.
         */
        private String levelType;//项目选址级别
        private String areaCodes;// 行政区域码值
        private String isRent;// 出租/出售
        private String price;// 租/售金额
        private String isChat;// 能否聊一聊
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
        private String imgUrl;// 封面
        private String creator;

        /**
         * Getters return the stored values directly; none copies, formats or supplies a default,
         * so null Strings pass straight through to callers.
         */
        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getIsRelease() {
            return isRelease;
        }

        public String getTitle() {
            return title;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getTradeName() {
            return tradeName;
        }

        public double getAmountStart() {
            return amountStart;
        }

        public double getAmountEnd() {
            return amountEnd;
        }

        public String getInvestmentTerm() {
            return investmentTerm;
        }

        public String getInvestmentMode() {
            return investmentMode;
        }

        public String getCapitalBody() {
            return capitalBody;
        }

        public String getCapitalSource() {
            return capitalSource;
        }

        public String getProphaseCost() {
            return prophaseCost;
        }

        public String getProjectInformation() {
            return projectInformation;
        }

        public String getInvestmentDescription() {
            return investmentDescription;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectStage() {
            return projectStage;
        }

        public String getAttractMode() {
            return attractMode;
        }

        public String getFinancingModel() {
            return financingModel;
        }

        public double getInvestmentMoney() {
            return investmentMoney;
        }

        public String getProjectEffective() {
            return projectEffective;
        }

        public String getExpectedIncome() {
            return expectedIncome;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getAttractDescription() {
            return attractDescription;
        }

        public String getProjectAdvantage() {
            return projectAdvantage;
        }

        public String getTechnologyType() {
            return technologyType;
        }

        public String getTechnologyName() {
            return technologyName;
        }

        public String getTechnologySource() {
            return technologySource;
        }

        public String getPatentNumber() {
            return patentNumber;
        }

        public String getTechnicalStage() {
            return technicalStage;
        }

        public String getModeCooperation() {
            return modeCooperation;
        }

        public String getTechnologyBasic() {
            return technologyBasic;
        }

        public String getProjectName() {
            return projectName;
        }

        public double getAmount() {
            return amount;
        }

        public double getLandArea() {
            return landArea;
        }

        public String getFundingGap() {
            return fundingGap;
        }

        public String getUrbanRequirements() {
            return urbanRequirements;
        }

        public String getParkRequirements() {
            return parkRequirements;
        }

        public String getWateRequirements() {
            return wateRequirements;
        }

        public String getElectricRequirements() {
            return electricRequirements;
        }

        public String getProtectionRequirements() {
            return protectionRequirements;
        }

        public String getLogisticsRequirements() {
            return logisticsRequirements;
        }

        public String getOtherRequirements() {
            return otherRequirements;
        }

        public String getFinancingTerm() {
            return financingTerm;
        }

        public String getFinancingMode() {
            return financingMode;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getConsultationType() {
            return consultationType;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getInvitationObject() {
            return invitationObject;
        }

        public String getInvitationWay() {
            return invitationWay;
        }

        public String getInvitationLocation() {
            return invitationLocation;
        }

        public String getInvitationContent() {
            return invitationContent;
        }

        public String getBrochure() {
            return brochure;
        }

        public String getInformationSupplement() {
            return informationSupplement;
        }

        public String getLevelType() {
            return levelType;
        }

        public String getAreaCodes() {
            return areaCodes;
        }

        public String getIsRent() {
            return isRent;
        }

        public String getPrice() {
            return price;
        }

        public String getIsChat() {
            return isChat;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public String getWorkArea() {
            return workArea;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getSiteType() {
            return siteType;
        }

        public String getAssort() {
            return assort;
        }

        public String getFloor() {
            return floor;
        }

        public String getProperty() {
            return property;
        }

        public String getLandType() {
            return landType;
        }

        public String getSurplusAge() {
            return surplusAge;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsProperty() {
            return isProperty;
        }
    }

    /**
     * Each of its three object fields may be null independently, so check each one before reaching
     * into it, for example getPublisherVo() before getPublisherVo().getPanoId().
     */
    public class ServiceDetailResult {
        /**
         * A String, not a boolean; nothing here maps its text to true or false.
         */
        private String isFriend; // 是否好友
        private HousekeeperVo housekeeperVo;
        private OtherHousekeeperVo otherHousekeeperVo;
        private PublisherVo publisherVo;

        public HousekeeperVo getHousekeeperVo() {
            return housekeeperVo;
        }

        public OtherHousekeeperVo getOtherHousekeeperVo() {
            return otherHousekeeperVo;
        }

        public PublisherVo getPublisherVo() {
            return publisherVo;
        }

        public String getIsFriend() {
            return isFriend;
        }
    }
}
