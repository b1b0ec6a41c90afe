/*
 * Response wrapper for a meeting-invitation record. result extends BaseServiceResultBean with a
 * release flag, title, target audience, method, location and content of the invitation, plus
 * release time, creation time and creator. Every value is a String, including the flag and the
 * times, so callers parse or compare them as text. Each getter and setter only reads or writes its
 * own field.
 */
package com.zentevex.zhizhao.service.newBean;

import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;

public class InviteMeetResultBean extends BaseResultBean{

    private InviteMeetResult result;

    public InviteMeetResult getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing InviteMeetResultBean.
     */
    public class InviteMeetResult extends BaseServiceResultBean {

        /**
         * 是否已发布
         */
        private String isRelease;

        /**
         * 标题
         */
        private String title;

        /**
         * 邀请会议对象
         */
        private String invitationObject;

        /**
         * 邀请会议方式
         */
        private String invitationWay;

        /**
         * 邀请会议地点
         */
        private String invitationLocation;

        /**
         * 邀请会议内容
         */
        private String invitationContent;

        /**
         * 发布时间
         */
        private String isReleaseTime;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 创建人
         */
        private String creator;

        /**
         * The release flag is text, not a boolean, so callers compare string values.
         */
        public String getIsRelease() {
            return isRelease;
        }

        public void setIsRelease(String isRelease) {
            this.isRelease = isRelease;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Audience, method, location and content are independent free strings; none is validated
         * or required.
         */
        public String getInvitationObject() {
            return invitationObject;
        }

        public void setInvitationObject(String invitationObject) {
            this.invitationObject = invitationObject;
        }

        public String getInvitationWay() {
            return invitationWay;
        }

        public void setInvitationWay(String invitationWay) {
            this.invitationWay = invitationWay;
        }

        public String getInvitationLocation() {
            return invitationLocation;
        }

        public void setInvitationLocation(String invitationLocation) {
            this.invitationLocation = invitationLocation;
        }

        public String getInvitationContent() {
            return invitationContent;
        }

        public void setInvitationContent(String invitationContent) {
            this.invitationContent = invitationContent;
        }

        /**
         * Release time is a raw string with no date parsing, and nothing orders it against
         * getCreateTime.
         */
        public String getIsReleaseTime() {
            return isReleaseTime;
        }

        public void setIsReleaseTime(String isReleaseTime) {
            this.isReleaseTime = isReleaseTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Creator is kept as text, exactly as received.
         */
        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }
    }

}
