/*
 * Wraps a result holding three int counters and a data list of content items, each item exposing
 * eight String fields through getters.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrDetailContentListResultBean extends BaseResultBean{

    private VrDetailContentListResult result;

    public VrDetailContentListResult getResult() {
        return result;
    }

    public  class VrDetailContentListResult {

        /**
         * allCount, pageSize and pageNo are plain ints, so any that is never assigned reads 0
         * rather than null.
         */
        private int allCount;
        private int pageSize;
        private int pageNo;
        private List<VrDetailContentListItemBean> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself; it is null when never assigned, so callers iterating it
         * need a null check.
         */
        public List<VrDetailContentListItemBean> getData() {
            return data;
        }

    }

    public class VrDetailContentListItemBean {

        private String columnName;
        private String coverUrl;
        private String id;
        /**
         * Kept as a String rather than a boolean, like releaseTime rather than a date type, so
         * checks on either are text comparisons.
         */
        private String isRelease;
        private String linkUrl;
        private String contentType;
        private String title;
        private String releaseTime;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getContentType() {
            return contentType;
        }

        public String getId() {
            return id;
        }

        public String getIsRelease() {
            return isRelease;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getTitle() {
            return title;
        }

    }
}
