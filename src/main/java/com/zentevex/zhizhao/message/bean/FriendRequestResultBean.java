/*
 * Carries a list of friend requests. Each request pairs its own id with the requester's id, name
 * and photo url, its current status and the message sent with it. Only getters are exposed.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * @desc：好友申请列表
 */
public class FriendRequestResultBean extends BaseResultBean {

    private List<FriendRequestBean> result;

    public List<FriendRequestBean> getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing FriendRequestResultBean.
     */
    public class FriendRequestBean {

        private String id;//申请id
        private String userId;//申请人id
        private String userName;
        private String headPhotoUrl;
        private String status;//checking 待处理，agree 已同意，disagree 已拒绝
        private String appointmentInfo;//验证信息

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        /**
         * Returns the raw status string unchanged, so callers compare it against the values noted
         * on the field.
         */
        public String getStatus() {
            return status;
        }

        public String getAppointmentInfo() {
            return appointmentInfo;
        }
    }
}
