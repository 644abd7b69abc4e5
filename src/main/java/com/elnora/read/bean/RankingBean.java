/*
 * Holds the parts of a ranking: left-side entries, a description, a list of cards and tab entries,
 * each stored by reference through plain accessors. It is Serializable without a fixed
 * serialVersionUID, so the runtime derives one from the class shape.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class RankingBean implements Serializable {

    private List<RankingLeftList> leftList;
    private String desc;
    private List<CardCommon> data;
    private List<RankingTab> tabList;

    public List<RankingLeftList> getLeftList() {
        return leftList;
    }

    public void setLeftList(List<RankingLeftList> leftList) {
        this.leftList = leftList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CardCommon> getData() {
        return data;
    }

    public void setData(List<CardCommon> data) {
        this.data = data;
    }

    public List<RankingTab> getTabList() {
        return tabList;
    }

    public void setTabList(List<RankingTab> tabList) {
        this.tabList = tabList;
    }
}
