/*
 * Models a response whose result is a list of groups, each group a list of columns, and each
 * column carries its own list of news items. Apart from the check flag, nothing here assigns the
 * fields, so values arrive with the object when it is built.
 */
package com.zentevex.zhizhao.information.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class InformationBean extends BaseResultBean {

    /**
     * Outer list holds groups and each inner list holds column beans; null until the response
     * fills it.
     */
    private List<List<InformationDetailBean>> result;

    public List<List<InformationDetailBean>> getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing InformationBean.
     */
    public class InformationDetailBean {

        private String columnId;
        private String columnName;
        private String id;
        /**
         * News items belonging to this column, each with its own column id.
         */
        private List<InformationDetail> newsList;
        /**
         * The only field with a setter, so it is the one piece of state the app can flip after
         * parsing, for example to mark a column as selected.
         */
        private boolean isCheck;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getId() {
            return id;
        }

        public List<InformationDetail> getNewsList() {
            return newsList;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public String toString() {
            return "FindItemDetailBean{" +
                    "columnId='" + columnId + '\'' +
                    ", columnName='" + columnName + '\'' +
                    ", id='" + id + '\'' +
                    ", newsList=" + newsList +
                    '}';
        }
    }

    /**
     * One news entry, read-only through getters; also a non-static inner class.
     */
    public class InformationDetail {

        private String areaName;
        private String columnId;
        private String createTime;
        private String creator;
        private String id;
        private String title;
        /**
         * Link string stored as received; nothing here checks or rewrites it.
         */
        private String turnLink;

        public String getAreaName() {
            return areaName;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }

        @Override
        public String toString() {
            return "InformationDetailBean{" +
                    "areaName='" + areaName + '\'' +
                    ", columnId='" + columnId + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", creator='" + creator + '\'' +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", turnLink='" + turnLink + '\'' +
                    '}';
        }
    }
}
