/*
 * Groups two tab lists, a list of CardCommon, a title and a count with plain getters and setters;
 * count is stored separately and is not derived from any list size.
 */
package com.elnora.read.bean;

import java.util.List;

public class SortDetailsBean {
    private List<TabSecondBean> tabSecond;
    private List<TabThirdBean> tabThird;
    private List<CardCommon> lTypeVo;
    private String title;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TabSecondBean> getTabSecond() {
        return tabSecond;
    }

    public void setTabSecond(List<TabSecondBean> tabSecond) {
        this.tabSecond = tabSecond;
    }

    public List<TabThirdBean> getTabThird() {
        return tabThird;
    }

    public void setTabThird(List<TabThirdBean> tabThird) {
        this.tabThird = tabThird;
    }

    /**
     * Named getlTypeVo with a lowercase l, which JavaBeans introspection maps to the property
     * lTypeVo; renaming it getLTypeVo would change the derived name to LTypeVo.
     */
    public List<CardCommon> getlTypeVo() {
        return lTypeVo;
    }

    public void setlTypeVo(List<CardCommon> lTypeVo) {
        this.lTypeVo = lTypeVo;
    }
}
