/*
 * Response wrapper for an investment-service record. result extends BaseServiceResultBean with
 * audit and timing fields, a linked id, area and industry codes with names, an amount range, term,
 * mode, funding source and capital body, cost and project details. Every value is a String,
 * including times, amounts and status, so callers must parse or compare them as text. The getters
 * and setters only read and write their field, and their order in the class differs from the order
 * of the fields.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class InvestmentServiceResultBean extends BaseResultBean{

    private InvestmentServiceResult result;

    public InvestmentServiceResult getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing
     * InvestmentServiceResultBean.
     */
    public class InvestmentServiceResult extends BaseServiceResultBean {

        /**
         * 创建人
         */
        private String creator;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 修改时间
         */
        private String updateTime;

        /**
         * 审核人
         */
        private String auditor;

        /**
         * 审核状态
         */
        private String auditStatus;

        /**
         * 主体标识
         */
        private String type;

        /**
         * 发布时间
         */
        private String isReleaseTime;

        /**
         * 关联ID
         */
        private String targetId;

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
         * 起始金额
         */
        private String amountStart;

        /**
         * 结束金额
         */
        private String amountEnd;

        /**
         * 投资期限
         */
        private String investmentTerm;

        /**
         * 投资方式
         */
        private String investmentMode;

        /**
         * 出资主体
         */
        private String capitalBody;


        /**
         * 出资主体补充
         */
        private String capitalSupplement;


        /**
         * 资金来源
         */
        private String capitalSource;

        /**
         * 前期费用
         */
        private String prophaseCost;

        /**
         * 项目信息
         */
        private String projectInformation;

        /**
         * 信息完善
         */
        private String informationSupplement;

        /**
         * 投资描述
         */
        private String investmentDescription;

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
         * Creator is kept as text, exactly as received.
         */
        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        /**
         * Creation time is a raw string; no date parsing or format check happens here.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Type is a string whose allowed values are not defined in this class.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Audit status is compared as text by callers; no enum or range is enforced.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        /**
         * Update time is a raw string, separate from createTime, and nothing orders the two.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Release time is a raw string, like the other time fields.
         */
        public String getIsReleaseTime() {
            return isReleaseTime;
        }

        public void setIsReleaseTime(String isReleaseTime) {
            this.isReleaseTime = isReleaseTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Area codes arrive as one string. areaName has its own setter, and nothing keeps the two
         * consistent.
         */
        public String getAreaCodes() {
            return areaCodes;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        /**
         * Industry codes pair with tradeName in the same way; each is set on its own.
         */
        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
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
         * Upper bound of the amount range. No check ties it to getAmountStart, and either may be
         * null.
         */
        public String getAmountEnd() {
            return amountEnd;
        }

        public void setAmountEnd(String amountEnd) {
            this.amountEnd = amountEnd;
        }

        /**
         * Term and mode are free strings with no value set enforced here.
         */
        public String getInvestmentTerm() {
            return investmentTerm;
        }

        public void setInvestmentTerm(String investmentTerm) {
            this.investmentTerm = investmentTerm;
        }

        public String getInvestmentMode() {
            return investmentMode;
        }

        public void setInvestmentMode(String investmentMode) {
            this.investmentMode = investmentMode;
        }

        /**
         * Pairs with getCapitalSupplement, which carries extra text for the same capital body.
         */
        public String getCapitalBody() {
            return capitalBody;
        }

        public void setCapitalBody(String capitalBody) {
            this.capitalBody = capitalBody;
        }

        public String getCapitalSupplement() {
            return capitalSupplement;
        }

        public void setCapitalSupplement(String capitalSupplement) {
            this.capitalSupplement = capitalSupplement;
        }

        /**
         * Funding source is free text.
         */
        public String getCapitalSource() {
            return capitalSource;
        }

        public void setCapitalSource(String capitalSource) {
            this.capitalSource = capitalSource;
        }

        /**
         * Early-stage cost is held as text like the amounts, so arithmetic needs parsing first.
         */
        public String getProphaseCost() {
            return prophaseCost;
        }

        public void setProphaseCost(String prophaseCost) {
            this.prophaseCost = prophaseCost;
        }

        public String getProjectInformation() {
            return projectInformation;
        }

        public void setProjectInformation(String projectInformation) {
            this.projectInformation = projectInformation;
        }

        public String getInformationSupplement() {
            return informationSupplement;
        }

        public void setInformationSupplement(String informationSupplement) {
            this.informationSupplement = informationSupplement;
        }

        /**
         * Investment description is separate from projectInformation and informationSupplement;
         * callers showing details may need all three.
         */
        public String getInvestmentDescription() {
            return investmentDescription;
        }

        public void setInvestmentDescription(String investmentDescription) {
            this.investmentDescription = investmentDescription;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Id of a linked record, held as a string; this class does not resolve it.
         */
        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }

}
