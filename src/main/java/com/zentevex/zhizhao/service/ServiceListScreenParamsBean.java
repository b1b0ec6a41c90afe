/*
 * Holds the filter and query values of a service-list search as plain fields with getters and
 * setters. Every value is a String except the two position ints. Only three fields start non-null
 * or nonzero: areaPosition and tradePosition at -1 and serviceType at "1". The others stay null
 * until set, and setters store values as given without checks. copy returns an independent
 * duplicate, so one set of values can be edited without touching another.
 */
package com.zentevex.zhizhao.service;

public class ServiceListScreenParamsBean implements Cloneable {

    /**
     * 区域编号
     */
    private String areaCodes;

    /**
     * 行业编号
     */
    private String tradeCodes;

    /**
     * area position
     */
    private int areaPosition = -1;

    /**
     * Starts at -1 like areaPosition, a value below every list index.
     */
    private int tradePosition = -1;

    /**
     * 金额区间[起始]
     */
    private String amountStart;

    /**
     * 金额区间[结束]
     */
    private String amountEnd;

    /**
     * 投资方式
     */
    private String investmentMode;

    /**
     * 融资方式
     */
    private String financingMode;

    /**
     * 招商方式
     */
    private String attractMode;

    /**
     * 占地面积区间[起始]
     */
    private String landAreaStart;

    /**
     * 占地面积区间[结束]
     */
    private String landAreaEnd;

    /**
     * 技术阶段
     */
    private String technicalStage;

    /**
     * 技术类型
     */
    private String technologyType;

    /**
     * 合作模式
     */
    private String modeCooperation;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * Unset means null; no default is given.
     */
    private String consultationType;

    /**
     * 招投标方式
     */
    private String invitationWay;

    /**
     * 招标对象
     */
    private String invitationObject;

    /**
     * 资金主体
     */
    private String capitalBody;

    /**
     * Kept as a raw String; nothing here parses it or checks it against endTime.
     */
    private String startTime;

    /**
     * Independent of startTime: either may be set alone or left null.
     */
    private String endTime;

    /**
     * 服务类型
     */
    private String serviceType = "1";

    /**
     * 审核状态
     */
    private String auditStates;

    /**
     * Stored as a String, not a boolean; null until set.
     */
    private String isRelease;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 行业名称
     */
    private String tradeName;

    /**
     * Null until setAreaCodes runs; no default.
     */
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

    public String getAmountStart() {
        return amountStart;
    }

    public void setAmountStart(String amountStart) {
        this.amountStart = amountStart;
    }

    public String getAmountEnd() {
        return amountEnd;
    }

    public void setAmountEnd(String amountEnd) {
        this.amountEnd = amountEnd;
    }

    public String getInvestmentMode() {
        return investmentMode;
    }

    public void setInvestmentMode(String investmentMode) {
        this.investmentMode = investmentMode;
    }

    public String getCapitalBody() {
        return capitalBody;
    }

    public void setCapitalBody(String capitalBody) {
        this.capitalBody = capitalBody;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAreaPosition() {
        return areaPosition;
    }

    /**
     * -1 is restored by passing it back, since no other reset exists here.
     */
    public void setAreaPosition(int areaPosition) {
        this.areaPosition = areaPosition;
    }

    public int getTradePosition() {
        return tradePosition;
    }

    public void setTradePosition(int tradePosition) {
        this.tradePosition = tradePosition;
    }

    public String getFinancingMode() {
        return financingMode;
    }

    public void setFinancingMode(String financingMode) {
        this.financingMode = financingMode;
    }

    public String getAttractMode() {
        return attractMode;
    }

    public void setAttractMode(String attractMode) {
        this.attractMode = attractMode;
    }

    public String getLandAreaStart() {
        return landAreaStart;
    }

    public void setLandAreaStart(String landAreaStart) {
        this.landAreaStart = landAreaStart;
    }

    public String getLandAreaEnd() {
        return landAreaEnd;
    }

    public void setLandAreaEnd(String landAreaEnd) {
        this.landAreaEnd = landAreaEnd;
    }

    public String getTechnicalStage() {
        return technicalStage;
    }

    public void setTechnicalStage(String technicalStage) {
        this.technicalStage = technicalStage;
    }

    public String getTechnologyType() {
        return technologyType;
    }

    public void setTechnologyType(String technologyType) {
        this.technologyType = technologyType;
    }

    public String getModeCooperation() {
        return modeCooperation;
    }

    public void setModeCooperation(String modeCooperation) {
        this.modeCooperation = modeCooperation;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getConsultationType() {
        return consultationType;
    }

    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }

    public String getInvitationWay() {
        return invitationWay;
    }

    public void setInvitationWay(String invitationWay) {
        this.invitationWay = invitationWay;
    }

    public String getInvitationObject() {
        return invitationObject;
    }

    public void setInvitationObject(String invitationObject) {
        this.invitationObject = invitationObject;
    }

    public String getAuditStates() {
        return auditStates;
    }

    public void setAuditStates(String auditStates) {
        this.auditStates = auditStates;
    }

    /**
     * Returns "1" on a new bean unless setServiceType has replaced it.
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Accepts null, which replaces the "1" default.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * A copy holding every field. The fields are Strings and ints, so the copy shares nothing that
     * can change with this bean.
     */
    public ServiceListScreenParamsBean copy() {
        // Object.clone copies each field's value into a new instance, so Strings and ints end up
        // shared-by-value.
        try {
            return (ServiceListScreenParamsBean) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable; the wrap keeps copy free of a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
