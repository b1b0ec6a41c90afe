/*
 * Holds one page of content items together with its page number, page size and total count.
 * ContentListDetail carries the paging values and the item list, and ContentListItem describes one
 * entry. None of the fields has a setter, so they are only read.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 内容列表-内容
 */

public class ContentListBean extends BaseResultBean {

    private ContentListDetail result;

    public ContentListDetail getResult() {
        return result;
    }

    /**
     * pageNo and pageSize describe the page held in data, while allCount is the total the reply
     * reports.
     */
    public class ContentListDetail {

        private int pageNo;
        private int pageSize;
        private int allCount;
        /**
         * Null if the reply has no data, since nothing here sets a default list.
         */
        private List<ContentListItem> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ContentListItem> getData() {
            return data;
        }
    }

    /**
     * Declared beside ContentListDetail rather than inside it, but still an inner class of
     * ContentListBean.
     */
    public class ContentListItem {

        private int columnType;
        private String columnName;
        private String creator;
        private String id;
        private String columnId;
        /**
         * An int here, not a boolean as in the collection beans, and read-only.
         */
        private int isCheck;
        private String createTime;
        private String title;
        private String link;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public int getColumnType() {
            return columnType;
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

        public int getIsCheck() {
            return isCheck;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
