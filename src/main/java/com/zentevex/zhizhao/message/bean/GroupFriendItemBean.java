/*
 * Pairs a friend relation id with a group id. Both are set by the constructor, and no getter
 * exposes them.
 */
package com.zentevex.zhizhao.message.bean;

/**
 * @desc：添加/编辑分组时提交的分组成员（friendsVos 的一项）
 */
public class GroupFriendItemBean {

    private String id;//好友关系id
    private String groupId;//分组id

    public GroupFriendItemBean(String id, String groupId) {
        this.id = id;
        this.groupId = groupId;
    }
}
