/*
 * Wraps a response whose result holds two lists, products and trades, each entry carrying just a
 * name string. The classes offer getters only, so the lists are exactly as the response gave them
 * and nothing here fills, sorts or checks them.
 */
package com.zentevex.zhizhao.message.bean;

import com.zentevex.zhizhao.base.BaseResultBean;

import java.util.List;

public class CompanyProductTradeResultBean extends BaseResultBean{

    private CompanyProductTradeBean result;

    public class CompanyProductTradeBean {
        private List<ProductBean> productList;
        private List<TradeBean> tradeList;

        public List<ProductBean> getProductList() {
            return productList;
        }

        public List<TradeBean> getTradeList() {
            return tradeList;
        }
    }

    public class TradeBean {

        private String tradeName;

        public String getTradeName() {
            return tradeName;
        }
    }

    public class ProductBean {

        private String productName;

        public String getProductName() {
            return productName;
        }
    }

    public CompanyProductTradeBean getResult() {
        return result;
    }
}
