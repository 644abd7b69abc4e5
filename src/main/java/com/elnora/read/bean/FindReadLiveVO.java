/*
 * Pairs a tab type code with one CoReadGroupBean, both passed to the only constructor, so no
 * instance can be built without arguments; the setters can replace either value later.
 */
package com.elnora.read.bean;

public class FindReadLiveVO {
    private int tabType;
    private CoReadGroupBean coReadGroupBeans;

    public FindReadLiveVO(int tabType,CoReadGroupBean coReadGroupBeans){
        this.tabType = tabType;
        this.coReadGroupBeans = coReadGroupBeans;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public CoReadGroupBean getCoReadGroupBeans() {
        return coReadGroupBeans;
    }

    public void setCoReadGroupBeans(CoReadGroupBean coReadGroupBeans) {
        this.coReadGroupBeans = coReadGroupBeans;
    }
}
