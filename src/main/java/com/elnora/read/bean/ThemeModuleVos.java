/*
 * Serializable module within a theme, holding a name, an int moduleTag and four lists: two of
 * CardCommon, one of ThemeSayContentVo and one of ThemeItemVo. Nothing here ties moduleTag to
 * which list is filled. All four lists are independent, and each may be null.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeModuleVos implements Serializable {

    private String moduleName;
    private int moduleTag;
    /**
     * themeReaderVOS and themeCourseVos share the element type CardCommon but are separate lists,
     * so a card added to one does not appear in the other.
     */
    private List<CardCommon> themeReaderVOS;
    private List<CardCommon> themeCourseVos;
    /**
     * Writing a module serializes each non-null list and its elements. ThemeItemVo is
     * Serializable, while any CardCommon or ThemeSayContentVo element that is not makes
     * writeObject throw NotSerializableException.
     */
    private List<ThemeSayContentVo> themeQuotesVOS;
    private List<ThemeItemVo> themeListPageVOS;


    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleTag() {
        return moduleTag;
    }

    public void setModuleTag(int moduleTag) {
        this.moduleTag = moduleTag;
    }

    public List<CardCommon> getThemeReaderVOS() {
        return themeReaderVOS;
    }

    public void setThemeReaderVOS(List<CardCommon> themeReaderVOS) {
        this.themeReaderVOS = themeReaderVOS;
    }

    public List<CardCommon> getThemeCourseVos() {
        return themeCourseVos;
    }

    public void setThemeCourseVos(List<CardCommon> themeCourseVos) {
        this.themeCourseVos = themeCourseVos;
    }

    public List<ThemeSayContentVo> getThemeQuotesVOS() {
        return themeQuotesVOS;
    }

    public void setThemeQuotesVOS(List<ThemeSayContentVo> themeQuotesVOS) {
        this.themeQuotesVOS = themeQuotesVOS;
    }

    public List<ThemeItemVo> getThemeListPageVOS() {
        return themeListPageVOS;
    }

    public void setThemeListPageVOS(List<ThemeItemVo> themeListPageVOS) {
        this.themeListPageVOS = themeListPageVOS;
    }
}
