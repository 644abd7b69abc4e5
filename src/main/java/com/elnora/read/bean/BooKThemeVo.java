/*
 * Serializable theme list entry: id, cover URL, title, guide text and a count, each with a plain
 * getter and setter.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class BooKThemeVo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Int id, so an entry built without one reads 0.
     */
    private int themeBillId;
    private String coverUrl;
    private String title;
    private String guideContent;
    /**
     * num is a bare int, and nothing here ties it to the length of any list.
     */
    private int num;

    public int getThemeBillId() {
        return themeBillId;
    }

    public void setThemeBillId(int themeBillId) {
        this.themeBillId = themeBillId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
