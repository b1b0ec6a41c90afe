/*
 * Holds a single-article response. result is one NewsDetail with sixteen String fields covering
 * ids, column, area, body content, creator, flags, abstract, keyword, source, title and link.
 * Every field is read-only here and null until filled from outside.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

public class NewsDetailBean extends BaseResultBean {

    /**
     * Null until filled from outside, so getResult can return null.
     */
    private NewsDetail result;

    public NewsDetail getResult() {
        return result;
    }

    public class NewsDetail {

        private String areaId;
        private String columnId;
        private String columnName;
        private String content;
        private String createTime;
        private String creator;
        private String creatorName;
        private String id;
        /**
         * Unlike the boolean isCheck selection flags in the other beans, this isCheck is a String
         * with only a getter. It holds response data, not local selection state.
         */
        private String isCheck;
        /**
         * A String here but an int in NewsListItemBean, so comparing the two needs a conversion.
         */
        private String isRecommend;
        private String newsAbstract;
        private String newsKeyword;
        private String source;
        private String title;
        private String turnLink;
        private String wholeArea;

        public String getAreaId() {
            return areaId;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getId() {
            return id;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getNewsAbstract() {
            return newsAbstract;
        }

        public String getNewsKeyword() {
            return newsKeyword;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }

        public String getWholeArea() {
            return wholeArea;
        }
    }
}
