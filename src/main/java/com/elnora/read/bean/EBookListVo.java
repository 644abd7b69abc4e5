/*
 * Groups the lists for an e-book listing page: new-book cards, theme bill entries, theme
 * recommendation cards and a title. Two of the lists use the shared CardCommon element type, while
 * themes use BooKThemeVo. Every list is null until its setter is called.
 */
package com.elnora.read.bean;

import java.util.List;

public class EBookListVo {
    private List<CardCommon> newCourseList; //必读新书
    private List<BooKThemeVo> themeBillList;//主题
    private List<CardCommon> themeRecommendList; //推荐榜单
    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CardCommon> getNewCourseList() {
        return newCourseList;
    }

    public void setNewCourseList(List<CardCommon> newCourseList) {
        this.newCourseList = newCourseList;
    }

    public List<BooKThemeVo> getThemeBillList() {
        return themeBillList;
    }

    public void setThemeBillList(List<BooKThemeVo> themeBillList) {
        this.themeBillList = themeBillList;
    }

    public List<CardCommon> getThemeRecommendList() {
        return themeRecommendList;
    }

    public void setThemeRecommendList(List<CardCommon> themeRecommendList) {
        this.themeRecommendList = themeRecommendList;
    }
}
