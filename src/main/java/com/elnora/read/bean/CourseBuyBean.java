/*
 * Holds a class count and two CardCommon lists, list and classList, through plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

public class CourseBuyBean {
    /**
     * classCount is set on its own and is not kept equal to classList.size(); it stays 0 until
     * setClassCount is called.
     */
    private int classCount;
    private List<CardCommon> list;
    private List<CardCommon> classList;

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public List<CardCommon> getClassList() {
        return classList;
    }

    public void setClassList(List<CardCommon> classList) {
        this.classList = classList;
    }

    public List<CardCommon> getList() {
        return list;
    }

    public void setList(List<CardCommon> list) {
        this.list = list;
    }
}
