/*
 * Holds one page of collected services, with paging totals and the list of items. Each item has
 * text fields and a check flag. The flag is the only value that can be changed, so a list screen
 * can mark items without altering the rest.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * comment: 我的收藏-我的服务
 */

public class MyCollectionServiceResultBean extends BaseResultBean {

    private MyCollectionServiceResult result;

    public MyCollectionServiceResult getResult() {
        return result;
    }

    /**
     * pageNo and pageSize describe the page held in data, while allCount is the total reported for
     * all items.
     */
    public class MyCollectionServiceResult {

        private int allCount;
        private int pageSize;
        private int pageNo;
        /**
         * Null unless filled, so callers must check before iterating.
         */
        private List<MyCollectionServiceItem> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() { return pageNo; }

        public int getPageSize() {
            return pageSize;
        }

        public List<MyCollectionServiceItem> getData() {
            return data;
        }
    }

    public class MyCollectionServiceItem {

        /**
         * Kept as a plain string; this class does not parse it into a date.
         */
        private String collectionTime;
        private String id;
        /**
         * A String, not a number, so comparing it needs equals, not ==.
         */
        private String type;
        private String title;
        private String description;
        private String publisher;
        private String housekeeperCreator;
        private String housekeeperId;
        /**
         * Defaults to false and is the only field with a setter.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getHousekeeperId() {
            return housekeeperId;
        }

        public String getHousekeeperCreator() {
            return housekeeperCreator;
        }

        public String getCollectionTime() {
            return collectionTime;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
