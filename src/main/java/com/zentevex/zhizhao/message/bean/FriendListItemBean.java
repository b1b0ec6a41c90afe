/*
 * Describes one friend row shared by several list responses, holding ids, name, avatar and group
 * data; the check flag is the only field with a setter.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.utils.PinYinUtils;

public class FriendListItemBean implements Comparable<FriendListItemBean>{

    private String id;
    private String headPhotoUrl;

    private String friendId;
    private String userName;
    private String groupId;

    //新建讨论组时，好友列表
    private boolean isCheck;


    //筛选好友界面，分组名称
    private String groupName;

    public String getId() {
        return id;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Orders entries by the pinyin strings PinYinUtils returns for both user names, compared with
     * String.compareTo, so sorting a list puts friends in alphabetical pinyin order.
     */
    @Override
    public int compareTo(FriendListItemBean friendListItemBean) {
        return PinYinUtils.getPinYin(userName).compareTo(PinYinUtils.getPinYin(friendListItemBean.getUserName()));
    }
}
