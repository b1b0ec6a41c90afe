/*
 * Describes a paged list response for services. result wraps the page counters and a list of
 * ServiceDetail rows, which ServiceAdapter shows one per row. The fields have getters only and
 * nothing here assigns them, so each getter returns null or 0 until the object is filled from
 * outside.
 */
package com.zentevex.zhizhao.service.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class ServiceBean extends BaseResultBean {
    private Service result;
    public Service getResult() {
        return result;
    }
    public class Service {
        /**
         * None of these counters are checked here: nothing ensures data holds pageSize items or
         * that pageNo is in range.
         */
        private int allCount;
        private int pageNo;
        private int pageSize;
        private List<ServiceDetail> data;
        public int getAllCount() {
            return allCount;
        }
        public int getPageNo() {
            return pageNo;
        }
        public int getPageSize() {
            return pageSize;
        }
        public List<ServiceDetail> getData() {
            return data;
        }
    }
    /**
     * ServiceAdapter reads id, unitName, serviceHeadPhotoUrl, serviceType, updateTime and title;
     * createTime, creator and targetId are not read there.
     */
    public class ServiceDetail {
        private String createTime;
        private String creator;
        private String id;
        /**
         * An int code; ServiceAdapter turns it into a label for the row and sends it to the detail
         * screen as a String.
         */
        private int serviceType;
        private String updateTime;
        /**
         * A relative path; ServiceAdapter prefixes it with the stored base picture path, or shows
         * the logo when the path counts as empty.
         */
        private String serviceHeadPhotoUrl;
        private String title;
        private String targetId;
        private String unitName;
        public String getCreateTime() {
            return createTime;
        }
        public String getCreator() {
            return creator;
        }
        public String getId() {
            return id;
        }
        public int getServiceType() {
            return serviceType;
        }
        public String getUpdateTime() {
            return updateTime;
        }
        public String getServiceHeadPhotoUrl() {
            return serviceHeadPhotoUrl;
        }
        public String getTitle() {
            return title;
        }
        public String getTargetId() {
            return targetId;
        }
        public String getUnitName() {
            return unitName;
        }
    }
}
