/*
 * Wraps one technology resource record: the outer bean, built on BaseResultBean, holds a single
 * nested TechnicalServiceResult reached through getResult. The nested record extends
 * BaseServiceResultBean with twelve text fields, each with a plain getter/setter pair, so it can
 * be read and edited in place.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class TechnicalServiceResultBean extends BaseResultBean {
    /**
     * No setter and no assignment in this class, so getResult returns null until the field is
     * filled from outside.
     */
    private TechnicalServiceResult result;
    public TechnicalServiceResult getResult() {
        return result;
    }

    /**
     * Inner (non-static) class: create it as outer.new TechnicalServiceResult() from an existing
     * TechnicalServiceResultBean.
     */
    public class TechnicalServiceResult extends BaseServiceResultBean{
        private String isRelease; //停用启用
        private String technologyType; // 技术类型
        private String technologyName; // 技术/产品名称
        /**
         * Kept separately from tradeName; updating one leaves the other as it was.
         */
        private String tradeCodes; // 国标码
        private String technologySource; // 技术/产品来源
        private String patentNumber; // 专利号
        private String technicalStage; // 技术阶段
        private String modeCooperation; // 合作方式
        /**
         * Independent of modeCooperation; nothing here requires the two to be set or cleared
         * together.
         */
        private String modeSupplement; // 合作方式补充说明
        private String technologyBasic; // 技术基础
        private String remarks; // 备注 String
        private String tradeName;//行业名称

        public String getTechnologyType() {
            return technologyType;
        }

        /**
         * Setters assign the argument directly, without validation, so null or empty text is
         * stored as given.
         */
        public void setTechnologyType(String technologyType) {
            this.technologyType = technologyType;
        }

        public String getTechnologyName() {
            return technologyName;
        }

        public void setTechnologyName(String technologyName) {
            this.technologyName = technologyName;
        }

        public String getTradeCodes() {
            return tradeCodes;
        }

        public void setTradeCodes(String tradeCodes) {
            this.tradeCodes = tradeCodes;
        }

        public String getTechnologySource() {
            return technologySource;
        }

        public void setTechnologySource(String technologySource) {
            this.technologySource = technologySource;
        }

        public String getPatentNumber() {
            return patentNumber;
        }

        public void setPatentNumber(String patentNumber) {
            this.patentNumber = patentNumber;
        }

        public String getTechnicalStage() {
            return technicalStage;
        }

        public void setTechnicalStage(String technicalStage) {
            this.technicalStage = technicalStage;
        }

        public String getModeCooperation() {
            return modeCooperation;
        }

        public void setModeCooperation(String modeCooperation) {
            this.modeCooperation = modeCooperation;
        }

        public String getModeSupplement() {
            return modeSupplement;
        }

        public void setModeSupplement(String modeSupplement) {
            this.modeSupplement = modeSupplement;
        }

        public String getTechnologyBasic() {
            return technologyBasic;
        }

        public void setTechnologyBasic(String technologyBasic) {
            this.technologyBasic = technologyBasic;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getIsRelease() {
            return isRelease;
        }

        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }
    }
}
