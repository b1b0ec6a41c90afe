/*
 * Holds a reply whose result is a list of areas. Each area has a code, name, id, level, centre and
 * company count, on top of the fields shared through BaseResultBean. There are no setters, so
 * every value is only read back through the getters.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * 地图企业数量
 */

public class AreaCompanyCountBean extends BaseResultBean {

    private List<AreaCompanyCount> result;

    public List<AreaCompanyCount> getResult() {
        return result;
    }

    public class AreaCompanyCount {

        /**
         * This is a primitive int, so a missing value reads as 0, never null.
         */
        private int companyNums; // 企业数量
        private String areaCode;
        private String areaName;
        private String id;
        private int level; // 区域级别
        /**
         * Kept as one string; this class does not split it into coordinates.
         */
        private String center; // 区域中心点

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCompanyNums() {
            return companyNums;
        }

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getCenter() {
            return center;
        }
    }
}
