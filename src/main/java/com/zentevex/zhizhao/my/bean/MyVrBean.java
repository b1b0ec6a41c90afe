/*
 * Holds one VR record rather than a list: the unit and panorama ids, name, cover URL, description
 * and an int type, all read-only.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

/**
 * 我的VR
 */

public class MyVrBean extends BaseResultBean {

    private MyVrDetail result;

    public MyVrDetail getResult() {
        return result;
    }

    public class MyVrDetail {

        private String unitId;
        private String panoName;
        private String coverUrl;
        private String description;
        private String id;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int type;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getUnitId() {
            return unitId;
        }

        public int getType() {
            return type;
        }
    }
}
