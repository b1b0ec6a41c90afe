/*
 * Response wrapper for a financing-service record. result extends BaseServiceResultBean with the
 * fields of a financing request: release flag, title, area and industry codes with their names, an
 * amount range, term, mode, project details and remarks. Every value is a String, including the
 * amounts, so callers that compare or add amounts must parse them first. Each field has a plain
 * getter and setter with no validation.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class FinancingServiceResultBean extends BaseResultBean {

    private FinancingServiceResult result;

    public FinancingServiceResult getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing FinancingServiceResultBean.
     */
    public class FinancingServiceResult extends BaseServiceResultBean {

        /**
         * 是否已发布
         */
        private String isRelease;
        
        /**
         * 标题
         */
        private String title;
        
        /**
         * 区域代码
         */
        private String areaCodes;
        
        /**
         * 行业代码
         */
        private String tradeCodes;
        
        /**
         * 融资起始金额
         */
        private String amountStart;

        /**
         * 融资末尾金额
         */
        private String amountEnd;

        /**
         * 融资期限
         */
        private String financingTerm;

        /**
         * 融资方式
         */
        private String financingMode;

        /**
         * 项目信息
         */
        private String projectInformation;

        /**
         * 信息完善
         */
        private String informationSupplement;

        /**
         * 项目描述
         */
        private String projectDescription;

        /**
         * 备注
         */
        private String remarks;

        /**
         * 区域名称
         */
        private String areaName;

        /**
         * 行业名称
         */
        private String tradeName;

        /**
         * The release flag is text rather than a boolean, so callers compare string values.
         */
        public String getIsRelease() {
            return isRelease;
        }

        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Area codes arrive as one string. areaName has its own setter, and nothing keeps the two
         * in step.
         */
        public String getAreaCodes() {
            return areaCodes;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        /**
         * Industry codes pair with tradeName in the same way as area codes pair with areaName;
         * neither setter updates the other.
         */
        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
        }

        /**
         * Lower bound of the amount range, kept as unparsed text.
         */
        public String getAmountStart() {
            return amountStart;
        }

        public void setAmountStart(String amountStart) {
            this.amountStart = amountStart;
        }

        /**
         * Upper bound of the amount range. No check keeps it at or above getAmountStart, and
         * either end may be null.
         */
        public String getAmountEnd() {
            return amountEnd;
        }

        public void setAmountEnd(String amountEnd) {
            this.amountEnd = amountEnd;
        }

        /**
         * Term and mode are free strings; this class does not restrict their values.
         */
        public String getFinancingTerm() {
            return financingTerm;
        }

        public void setFinancingTerm(String financingTerm) {
            this.financingTerm = financingTerm;
        }

        public String getFinancingMode() {
            return financingMode;
        }

        public void setFinancingMode(String financingMode) {
            this.financingMode = financingMode;
        }

        public String getProjectInformation() {
            return projectInformation;
        }

        public void setProjectInformation(String projectInformation) {
            this.projectInformation = projectInformation;
        }

        /**
         * Returned separately from getProjectInformation, so callers that show project details
         * read both.
         */
        public String getInformationSupplement() {
            return informationSupplement;
        }

        public void setInformationSupplement(String informationSupplement) {
            this.informationSupplement = informationSupplement;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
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
