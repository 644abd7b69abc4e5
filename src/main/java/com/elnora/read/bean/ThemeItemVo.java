/*
 * Serializable entry for one theme in a list, holding a long themeId, a title, a bannerUrl string
 * and a long count, each stored and returned unchanged.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ThemeItemVo implements Serializable {

    /**
     * themeId and count are long, so they default to 0L and accept values past 2,147,483,647
     * without overflow.
     */
    private long themeId;
    private String themeTitle;
    private String bannerUrl;
    private long count;

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
