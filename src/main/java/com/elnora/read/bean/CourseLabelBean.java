/*
 * Serializable three-level course label, with an id and a name at each of the first, second and
 * third levels, and plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CourseLabelBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The ids are ints and read 0 when a level is absent. Nothing here requires a lower level to
     * be set when a higher one is.
     */
    private int firstId;
    private String firstClassifyName;
    private int secondId;
    private String secondClassifyName;
    /**
     * The third level is set on its own, separate from the other two.
     */
    private int thirdId;
    private String thirdClassifyName;

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public String getFirstClassifyName() {
        return firstClassifyName;
    }

    public void setFirstClassifyName(String firstClassifyName) {
        this.firstClassifyName = firstClassifyName;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public String getSecondClassifyName() {
        return secondClassifyName;
    }

    public void setSecondClassifyName(String secondClassifyName) {
        this.secondClassifyName = secondClassifyName;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdClassifyName() {
        return thirdClassifyName;
    }

    public void setThirdClassifyName(String thirdClassifyName) {
        this.thirdClassifyName = thirdClassifyName;
    }
}
