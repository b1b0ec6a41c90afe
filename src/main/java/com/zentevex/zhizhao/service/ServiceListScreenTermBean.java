/*
 * Holds one group of filter terms: a display name, a flag string, whether to show all entries, and
 * a list of entries whose element type the caller chooses. The constructor sets all four values,
 * and each one has a plain getter and setter.
 */
package com.zentevex.zhizhao.service;

import java.util.List;

public class ServiceListScreenTermBean<T> {

    private boolean showAll; //是否显示全部

    private String flag;

    private String termName;

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getOtherTerm.
     */
    private List<T> otherTerm;

    public ServiceListScreenTermBean(boolean showAll, String flag, String termName, List<T> otherTerm) {
        this.showAll = showAll;
        this.flag = flag;
        this.termName = termName;
        this.otherTerm = otherTerm;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public List<T> getOtherTerm() {
        return otherTerm;
    }

    public void setOtherTerm(List<T> otherTerm) {
        this.otherTerm = otherTerm;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
