/*
 * Holds a VR column tree wrapped in a result that also carries a total count. Its shape matches
 * ContentListVrColumnBean, but it declares its own SecondColumn type. That type is distinct from
 * ContentListVrColumnBean.SecondColumn, so its lists cannot be passed to VrColumnPopAdapter.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrColumnBean extends BaseResultBean {

    private VrColumnDetailBean result;

    public VrColumnDetailBean getResult() {
        return result;
    }


    public class VrColumnDetailBean {

        /**
         * A primitive int, so a missing count reads as 0. The paging fields kept by the other list
         * beans are absent here.
         */
        private int allCount;
        /**
         * Null unless filled, so callers must check before iterating.
         */
        private List<VrColumnDetail> data;

        public int getAllCount() {
            return allCount;
        }

        public List<VrColumnDetail> getData() {
            return data;
        }
    }

    public class VrColumnDetail {

        private int type;
        /**
         * Null unless filled, so getChildren can return null.
         */
        private List<SecondColumn> children;
        private String columnName;
        private String contentNumber;
        private String id;
        private int position;

        /**
         * columnName is the only field with a setter. Every other value is read-only.
         */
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
     * Has the same fields as VrColumnDetail except children, so the tree is two levels deep.
     */
    public class SecondColumn {

        private int type;
        private String columnName;
        private String contentNumber;
        private String id;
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
