/*
 * Holds two CardCommon ranking lists, one for the year and one for the month, together with
 * several int ids, a course type and a title. The accessors read and write single fields with no
 * checks, and the list setters keep the caller's list rather than a copy.
 */
package com.elnora.read.bean;

import java.util.List;

public class ContentGoodVo {
    private int onlyId;
    /**
     * The year and month lists are independent; nothing here merges, sorts or trims them.
     */
    private List<CardCommon> yearRankList;
    private List<CardCommon> monthRankList;
    /**
     * blendListConfigId and blendListId are separate ints; setting one leaves the other at its
     * previous value, or 0 if it was never set.
     */
    private int blendListConfigId;
    private int blendListId;
    private int courseType;
    private String title;

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public List<CardCommon> getMonthRankList() {
        return monthRankList;
    }

    public void setMonthRankList(List<CardCommon> monthRankList) {
        this.monthRankList = monthRankList;
    }

    public List<CardCommon> getYearRankList() {
        return yearRankList;
    }

    public void setYearRankList(List<CardCommon> yearRankList) {
        this.yearRankList = yearRankList;
    }

    public int getBlendListConfigId() {
        return blendListConfigId;
    }

    public void setBlendListConfigId(int blendListConfigId) {
        this.blendListConfigId = blendListConfigId;
    }

    public int getBlendListId() {
        return blendListId;
    }

    public void setBlendListId(int blendListId) {
        this.blendListId = blendListId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
