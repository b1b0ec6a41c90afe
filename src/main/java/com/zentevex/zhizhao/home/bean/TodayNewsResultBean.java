/*
 * Wraps a response whose result is a flat, unpaged list of article entries with content, creator,
 * image URL, source, title and link strings. It matches HomeBean.HomeTodayNews without the order
 * and summary fields.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class TodayNewsResultBean extends BaseResultBean {

    /**
     * Null until filled from outside. With no paging wrapper, the whole list arrives at once.
     */
    private List<TodayNewsBean> result;

    public List<TodayNewsBean> getResult() {
        return result;
    }

    public class TodayNewsBean {

        private String content;
        private String createTime;
        private String creator;
        private String id;
        private String imgUrl;
        private String source;
        private String title;
        private String turnLink;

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

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }
    }
}
