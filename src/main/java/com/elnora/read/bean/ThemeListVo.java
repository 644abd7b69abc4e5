/*
 * Serializable page of themes, holding a listTitle, an int shareRedPackage defaulting to 0, and a
 * themeListPageVOS list of ThemeItemVo entries.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeListVo implements Serializable {

    private String listTitle;

    private int shareRedPackage;
    /**
     * ThemeModuleVos has a field with the same name and element type, so a ThemeItemVo list can be
     * handed between the two classes without conversion.
     */
    private List<ThemeItemVo> themeListPageVOS;

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public List<ThemeItemVo> getThemeListPageVOS() {
        return themeListPageVOS;
    }

    public void setThemeListPageVOS(List<ThemeItemVo> themeListPageVOS) {
        this.themeListPageVOS = themeListPageVOS;
    }
}
