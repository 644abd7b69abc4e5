/*
 * Second-level tab entry that also carries a classify id and classify name next to its own id and
 * name.
 */
package com.elnora.read.bean;

public class TabSecondBean {
    private int secondId;
    private String secondName;
    /**
     * secondClassifyId and secondClassifyName are set separately, so nothing keeps them in step
     * with each other.
     */
    private int secondClassifyId;
    private String secondClassifyName;

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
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
}
