/*
 * One page of a channel listing: the total count, the content cards, the second-level category
 * tabs and the first-level category name.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 描述: 女生频道列表bean
 */
public class BookListVo {
    /**
     * Set separately from contentList; nothing here keeps it equal to the list's size.
     */
    private int total;
    /**
     * Null until set, and kept by reference, so changes to the caller's list show here.
     */
    private List<CardCommon> contentList;
    private List<TabSecondBean> secondClassifyList;
    private String firstClassifyName;

    public List<TabSecondBean> getSecondClassifyList() {
        return secondClassifyList;
    }

    public void setSecondClassifyList(List<TabSecondBean> secondClassifyList) {
        this.secondClassifyList = secondClassifyList;
    }

    public List<CardCommon> getContentList() {
        return contentList;
    }

    public void setContentList(List<CardCommon> contentList) {
        this.contentList = contentList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getFirstClassifyName() {
        return firstClassifyName;
    }

    public void setFirstClassifyName(String firstClassifyName) {
        this.firstClassifyName = firstClassifyName;
    }
}
