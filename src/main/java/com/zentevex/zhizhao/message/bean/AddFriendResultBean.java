/*
 * Holds a response that lists users as AddFriendBean entries, on top of whatever BaseResultBean
 * carries. Each entry gives an id, a name and a head photo url, and is read only through getters.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

/**
 * @desc：最近浏览过的用户（添加好友页面）
 */
public class AddFriendResultBean extends BaseResultBean {

    private List<AddFriendBean> result;

    public List<AddFriendBean> getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AddFriendResultBean.
     */
    public class AddFriendBean {

        private String userId;
        private String userName;
        private String headPhotoUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }
    }
}
