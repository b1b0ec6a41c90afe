/*
 * Holds one page of column content entries. result carries allCount, pageNo, pageSize and a data
 * list of items holding column id, content, cover and image URLs, a link, a title and a second
 * title field. It follows the same page-wrapper shape as the other list beans here and is
 * read-only.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrColumnContentTitleBean extends BaseResultBean {

    private VrColumnContentTitleResult result;

    public VrColumnContentTitleResult getResult() {
        return result;
    }

    public class VrColumnContentTitleResult {

        /**
         * The paging ints default to 0 and the data list to null when unset. The getter returns
         * the list itself.
         */
        private int allCount;
        private List<VrColumnContentTitle> data;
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

        public List<VrColumnContentTitle> getData() {
            return data;
        }
    }

    public class VrColumnContentTitle {

        private String columnId;
        private String content;
        /**
         * Items carry both coverUrl and imgUrl, and nothing here chooses between them.
         */
        private String coverUrl;
        private String createTime;
        private String creator;
        private String id;
        private String imgUrl;
        /**
         * Named link where the news beans use turnLink, so code shared across item types must call
         * the right getter.
         */
        private String link;
        private String title;
        private String titleProfessor;

        public String getColumnId() {
            return columnId;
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

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleProfessor() {
            return titleProfessor;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
