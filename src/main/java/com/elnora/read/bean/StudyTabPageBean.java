/*
 * Groups the data for one page: an onlyId and onlyType pair, a StudyCard list, a noDataButtonText
 * string and three StudyRecommendBean lists. Every member is a plain field behind a getter and
 * setter, so any list may be null until set. The three line lists are independent of each other
 * and of list.
 */
package com.elnora.read.bean;

import java.util.List;

public class StudyTabPageBean {
    private int onlyId;
    private int onlyType;
    private List<StudyCard> list;
    /**
     * Stored apart from list and never derived from it, so a null or empty list leaves this text
     * as whatever was last set.
     */
    private String noDataButtonText;
    private List<StudyRecommendBean> firstLineList;
    /**
     * secondLineList shares its element type with firstLineList and thirdLineList, but each is its
     * own reference, and setting one leaves the other two untouched.
     */
    private List<StudyRecommendBean> secondLineList;
    private List<StudyRecommendBean> thirdLineList;

    public List<StudyCard> getList() {
        return list;
    }

    public void setList(List<StudyCard> list) {
        this.list = list;
    }

    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getOnlyType() {
        return onlyType;
    }

    public void setOnlyType(int onlyType) {
        this.onlyType = onlyType;
    }

    public List<StudyRecommendBean> getFirstLineList() {
        return firstLineList;
    }

    public void setFirstLineList(List<StudyRecommendBean> firstLineList) {
        this.firstLineList = firstLineList;
    }

    public List<StudyRecommendBean> getSecondLineList() {
        return secondLineList;
    }

    public void setSecondLineList(List<StudyRecommendBean> secondLineList) {
        this.secondLineList = secondLineList;
    }

    public List<StudyRecommendBean> getThirdLineList() {
        return thirdLineList;
    }

    public void setThirdLineList(List<StudyRecommendBean> thirdLineList) {
        this.thirdLineList = thirdLineList;
    }

}
