/*
 * Third-level tab entry: an int id and a display name.
 */
package com.elnora.read.bean;

public class TabThirdBean {
    /**
     * Defaults to 0 if never set.
     */
    private int thirdId;
    private String thirdName;

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }
}
