/*
 * Wraps a single record in a response: the outer bean adds one nested MerchantsServiceResult to
 * the parts it inherits from BaseResultBean, and callers reach the record only through getResult.
 * The nested record builds on BaseServiceResultBean and adds twenty-one text fields. These cover
 * title, area and trade codes with their names, project type and stage, attract and financing
 * modes with their supplements, money and income, address and free-text descriptions. Each field
 * has a plain getter/setter pair, so a record can be read and edited in place through the same
 * object.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class MerchantsServiceResultBean extends BaseResultBean {
    /**
     * Nothing in this class assigns result and it has no setter, so it stays null until something
     * fills the private field from outside; callers of getResult must allow for null.
     */
    private MerchantsServiceResult result;
    /**
     * Returns the stored record itself, not a copy, so setter calls made on it change what every
     * other holder of this bean sees.
     */
    public MerchantsServiceResult getResult() {
        return result;
    }

    /**
     * Declared as an inner (non-static) class, so each instance is tied to an enclosing
     * MerchantsServiceResultBean; code outside must create it as outer.new
     * MerchantsServiceResult(), and construction without an outer instance will not compile.
     */
    public class MerchantsServiceResult extends BaseServiceResultBean{
        private String isRelease; //停用启用
        private String title; // 标题
        /**
         * Held as one String; nothing here parses or splits it, so any per-code handling is up to
         * the caller.
         */
        private String areaCodes; // 行政区域码值
        private String tradeCodes; // 国标码
        private String projectType; // 项目类型
        private String projectStage; // 项目阶段
        private String attractMode; // 招商方式
        private String modeSupplement; // 招商方式补充说明 String
        private String financingModel; // 融资模式
        private String financingSupplement; // 融资补充说明：融资模式--其他 String
        /**
         * Kept as text rather than a number, so it may be null or non-numeric; parse and check it
         * before any arithmetic or comparison.
         */
        private String investmentMoney; // 投资金额
        private String expectedIncome; // 预计收益
        private String projectEffective; //项目有效标志
        private String projectAddress; // 项目地址
        private String informationSupplement; // 其他补充说明 String
        private String projectInformation; // 项目信息 String
        private String attractDescription; // 招商说明 String
        private String projectAdvantage; // 项目优势 String
        private String remarks; // 备注 String
        /**
         * Stored independently of areaCodes, and tradeName likewise of tradeCodes; setting one
         * never updates the other, so keep each pair consistent when editing.
         */
        private String areaName;//区域名称
        private String tradeName;//行业名称

        public String getIsRelease() {
            return isRelease;
        }

        /**
         * Every setter in this record stores the given value as is, with no validation, trimming
         * or null check, so an empty or null String replaces the old value unchanged.
         */
        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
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

        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(String projectStage) {
            this.projectStage = projectStage;
        }

        public String getAttractMode() {
            return attractMode;
        }

        public void setAttractMode(String attractMode) {
            this.attractMode = attractMode;
        }

        public String getModeSupplement() {
            return modeSupplement;
        }

        public void setModeSupplement(String modeSupplement) {
            this.modeSupplement = modeSupplement;
        }

        public String getFinancingModel() {
            return financingModel;
        }

        public void setFinancingModel(String financingModel) {
            this.financingModel = financingModel;
        }

        public String getFinancingSupplement() {
            return financingSupplement;
        }

        public void setFinancingSupplement(String financingSupplement) {
            this.financingSupplement = financingSupplement;
        }

        public String getInvestmentMoney() {
            return investmentMoney;
        }

        public void setInvestmentMoney(String investmentMoney) {
            this.investmentMoney = investmentMoney;
        }

        public String getExpectedIncome() {
            return expectedIncome;
        }

        public void setExpectedIncome(String expectedIncome) {
            this.expectedIncome = expectedIncome;
        }

        public String getProjectEffective() {
            return projectEffective;
        }

        public void setProjectEffective(String projectEffective) {
            this.projectEffective = projectEffective;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getInformationSupplement() {
            return informationSupplement;
        }

        public void setInformationSupplement(String informationSupplement) {
            this.informationSupplement = informationSupplement;
        }

        public String getProjectInformation() {
            return projectInformation;
        }

        public void setProjectInformation(String projectInformation) {
            this.projectInformation = projectInformation;
        }

        public String getAttractDescription() {
            return attractDescription;
        }

        public void setAttractDescription(String attractDescription) {
            this.attractDescription = attractDescription;
        }

        public String getProjectAdvantage() {
            return projectAdvantage;
        }

        public void setProjectAdvantage(String projectAdvantage) {
            this.projectAdvantage = projectAdvantage;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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
