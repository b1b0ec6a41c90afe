/*
 * Carries a response whose result is one HomeDetail grouping six sections: areas, headlines, news,
 * panos, trades, and a ResourceMap holding a single image head URL string. Every section type is a
 * non-static inner class of HomeBean and implements Serializable. Only HomeArea and HomeTrade hold
 * mutable state, an isCheck flag changed through setCheck. All other fields are read through
 * getters and keep Java defaults (null, 0, false) until filled from outside.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.io.Serializable;
import java.util.List;

public class HomeBean extends BaseResultBean {

    /**
     * Null until filled from outside, so getResult can return null.
     */
    private HomeDetail result;

    public HomeDetail getResult() {
        return result;
    }

    /**
     * Because this is a non-static inner class, serializing a HomeDetail also writes its hidden
     * reference to the enclosing HomeBean. That outer object must therefore be serializable too,
     * or writing throws NotSerializableException. The same holds for every inner class below.
     */
    public class HomeDetail implements Serializable{

        /**
         * Any section list is null when it was never filled, so check before iterating. The
         * getters return the lists themselves, not copies.
         */
        private List<HomeArea> areaVo;
        private List<HomeTodayNews> headlinesVo;
        private List<HomeNews> newsVo;
        private List<HomeHotVr> panoVo;
        private ResourceMap resourceMap;
        private List<HomeTrade> tradeVo;

        public List<HomeArea> getAreaVo() {
            return areaVo;
        }

        public List<HomeNews> getNewsVo() {
            return newsVo;
        }

        public List<HomeTrade> getTradeVo() {
            return tradeVo;
        }

        public List<HomeHotVr> getPanoVo() {
            return panoVo;
        }

        public ResourceMap getResourceMap() {
            return resourceMap;
        }

        public List<HomeTodayNews> getHeadlinesVo() {
            return headlinesVo;
        }
    }

    public class HomeTodayNews implements Serializable{

        private String content;
        private String createTime;
        private String creator;
        private String id;
        private String imgUrl;
        /**
         * order is kept as a String, so sorting by it compares text: "10" sorts before "9".
         */
        private String order;
        private String source;
        private String summary;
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

        public String getOrder() {
            return order;
        }

        public String getSource() {
            return source;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }
    }

    public class HomeArea implements Serializable {

        private String areaName;
        private String createTime;
        private String id;
        /**
         * isDirectly and level are Strings here, matching AreaThirdItem rather than the int fields
         * of AreaFirstItem.
         */
        private String isDirectly;
        private String level;
        private String levelStr;
        private String parentId;
        /**
         * Starts false. setCheck changes this shared object, so every holder of the same HomeArea
         * sees the change.
         */
        private boolean isCheck;
        private String areaCode;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsDirectly() {
            return isDirectly;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelStr() {
            return levelStr;
        }

        public String getParentId() {
            return parentId;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }

    public class HomeNews implements Serializable{

        private String columnId;
        private String columnName;
        private String createTime;
        private String id;
        /**
         * isRecommend is a String here but an int in NewsListItemBean, so comparing the two needs
         * a conversion.
         */
        private String isRecommend;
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

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getTitle() {
            return title;
        }

        public String getTurnLink() {
            return turnLink;
        }
    }

    public class HomeTrade implements Serializable{

        /**
         * Read through isHasChild, the getter name formed from the boolean property hasChild.
         */
        private boolean hasChild;
        private String id;
        private String parentCode;
        private String tradeCode;
        private String tradeName;

        /**
         * Local selection flag that starts false. It is the only field of a trade entry that can
         * change after filling.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isHasChild() {
            return hasChild;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getId() {
            return id;
        }
    }

    public class HomeHotVr implements Serializable{

        private String coverUrl;
        private String panoId;
        private String panoName;
        private String tagName;
        private int type;
        private String userId;
        private String unitId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getTagName() {
            return tagName;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getUnitId() {
            return unitId;
        }
    }

    public class ResourceMap implements Serializable{

        /**
         * Unlike every other field here, this name starts with an upper-case letter. getImgHeadUrl
         * returns it, and any code matching fields by name must use that exact spelling.
         */
        private String ImgHeadUrl;

        public String getImgHeadUrl() {
            return ImgHeadUrl;
        }
    }
}
