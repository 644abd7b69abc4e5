/*
 * Groups help entries under one type title. The list of HelpChildVO items is null until set and is
 * returned as stored.
 */
package com.elnora.read.bean;

import java.util.List;

public class HelpGroupVO {
    //类型
    private String typeTitle;
    //帮助分类列表
    private List<HelpChildVO> appHelpList;

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public List<HelpChildVO> getAppHelpList() {
        return appHelpList;
    }

    public void setAppHelpList(List<HelpChildVO> appHelpList) {
        this.appHelpList = appHelpList;
    }
}
