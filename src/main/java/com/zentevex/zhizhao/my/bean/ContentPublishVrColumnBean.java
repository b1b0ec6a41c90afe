/*
 * Holds the same two-level VR column tree as ContentListVrColumnBean, with the types renamed. In
 * addition, every second-level column carries a check flag that can be read and changed. Only the
 * top-level name and that flag have setters.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class ContentPublishVrColumnBean extends BaseResultBean {

    private List<ContentPublishVrColumn> result;

    public List<ContentPublishVrColumn> getResult() {
        return result;
    }

    public class ContentPublishVrColumn {

        private int                        type;
        /**
         * Null unless filled, so getChildren can return null.
         */
        private List<SecondLevelColumn>    children;
        private String                     columnName;
        private String                     contentNumber;
        private String                     id;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int position;

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getContentNumber() {
            return contentNumber;
        }

        public String getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }

        public List<SecondLevelColumn> getChildren() {
            return children;
        }
    }

    /**
     * Unlike the top level, each second-level entry has a selection flag, which starts false.
     */
    public class SecondLevelColumn {

        private int                        type;
        private String                     columnName;
        private String                     contentNumber;
        private String                     id;
        /**
         * Package-private, unlike the private fields around it, so code in this package can change
         * it without calling setCheck.
         */
        boolean isCheck = false;
        private int position;

        public String getColumnName() {
            return columnName;
        }

        public String getContentNumber() {
            return contentNumber;
        }

        public String getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public int getType() {
            return type;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

}
