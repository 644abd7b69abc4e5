/*
 * First-level tab entry: an int id and a display name.
 */
package com.elnora.read.bean;

public class TabFirstBean {
    /**
     * Defaults to 0 if never set.
     */
    private int firstId;
    private String firstName;

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
