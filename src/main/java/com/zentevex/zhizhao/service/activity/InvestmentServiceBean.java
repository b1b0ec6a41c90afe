/*
 * Result bean for an investment service with no members of its own; everything comes from
 * BaseResultBean.
 */
package com.zentevex.zhizhao.service.activity;

import com.zentevex.zhizhao.base.BaseResultBean;

public class InvestmentServiceBean extends BaseResultBean{
}
