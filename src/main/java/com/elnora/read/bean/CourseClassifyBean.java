/*
 * Describes a first-level classification with its name, its list of CourseSecListBean second-level
 * entries and a selected flag, all exposed through plain getters and setters.
 */
package com.elnora.read.bean;

import java.util.List;

public class CourseClassifyBean {
    private int firstClassifyId;
    private String firstClassifyName;
    private List<CourseSecListBean> secList;
    //是否选中
    private boolean select;

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    /**
     * Declared after its accessors and kept apart from firstClassifyId; setFirstId and
     * setFirstClassifyId each change only their own value.
     */
    private int firstId;

    public String getFirstClassifyName() {
        return firstClassifyName;
    }

    public void setFirstClassifyName(String firstClassifyName) {
        this.firstClassifyName = firstClassifyName;
    }

    public List<CourseSecListBean> getSecList() {
        return secList;
    }

    public void setSecList(List<CourseSecListBean> secList) {
        this.secList = secList;
    }

    /**
     * select starts false, and only setSelect changes it.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getFirstClassifyId() {
        return firstClassifyId;
    }

    public void setFirstClassifyId(int firstClassifyId) {
        this.firstClassifyId = firstClassifyId;
    }
}
