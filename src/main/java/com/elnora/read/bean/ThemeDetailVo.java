/*
 * Serializable holder for one theme: a title, introduction text, two ints (shareRedPackage and
 * collect), a ThemeBannerVoList banner list and a ThemeModuleVos module list. Getters and setters
 * pass values through unchanged, and both lists are kept by reference.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeDetailVo implements Serializable {

    private String themeTitle;
    private String themeIntroduction;
    /**
     * shareRedPackage and collect are plain ints defaulting to 0, with no allowed range enforced
     * here.
     */
    private int shareRedPackage;
    private int collect;
    /**
     * Both list element types here implement Serializable, but writing this object also needs each
     * list instance, and everything held inside each ThemeModuleVos, to be serializable.
     */
    private List<ThemeBannerVoList> themeBannerVoList;
    private List<ThemeModuleVos> themeModuleVos;

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeIntroduction(String themeIntroduction) {
        this.themeIntroduction = themeIntroduction;
    }

    public String getThemeIntroduction() {
        return themeIntroduction;
    }

    public void setThemeBannerVoList(List<ThemeBannerVoList> themeBannerVoList) {
        this.themeBannerVoList = themeBannerVoList;
    }

    public List<ThemeBannerVoList> getThemeBannerVoList() {
        return themeBannerVoList;
    }

    public void setThemeModuleVos(List<ThemeModuleVos> themeModuleVos) {
        this.themeModuleVos = themeModuleVos;
    }

    public List<ThemeModuleVos> getThemeModuleVos() {
        return themeModuleVos;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
