/*
 * Holds the paged result of a user search for adding friends: result carries a total count, page
 * number, page size and the list of matching users, each with id, name and avatar path. The
 * classes have getters only, so nothing here sets or checks the values; they are exactly as the
 * object was built.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class AddFriendSearchResultBean extends BaseResultBean{

    private AddFriendSearchResult result;

    public class AddFriendSearchResult {

        private int allCount;
        private int pageNo;
        private int pageSize;
        private List<AddFriendSearchItem> data;

        public int getAllCount() {
            return allCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<AddFriendSearchItem> getData() {
            return data;
        }
    }

    public class AddFriendSearchItem {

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

    public AddFriendSearchResult getResult() {
        return result;
    }
}
