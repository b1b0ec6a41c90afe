/*
 * Models a combined search response. result is one SearchResult holding three independent paged
 * groups: companies, services and articles. Each group has the same wrapper shape (allCount,
 * pageNo, pageSize and a data list) but its own item type, so code handling a group must use the
 * matching item class. All classes are non-static inner classes of SearchResultBean and are
 * read-only. Any group or list may be null when absent.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class SearchResultBean extends BaseResultBean {

    /**
     * Null until filled from outside, so getResult can return null.
     */
    private SearchResult result;

    public SearchResult getResult() {
        return result;
    }

    public class SearchResult {

        /**
         * Each group is filled independently, so one may be null while the others hold data. Check
         * each group before reading its paging fields.
         */
        private SearchCompany governmentCompanyVo;
        private SearchService housekeeperBasicVo;
        private SearchArticle newsVo;

        public SearchCompany getGovernmentCompanyVo() {
            return governmentCompanyVo;
        }

        public SearchService getHousekeeperBasicVo() {
            return housekeeperBasicVo;
        }

        public SearchArticle getNewsVo() {
            return newsVo;
        }
    }

    /**
     * The three paging wrappers repeat the same four fields without a shared type, so a change to
     * one does not carry over to the others.
     */
    public class SearchCompany {

        /**
         * These read 0 when unset. Nothing here relates allCount to the size of data.
         */
        private int allCount;
        private List<SearchCompanyItem> data;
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

        public List<SearchCompanyItem> getData() {
            return data;
        }
    }

    public class SearchCompanyItem {

        private String coverUrl;
        /**
         * Items carry two image URLs, coverUrl and panoCoverUrl. This class gives no fallback from
         * one to the other, so a caller needing one must null-check it itself.
         */
        private String panoCoverUrl;
        private String panoId;
        private String panoName;
        private int type;
        private String unitDesc;
        private String unitId;
        private String unitName;
        private String userId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPanoCoverUrl() {
            return panoCoverUrl;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPanoName() {
            return panoName;
        }

        public int getType() {
            return type;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUnitDesc() {
            return unitDesc;
        }
    }

    public class SearchService {

        private int allCount;
        private List<SearchServiceItem> data;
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

        public List<SearchServiceItem> getData() {
            return data;
        }
    }

    public class SearchServiceItem {

        /**
         * auditStatus, isRelease and type are raw ints with no constants or checks here. Their
         * meaning is set by the code that reads them.
         */
        private int auditStatus;
        private int browseNum;
        private String creator;
        private String description;
        private String id;
        private int isRelease;
        private String publisher;
        private String publisherName;
        private String title;
        private int type;
        /**
         * Kept as a String, not a date type, so any ordering or comparison by time needs parsing
         * first.
         */
        private String updateTime;

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public int getIsRelease() {
            return isRelease;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    public class SearchArticle {

        private int allCount;
        private List<SearchArticleItem> data;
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

        public List<SearchArticleItem> getData() {
            return data;
        }
    }

    /**
     * Article items here lack the columnName and isRecommend fields of NewsListItemBean, so the
     * two item types are not interchangeable.
     */
    public class SearchArticleItem {

        private String columnId;
        private String content;
        private String createTime;
        private String id;
        private String imgUrl;
        private String source;
        private String title;
        private String turnLink;

        public String getColumnId() {
            return columnId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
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

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
