/*
 * Holds a reply listing trades, each with an id, a trade code and name, a parent code and a
 * selection flag. The flag is the only value that can be changed after creation.
 */
package com.zentevex.zhizhao.my.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

//客户地图-品类行业
public class CustomerMapProductTradeBean extends BaseResultBean {

    private List<CustomerMapProductTrade> result;


    public List<CustomerMapProductTrade> getResult() {
        return result;
    }

    public class CustomerMapProductTrade {

        private String id;
        /**
         * Starts false for each item and changes only through setCheck.
         */
        private boolean isCheck;
        private String parentCode;
        private String tradeCode;
        /**
         * Read-only like the other text fields; nothing in this class checks them for null.
         */
        private String tradeName;

        public String getId() {
            return id;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeName() {
            return tradeName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
