/*
 * Holds a response whose single result object describes an app release: an int app type, an int
 * force-update value, a download URL, file name, version string, update text, id, creator and
 * creation time. Every field is read-only and exposed only through a getter.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

public class AppNewVersionBean extends BaseResultBean {

    /**
     * Never assigned in this class, so it stays null unless filled from outside, for example by
     * reflection. Callers of getResult must handle null.
     */
    private AppNewVersion result;

    public AppNewVersion getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * AppNewVersionBean and can't be created without one.
     */
    public class AppNewVersion {

        private int appType;
        private String createTime;
        private String creator;
        private String downloadUrl;
        private String fileName;
        private int forceUpdate;
        private String id;
        private String updateContent;
        private String versionNum;

        public int getAppType() {
            return appType;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

}
