/*
 * Holds two lists side by side: list, of TeamSquareRightBean, and tagList, of TeamSquareLeftBean.
 * Neither is derived from the other, and both stay null until set.
 */
package com.elnora.read.bean;

import java.util.List;

public class TeamSquareBean {
    private List<TeamSquareRightBean> list;
    private List<TeamSquareLeftBean> tagList;

    public List<TeamSquareLeftBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TeamSquareLeftBean> tagList) {
        this.tagList = tagList;
    }

    public List<TeamSquareRightBean> getList() {
        return list;
    }

    public void setList(List<TeamSquareRightBean> list) {
        this.list = list;
    }

}
