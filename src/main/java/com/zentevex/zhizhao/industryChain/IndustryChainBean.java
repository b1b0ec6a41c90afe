/*
 * Carries one industry chain's name and its three stage lists of product names.
 * IndustryChainAdapter shows the name on its middle row and gives each list to the row of its
 * stage. Fields are set only in the constructor and returned as the same references.
 */
package com.zentevex.zhizhao.industryChain;

import java.util.List;

/**
 * 产业链上中下游实体类
 */
public class IndustryChainBean {
    /**
     * 产业链名称
     */
    private String industryChainName;
    /**
     * 第一层：上游
     */
    private List<String> upStream;
    /**
     * 第二层：中游
     */
    private List<String> centerStream;
    /**
     * 第三层：下游
     */
    private List<String> downStream;

    /**
     * Lists are stored as passed in, so later changes by the caller are seen by the adapters.
     */
    public IndustryChainBean(String industryChainName, List<String> upStream, List<String> centerStream, List<String> downStream) {
        this.industryChainName = industryChainName;
        this.upStream = upStream;
        this.centerStream = centerStream;
        this.downStream = downStream;
    }

    public String getIndustryChainName() {
        return industryChainName;
    }

    public List<String> getUpStream() {
        return upStream;
    }

    public List<String> getCenterStream() {
        return centerStream;
    }

    public List<String> getDownStream() {
        return downStream;
    }
}
