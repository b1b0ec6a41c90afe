/*
 * Holds one page of article list entries. result carries allCount, pageNo, pageSize and a data
 * list of items with column, title, link, image URL and an int recommend value. The page wrapper
 * has the same four fields as MoreVrBean and the search groups.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class NewsListBean extends BaseResultBean {

    private NewsListDetailBean result;

    public NewsListDetailBean getResult() {
        return result;
    }

    public class NewsListDetailBean {

        /**
         * These ints read 0 when unset, so this bean alone can't tell a page with pageNo 0 from a
         * missing value.
         */
        private int allCount;
        /**
         * Null when unset. The getter returns the list itself, not a copy.
         */
        private List<NewsListItemBean> data;
        private int pageNo;
        private int pageSize;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<NewsListItemBean> getData() {
            return data;
        }
    }

    public class NewsListItemBean {

        private String columnId;
        private String columnName;
        private String createTime;
        private String id;
        private String imgUrl;
        /**
         * An int here, defaulting to 0 when unset, while HomeNews and NewsDetail keep it as a
         * String.
         */
        private int isRecommend;
        private String title;
        private String turnLink;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
