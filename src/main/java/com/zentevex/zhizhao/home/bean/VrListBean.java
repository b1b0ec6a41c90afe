/*
 * Wraps a result holding three int counters and a data list of items; each item holds ten String
 * fields and one int type, and no class here has a setter, so values can only be read through
 * getters.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class VrListBean extends BaseResultBean{

    private VrList result;

    public VrList getResult() {
        return result;
    }

    /**
     * Non-static inner class, so an instance cannot exist without an enclosing VrListBean.
     */
    public class VrList {

        private int allCount;
        private int pageSize;
        private int pageNo;
        /**
         * Returned as-is by getData, so a caller that sorts or filters that list changes this
         * bean's contents.
         */
        private List<VrListitemBean> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<VrListitemBean> getData() {
            return data;
        }

    }

    public class VrListitemBean {

        private String unitUrl;
        private String coverUrl;
        private String userId;
        private String unitName;
        /**
         * The only int field of the item; it reads 0 when never assigned, which cannot be told
         * apart from a real value of 0.
         */
        private int type;
        private String unitDesc;
        private String unitId;
        private String panoId;
        private String panoName;
        private String panoCoverUrl;
        private String tradeName;

        public String getUserId() {
            return userId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getUnitUrl() {
            return unitUrl;
        }

        public int getType() {
            return type;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getPanoCoverUrl() {
            return panoCoverUrl;
        }

        public String getTradeName() {
            return tradeName;
        }

    }
}
