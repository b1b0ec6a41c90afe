/*
 * Holds one page of pano entries. result carries allCount, pageNo, pageSize and a data list of
 * items, each with a cover URL, pano id and name, int type, unit id and user id.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class MoreVrBean extends BaseResultBean {

    private MoreVrBeanDetail result;

    public MoreVrBeanDetail getResult() {
        return result;
    }

    public class MoreVrBeanDetail {

        /**
         * The paging numbers are only stored. Nothing here checks that data.size() agrees with
         * pageSize, and all three read 0 when unset.
         */
        private int allCount;
        /**
         * Null when unset, so check it before iterating.
         */
        private List<MoreVrItem> data;
        private int pageNo;
        private int pageSize;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<MoreVrItem> getData() {
            return data;
        }
    }

    public class MoreVrItem {

        private String coverUrl;
        private String panoId;
        private String panoName;
        private int type;
        private String unitId;
        private String userId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPanoId() {
            return panoId;
        }

        public String getPanoName() {
            return panoName;
        }

        public String getUserId() {
            return userId;
        }

        public int getType() {
            return type;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
