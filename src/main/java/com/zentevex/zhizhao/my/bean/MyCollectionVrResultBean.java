/*
 * Holds one page of collected VR entries, with paging totals and the list of items. Each item has
 * a panorama id, cover URL, name and target id, plus a check flag that is the only value that can
 * be changed.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 我的收藏-vr信息
 */

public class MyCollectionVrResultBean extends BaseResultBean {

    private MyCollectionVrResult result;

    public MyCollectionVrResult getResult() {
        return result;
    }

    public class MyCollectionVrResult {

        private int allCount;
        private int pageSize;
        private int pageNo;
        /**
         * Null unless filled, so callers must check before iterating.
         */
        private List<MyCollectionVrItem> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNo() { return pageNo; }

        public List<MyCollectionVrItem> getData() {
            return data;
        }
    }

    public class MyCollectionVrItem {

        /**
         * Here panoId and id are two separate values, and targetId is a third.
         */
        private String panoId;
        private String coverUrl;
        private String id;
        private String security;
        private String vrName;
        private String targetId;
        /**
         * Starts false. A list can toggle it through setCheck while every other field stays
         * read-only.
         */
        private boolean isCheck;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getSecurity() {
            return security;
        }

        public String getVrName() {
            return vrName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTargetId() { return targetId; }
    }
}
