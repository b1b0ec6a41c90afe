/*
 * Response whose result is a list of groups, each with id, name, creator, creation time string and
 * an integer count. GroupBean implements Serializable so a group can be carried as an Intent or
 * Bundle extra.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.io.Serializable;
import java.util.List;

public class GroupResultBean extends BaseResultBean{

    private List<GroupBean> result;

    public List<GroupBean> getResult() {
        return result;
    }

    public class GroupBean implements Serializable{

        private String id;
        private String creator;
        private String createTime;
        private String name;
        private int count;

        public String getId() {
            return id;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
