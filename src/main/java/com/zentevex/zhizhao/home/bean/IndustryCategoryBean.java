/*
 * Wraps a response whose result is a flat list of trade entries, each with a code, parent code,
 * name, id and hasChild flag. It has the same fields as HomeBean.HomeTrade minus the selection
 * flag, and all are read-only.
 */
package com.zentevex.zhizhao.home.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class IndustryCategoryBean extends BaseResultBean {

    /**
     * Null until filled from outside. The getter returns the list itself.
     */
    private List<IndustryBean> result;

    public List<IndustryBean> getResult() {
        return result;
    }

    public class IndustryBean {

        private boolean hasChild;
        private String id;
        private String parentCode;
        private String tradeCode;
        private String tradeName;

        public String getParentCode() {
            return parentCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getId() {
            return id;
        }

        public boolean isHasChild() {
            return hasChild;
        }
    }
}
