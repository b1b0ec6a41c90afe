/*
 * Holds one page of list entries. getResult yields a ServiceListItemResult with the paging numbers
 * and a list of ServiceListItem rows. Each row keeps summary text, a couple of numeric fields,
 * counters and status values, read through getters. Only visibility and isRelease can be changed
 * afterwards through the two setters at the end, so a row's status can be updated in place without
 * building a new row.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class ServiceListItemResultBean extends BaseResultBean {
    /**
     * Not assigned here and without a setter; getResult returns null until the field is filled
     * from outside.
     */
    private ServiceListItemResult result;
    public ServiceListItemResult getResult() {
        return result;
    }

    public class ServiceListItemResult {
        /**
         * Primitive ints default to 0 when absent, so a count of 0 cannot be told from one never
         * filled; nothing here checks pageNo or pageSize against allCount or derives a page count.
         */
        private int allCount;
        private int pageNo;
        private int pageSize;
        /**
         * May be null when unset; getData hands back the stored list, not a copy.
         */
        private List<ServiceListItem> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ServiceListItem> getData() {
            return data;
        }
    }

    /**
     * Inner class: each row needs an enclosing ServiceListItemResultBean instance to be created.
     */
    public class ServiceListItem {
        private String id; // ID
        private String type;
        /**
         * Primitive int, so an unset value reads as 0.
         */
        private int sex;// 性别
        private String title; // 资源标题
        private String isRelease; // 资源发布状态  String
        private String isReleaseTime; // 资源发布时间 String
        private String description; // 简介
        private String publisher; // 发布方 String
        private String name;//名称

        private String projectDescription;//项目描述
        private String attractDescription;//招商说明
        private String brochure; // 招标文件封面/招标文件 String

        private String investmentDescription; // 投资说明 String

        /**
         * amount and landArea are doubles that read as 0.0 when unset, the same as a real zero.
         */
        private double amount; // 金额

        private String technologyName; // 技术/产品名称 String

        private String projectName; // 项目名称 String

        private double landArea; // 用地面积

        private String technologyBasic; // 出让基础 String

        private String invitationContent; // 招标内容及技术要求 String
        private String updateTime;
        private String visibility;
        private String illustration; // 说明 String
        private String remarks; // 备注

        public String getTitle() {
            return title;
        }

        public int getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getInvestmentDescription() {
            return investmentDescription;
        }

        public String getIsReleaseTime() {
            return isReleaseTime;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public String getAttractDescription() {
            return attractDescription;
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

        public String getTechnologyName() {
            return technologyName;
        }

        public String getTechnologyBasic() {
            return technologyBasic;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIllustration() {
            return illustration;
        }

        public String getInvitationContent() {
            return invitationContent;
        }

        public String getBrochure() {
            return brochure;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVisibility() {
            return visibility;
        }

        public String getIsRelease() {
            return isRelease;
        }
        /**
         * Counters are held as Strings, so browseNum and collectionNum must be parsed before
         * sorting, comparing or adding; null means unset.
         */
        private String browseNum;//浏览次数
        private String auditStatus; // 审核状态
        private String collectionNum;//收藏次数
        private String creator;

        public String getBrowseNum() {
            return browseNum;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getCreator() {
            return creator;
        }

        /**
         * Only visibility and isRelease have setters, so they are the only fields callers can
         * change once the row is filled; the new value is stored as given, unchecked.
         */
        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }
    }
}
