/*
 * Describes a two-level column tree: the result holds two lists, up and down, of first-level
 * columns, and each of those holds a list of second-level columns. Both levels carry the same
 * name, id, three int fields and a boolean isCheck. In both column classes isCheck is the only
 * field with a setter, so it is the only one callers can change after construction.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrDetailColumnBean extends BaseResultBean{

    /**
     * Stays null until something assigns it; there is no setter, so getResult returns null on a
     * bean built with the default constructor.
     */
    private VrDetailColumnResult result;

    public VrDetailColumnResult getResult() {
        return result;
    }

    public  class VrDetailColumnResult {
        private List<VrDetailFirstColumn> up;
        private List<VrDetailFirstColumn> down;

        public List<VrDetailFirstColumn> getUp() {
            return up;
        }

        public List<VrDetailFirstColumn> getDown() {
            return down;
        }
    }

    public class VrDetailFirstColumn{
        private String columnName;
        private String id;
        /**
         * These int fields read 0 when never assigned, so a 0 cannot be told apart from a missing
         * value.
         */
        private int contentNumber;
        private int type;
        private int position;
        private boolean isCheck;

        public int getContentNumber() {
            return contentNumber;
        }

        public String getColumnName() {
            return columnName;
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
        /**
         * Declared after the getters but still a field of the first-level column; getChildren
         * returns this list itself, not a copy.
         */
        private List<VrDetailSecondColumn> children;
        public boolean isCheck() {
            return isCheck;
        }
        public List<VrDetailSecondColumn> getChildren() {
            return children;
        }
        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    public class VrDetailSecondColumn{
        private String columnName;
        private String id;
        private int contentNumber;
        private int type;
        private int position;
        private boolean isCheck;

        public int getContentNumber() {
            return contentNumber;
        }

        public String getColumnName() {
            return columnName;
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
