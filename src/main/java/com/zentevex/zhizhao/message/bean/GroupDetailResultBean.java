/*
 * Response whose result is a list of FriendListItemBean entries, the same item type
 * MyFriendsResultBean uses.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class GroupDetailResultBean extends BaseResultBean{

    private List<FriendListItemBean> result;

    public List<FriendListItemBean> getResult() {
        return result;
    }
}
