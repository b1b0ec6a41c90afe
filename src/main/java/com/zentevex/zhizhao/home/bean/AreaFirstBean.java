/*
 * Wraps a response whose result is a flat list of area entries. Each entry has a name, id, parent
 * id, int level and isDirectly values, a level string, an area code and a mutable selection flag.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class AreaFirstBean extends BaseResultBean {

    /**
     * Null until filled from outside. The getter returns the list itself, so edits made through it
     * change this bean.
     */
    private List<AreaFirstItem> result;

    public List<AreaFirstItem> getResult() {
        return result;
    }

    public class AreaFirstItem {

        private String areaName;
        private String createTime;
        private String id;
        /**
         * isDirectly and level are ints here, while AreaSecondBean and AreaThirdItem store them as
         * Strings.
         */
        private int isDirectly;
        private int level;
        private String levelStr;
        private String parentId;
        /**
         * The only mutable field. It starts false and is changed through setCheck, so selection
         * state lives on the item object itself.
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

        public int getIsDirectly() {
            return isDirectly;
        }

        public int getLevel() {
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
