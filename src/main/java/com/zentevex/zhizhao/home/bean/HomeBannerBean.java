/*
 * Describes a response whose result wraps one list of banner entries. Each entry holds picture
 * name, source and URL strings, an order number, two int type codes, and pano, user and unit ids.
 * All of it is read-only.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class HomeBannerBean extends BaseResultBean {

    /**
     * Null until filled from outside, and the inner data list may be null as well, so check both
     * before iterating.
     */
    private HomeBannerResult result;

    public HomeBannerResult getResult() {
        return result;
    }

    public class HomeBannerResult {

        private List<HomeBannerDetailBean> data;

        public List<HomeBannerDetailBean> getData() {
            return data;
        }
    }

    public class HomeBannerDetailBean {

        private String createTime;
        private String creator;
        private String id;
        /**
         * Only stored. This class never sorts by it, so the list keeps whatever order it was
         * filled in.
         */
        private int orderNum;
        private String panoId;
        private String picName;
        private String picSrc;
        private String picUrl;
        /**
         * type and urlType are raw ints with no meaning defined in this class. Callers decide how
         * to interpret them.
         */
        private int type;
        private String userId;
        private String unitId;
        private int urlType;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPicName() {
            return picName;
        }

        public String getPicSrc() {
            return picSrc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getType() {
            return type;
        }

        public int getUrlType() {
            return urlType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
