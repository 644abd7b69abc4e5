/*
 * Serializable two-level classification: first and second ids and names plus a nav id, each with a
 * plain getter and setter.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ClassifyVo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The ids are ints and read 0 when not set, while the names stay null.
     */
    private int firstClassifyId;
    private String firstClassifyName;
    private int secondClassifyId;
    private String secondClassifyName;
    /**
     * navId is stored separately from both classification ids, and nothing here links it to them.
     */
    private int navId;

    public int getFirstClassifyId() {
        return firstClassifyId;
    }

    public void setFirstClassifyId(int firstClassifyId) {
        this.firstClassifyId = firstClassifyId;
    }

    public String getFirstClassifyName() {
        return firstClassifyName;
    }

    public void setFirstClassifyName(String firstClassifyName) {
        this.firstClassifyName = firstClassifyName;
    }

    public int getSecondClassifyId() {
        return secondClassifyId;
    }

    public void setSecondClassifyId(int secondClassifyId) {
        this.secondClassifyId = secondClassifyId;
    }

    public String getSecondClassifyName() {
        return secondClassifyName;
    }

    public void setSecondClassifyName(String secondClassifyName) {
        this.secondClassifyName = secondClassifyName;
    }

    public int getNavId() {
        return navId;
    }

    public void setNavId(int navId) {
        this.navId = navId;
    }
}
