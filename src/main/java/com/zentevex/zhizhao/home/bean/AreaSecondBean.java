/*
 * Models a three-level area tree inside a response. result is one AreaSecond node whose childAreas
 * list holds AreaSecondItem entries, and each of those carries its own childAreas list of
 * AreaThirdItem leaves. Each level links to its parent only through a parentId string, never
 * through an object reference. The second and third levels carry a mutable isCheck flag and an
 * areaCode. AreaSecond also carries two extra strings, merchantsWebSite and operationCenter.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class AreaSecondBean extends BaseResultBean {

    /**
     * Null until filled from outside, so getResult can return null.
     */
    private AreaSecond result;

    public AreaSecond getResult() {
        return result;
    }

    public class AreaSecond {

        private String areaName;
        /**
         * Null when unset, so walking the tree needs a null check at each level before iterating.
         */
        private List<AreaSecondItem> childAreas;
        private String createTime;
        private String id;
        /**
         * level is a String at every level of this tree, while AreaFirstItem stores it as an int.
         */
        private String level;
        private String levelStr;
        private String merchantsWebSite;
        private String operationCenter;
        private String parentId;

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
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

        public List<AreaSecondItem> getChildAreas() {
            return childAreas;
        }

        public String getMerchantsWebSite() {
            return merchantsWebSite;
        }

        public String getOperationCenter() {
            return operationCenter;
        }
    }

    /**
     * Declared beside AreaSecond rather than inside it, so an instance needs only an enclosing
     * AreaSecondBean. The tree's nesting comes from the childAreas list fields, not from class
     * nesting.
     */
    public class AreaSecondItem {

        private String areaName;
        private String createTime;
        private String id;
        private String level;
        private String levelStr;
        private String parentId;
        private List<AreaThirdItem> childAreas;
        /**
         * Starts false until setCheck is called. It is independent of the children's flags,
         * because nothing here passes a change down or up the tree.
         */
        private boolean isCheck;
        private String areaCode;

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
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

        public List<AreaThirdItem> getChildAreas() {
            return childAreas;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }

    /**
     * Leaf level: it has no childAreas list, and isDirectly is a String here.
     */
    public class AreaThirdItem {

        private String areaName;
        private String createTime;
        private String id;
        private String isDirectly;
        private String level;
        private String levelStr;
        private String parentId;
        private boolean isCheck;
        private String areaCode;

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

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }
}
