/*
 * Holds a two-level tree of VR columns. Each top-level column has its own fields and a children
 * list of SecondColumn entries. VrColumnPopAdapter shows the SecondColumn entries and reads their
 * id and columnName.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * contentList's vr column
 */

public class ContentListVrColumnBean extends BaseResultBean {

    private List<ContentListVrColumn> result;

    public List<ContentListVrColumn> getResult() {
        return result;
    }

    /**
     * columnName is the only field with a setter. Every other value is read-only once the object
     * exists.
     */
    public class ContentListVrColumn {

        private int                     type;
        /**
         * Stays null unless filled, so getChildren can return null for a column without children.
         */
        private List<SecondColumn>      children;
        private String                  columnName;
        /**
         * A String, not a number type, so callers must convert it themselves if they need to
         * count.
         */
        private String                  contentNumber;
        private String                  id;
        private int                     position;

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

        public List<SecondColumn> getChildren() {
            return children;
        }
    }

    /**
     * Has the same fields as ContentListVrColumn except children, which keeps the tree two levels
     * deep.
     */
    public class SecondColumn {

        private int                     type;
        private String                  columnName;
        private String                  contentNumber;
        private String                  id;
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
    }
}
