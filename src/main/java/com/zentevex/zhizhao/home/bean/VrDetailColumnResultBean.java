/*
 * Wraps a result whose data list holds top-level columns, each with a children list of child
 * columns; both levels keep the same six fields plus a mutable isCheck flag. The inner class named
 * VrDetailColumnBean shadows the top-level VrDetailColumnBean of the same package, so inside this
 * file the simple name always means the inner one.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrDetailColumnResultBean extends BaseResultBean{

    private VrDetailColumnResult result;

    public VrDetailColumnResult getResult() {
        return result;
    }

    public  class VrDetailColumnResult {

        private List<VrDetailColumnBean> data;

        public List<VrDetailColumnBean> getData() {
            return data;
        }
    }

    public  class VrDetailColumnBean {
        /**
         * The only constructor sets just columnName and isCheck, leaving id, parentId, type,
         * isShow and children null and orderNum 0, and no no-argument constructor exists. Being a
         * non-static inner class, it must be called on an outer instance, as in outerBean.new
         * VrDetailColumnBean("name", true).
         */
        public VrDetailColumnBean(String columnName, boolean isCheck) {
            this.columnName = columnName;
            this.isCheck = isCheck;
        }

        private String id;
        private String parentId;
        private String type;
        private String columnName;
        private int orderNum;
        private String isShow;
        private boolean isCheck;
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
        private List<VrDetailColumnChildren> children;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getType() {
            return type;
        }

        public String getColumnName() {
            return columnName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getIsShow() {
            return isShow;
        }

        public List<VrDetailColumnChildren> getChildren() {
            return children;
        }


    }
    /**
     * Unlike VrDetailColumnBean it declares no constructor and has no children list, so the tree
     * stops at two levels.
     */
    public class VrDetailColumnChildren{
        private String id;
        private String parentId;
        private String type;
        private String columnName;
        private int orderNum;
        private String isShow;
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getType() {
            return type;
        }

        public String getColumnName() {
            return columnName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getIsShow() {
            return isShow;
        }
    }
}
